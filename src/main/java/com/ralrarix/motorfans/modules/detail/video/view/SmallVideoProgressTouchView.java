/*
 * A FrameLayout with the two standard constructors and no behavior of its own, usable from code or
 * from XML layouts.
 */
package com.ralrarix.motorfans.modules.detail.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmallVideoProgressTouchView extends FrameLayout {
  public SmallVideoProgressTouchView(Context context) {
    super(context);
  }

  public SmallVideoProgressTouchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
