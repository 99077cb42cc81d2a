package com.ralrarix.motorfans.common.ui.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XFlowLayout extends LinearLayout {
  public XFlowLayout(Context context) {
    super(context);
  }

  public XFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
