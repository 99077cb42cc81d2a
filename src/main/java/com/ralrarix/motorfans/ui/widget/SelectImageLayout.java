package com.ralrarix.motorfans.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SelectImageLayout extends LinearLayout {
  public SelectImageLayout(Context context) {
    super(context);
  }

  public SelectImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
