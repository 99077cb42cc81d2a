package com.ralrarix.motorfans.modules.mall.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DiscountTextLinearLayout extends LinearLayout {
  public DiscountTextLinearLayout(Context context) {
    super(context);
  }

  public DiscountTextLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
