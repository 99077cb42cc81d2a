package com.ralrarix.motorfans.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HaloAuthorView extends LinearLayout {
  public HaloAuthorView(Context context) {
    super(context);
  }

  public HaloAuthorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
