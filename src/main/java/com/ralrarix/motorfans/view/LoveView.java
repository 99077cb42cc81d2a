/*
 * A FrameLayout that adds no behaviour: both constructors only pass their arguments through.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LoveView extends FrameLayout {
  public LoveView(Context context) {
    super(context);
  }

  public LoveView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
