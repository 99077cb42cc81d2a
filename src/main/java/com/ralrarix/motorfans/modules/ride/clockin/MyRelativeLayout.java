/*
 * A RelativeLayout with only the two constructors, for code and for XML inflation, adding no
 * behaviour.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
  public MyRelativeLayout(Context context) {
    super(context);
  }

  public MyRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
