/*
 * Holds direct references to a layout's RecyclerView, SwipeRefreshLayout, divider view and title
 * TextView. A subclass passes these views in once through the constructor, and they are kept as
 * final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentZoneIndexBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final android.view.View splitLine;
  public final android.widget.TextView titleTv;

  protected FragmentZoneIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.view.View splitLine,
      android.widget.TextView titleTv) {
    // The observed-field count goes straight to ViewDataBinding. The view fields are assigned
    // after the parent returns and never change after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.splitLine = splitLine;
    this.titleTv = titleTv;
  }
}
