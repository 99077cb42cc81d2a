package com.calverex.covercreated.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoverCreatedFrameView extends FrameLayout {
  public CoverCreatedFrameView(Context context) {
    super(context);
  }

  public CoverCreatedFrameView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
