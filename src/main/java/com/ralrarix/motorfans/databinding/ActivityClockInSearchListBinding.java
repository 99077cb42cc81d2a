/*
 * Abstract binding for a layout with seven identified views, kept in public final fields so
 * activity code can read them without any lookup by id. The generated Impl finds the views and
 * passes them in once, through the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityClockInSearchListBinding extends ViewDataBinding {
  public final android.view.View idCancel;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.ralrarix.motorfans.common.ui.widget.ClearableEditText vAllSearchET;
  public final android.widget.ImageView vClearIV;
  public final android.widget.LinearLayout vHistoryLL;
  public final android.widget.TextView vZoneSearchBtn;
  public final com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout xFlowLayout;

  /**
   * Parameters follow the same order as slots 1 to 7 of the Impl's mapping, so swapping two of one
   * type would compile but wire the wrong view.
   */
  protected ActivityClockInSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View idCancel,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.ralrarix.motorfans.common.ui.widget.ClearableEditText vAllSearchET,
      android.widget.ImageView vClearIV,
      android.widget.LinearLayout vHistoryLL,
      android.widget.TextView vZoneSearchBtn,
      com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout xFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.recyclerView = recyclerView;
    this.vAllSearchET = vAllSearchET;
    this.vClearIV = vClearIV;
    this.vHistoryLL = vHistoryLL;
    this.vZoneSearchBtn = vZoneSearchBtn;
    this.xFlowLayout = xFlowLayout;
  }
}
