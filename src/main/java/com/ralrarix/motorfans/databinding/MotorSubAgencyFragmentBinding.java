/*
 * Abstract binding holding five views of a layout as public final fields, filled once from the
 * subclass constructor; nothing here reads or updates them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MotorSubAgencyFragmentBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers needing a specific widget type must cast.
   */
  public final android.view.View vAgencyApply;
  public final android.widget.TextView vAgencyCategory1;
  public final android.widget.TextView vAgencyCategory2;
  /**
   * Assigned once; null if the layout lacked a view with this id when the bindings were mapped.
   */
  public final androidx.recyclerview.widget.RecyclerView vAgencyRV;
  public final android.widget.FrameLayout vStateFL;

  protected MotorSubAgencyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vAgencyApply,
      android.widget.TextView vAgencyCategory1,
      android.widget.TextView vAgencyCategory2,
      androidx.recyclerview.widget.RecyclerView vAgencyRV,
      android.widget.FrameLayout vStateFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAgencyApply = vAgencyApply;
    this.vAgencyCategory1 = vAgencyCategory1;
    this.vAgencyCategory2 = vAgencyCategory2;
    this.vAgencyRV = vAgencyRV;
    this.vStateFL = vStateFL;
  }
}
