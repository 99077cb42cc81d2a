package com.ralrarix.motorfans.modules.ride.route;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DataFilterView extends LinearLayout {
  public DataFilterView(Context context) {
    super(context);
  }

  public DataFilterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
