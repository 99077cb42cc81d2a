/*
 * A LinearLayout that can be built from code or XML, with no behaviour beyond the framework's.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ZoneRankLinearLayout extends LinearLayout {
  public ZoneRankLinearLayout(Context context) {
    super(context);
  }

  public ZoneRankLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
