package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LocationPermissionErrorView extends FrameLayout {
  public LocationPermissionErrorView(Context context) {
    super(context);
  }

  public LocationPermissionErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
