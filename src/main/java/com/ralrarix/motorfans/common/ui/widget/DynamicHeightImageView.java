/*
 * An AppCompatImageView with the two usual constructors and no behavior of its own, so it measures
 * and draws like its superclass.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class DynamicHeightImageView extends AppCompatImageView {
  public DynamicHeightImageView(Context context) {
    super(context);
  }

  public DynamicHeightImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
