/*
 * Holds final references to a back image, title text, RecyclerView, ViewPager and state text, so
 * callers reach these views without lookups. The subclass supplies them once, at construction.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMotorManualPagerBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvTitle;
  public final androidx.recyclerview.widget.RecyclerView rvManual;
  public final androidx.viewpager.widget.ViewPager vpManual;
  public final android.widget.TextView tvManualState;

  protected ActivityMotorManualPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvManual,
      androidx.viewpager.widget.ViewPager vpManual,
      android.widget.TextView tvManualState) {
    // The fields are final and have no setters, so each view given here, null included, stays for
    // the binding's whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rvManual = rvManual;
    this.vpManual = vpManual;
    this.tvManualState = tvManualState;
  }
}
