package com.ralrarix.motorfans.ui.widget.score;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScoreBarView extends View {
  public ScoreBarView(Context context) {
    super(context);
  }

  public ScoreBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
