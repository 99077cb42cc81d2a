package com.ralrarix.motorfans.modules.mine.bio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BioToolBar extends FrameLayout {
  public BioToolBar(Context context) {
    super(context);
  }

  public BioToolBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
