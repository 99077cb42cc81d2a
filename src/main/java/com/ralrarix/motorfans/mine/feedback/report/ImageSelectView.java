/*
 * A bare FrameLayout with only the two standard constructors, so it can be built in code or
 * inflated from an XML layout with attributes.
 */
package com.ralrarix.motorfans.mine.feedback.report;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageSelectView extends FrameLayout {
  public ImageSelectView(Context context) {
    super(context);
  }

  public ImageSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
