/*
 * Both constructors pass the context and attributes straight to SwipeRefreshLayout, so it behaves
 * as its parent from code or XML.
 */
package com.ralrarix.motorfans.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FixedSwipeRefreshLayout extends SwipeRefreshLayout {
  public FixedSwipeRefreshLayout(Context context) {
    super(context);
  }

  public FixedSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
