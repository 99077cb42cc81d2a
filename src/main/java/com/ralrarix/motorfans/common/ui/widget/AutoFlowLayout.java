package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoFlowLayout extends LinearLayout {
  public AutoFlowLayout(Context context) {
    super(context);
  }

  public AutoFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
