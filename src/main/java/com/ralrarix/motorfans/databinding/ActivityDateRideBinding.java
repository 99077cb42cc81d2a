package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateRideBinding extends ViewDataBinding {
  public final androidx.viewpager.widget.ViewPager nspChild;
  public final android.widget.TextView tvCity;

  protected ActivityDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager nspChild,
      android.widget.TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nspChild = nspChild;
    this.tvCity = tvCity;
  }
}
