package com.calverex.covercreated.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CustomSurfaceView extends SurfaceView {
  public CustomSurfaceView(Context context) {
    super(context);
  }

  public CustomSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
