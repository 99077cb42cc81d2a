package com.ralrarix.motorfans.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SelectBtnLayout extends LinearLayout {
  public SelectBtnLayout(Context context) {
    super(context);
  }

  public SelectBtnLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
