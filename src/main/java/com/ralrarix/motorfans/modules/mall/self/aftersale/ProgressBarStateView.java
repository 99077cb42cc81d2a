/*
 * A LinearLayout with only the code and XML-inflation constructors; it adds no behaviour of its
 * own.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ProgressBarStateView extends LinearLayout {
  public ProgressBarStateView(Context context) {
    super(context);
  }

  public ProgressBarStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
