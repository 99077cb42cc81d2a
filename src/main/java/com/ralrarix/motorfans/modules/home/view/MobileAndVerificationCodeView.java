package com.ralrarix.motorfans.modules.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MobileAndVerificationCodeView extends LinearLayout {
  public MobileAndVerificationCodeView(Context context) {
    super(context);
  }

  public MobileAndVerificationCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
