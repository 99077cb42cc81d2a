/*
 * Adds only the context and attribute constructors, so it inflates from XML and otherwise behaves
 * exactly as AppCompatImageView.
 */
package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundedRectangleImageView extends AppCompatImageView {
  public RoundedRectangleImageView(Context context) {
    super(context);
  }

  public RoundedRectangleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
