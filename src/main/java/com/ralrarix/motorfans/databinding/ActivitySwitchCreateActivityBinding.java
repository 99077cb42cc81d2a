/*
 * Holds typed references to a RecyclerView and a BarStyle4 view of one layout. A subclass locates
 * both in the inflated tree and passes them in, and each is kept in a final field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySwitchCreateActivityBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.ralrarix.motorfans.view.bar.BarStyle4 vTitleBar;

  /**
   * Arguments are taken in slot order: the RecyclerView first, then the BarStyle4 view.
   */
  protected ActivitySwitchCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.ralrarix.motorfans.view.bar.BarStyle4 vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vTitleBar = vTitleBar;
  }
}
