/*
 * Abstract binding exposing five views of its layout as public final fields set once in the
 * constructor: two image views, a relative layout, a recycler view and a text view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppFragmentTracesBinding extends ViewDataBinding {
  public final android.widget.ImageView ivStartDefaultView;
  public final android.widget.ImageView ivStartView;
  public final android.widget.RelativeLayout rlStartRide;
  public final androidx.recyclerview.widget.RecyclerView traceRecordRv;
  public final android.widget.TextView tvStart;

  /**
   * Parameter order matches bindings slots 1 to 5 in the subclass, so reordering either side puts
   * views in the wrong fields or fails a cast.
   */
  protected AppFragmentTracesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStartDefaultView,
      android.widget.ImageView ivStartView,
      android.widget.RelativeLayout rlStartRide,
      androidx.recyclerview.widget.RecyclerView traceRecordRv,
      android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartDefaultView = ivStartDefaultView;
    this.ivStartView = ivStartView;
    this.rlStartRide = rlStartRide;
    this.traceRecordRv = traceRecordRv;
    this.tvStart = tvStart;
  }
}
