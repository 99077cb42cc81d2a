/*
 * Exposes the list, title text and back image of a layout as final fields, filled once by the
 * subclass from its id lookup.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppActivityMotorModelZonesBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
  public final android.widget.TextView titleTv;
  public final android.widget.ImageView vBackIV;

  /**
   * Arguments follow slots 1 to 3 of the subclass's bindings array.
   */
  protected AppActivityMotorModelZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.TextView titleTv,
      android.widget.ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleTv = titleTv;
    this.vBackIV = vBackIV;
  }
}
