package com.ralrarix.motorfans.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MotorActPriceView extends LinearLayout {
  public MotorActPriceView(Context context) {
    super(context);
  }

  public MotorActPriceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
