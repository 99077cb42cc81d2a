/*
 * Abstract binding for the ride list layout that holds its RecyclerView and SwipeRefreshLayout,
 * both set once in the constructor and final afterward.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDateRideListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
  /**
   * The subclass passes the layout's root view here, not a child found by id.
   */
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  protected FragmentDateRideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }
}
