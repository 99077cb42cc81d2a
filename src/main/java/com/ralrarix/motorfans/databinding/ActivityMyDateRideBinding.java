package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyDateRideBinding extends ViewDataBinding {
  public final android.widget.TextView tvCity;
  public final android.widget.ImageView vBackIV;

  protected ActivityMyDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCity,
      android.widget.ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.vBackIV = vBackIV;
  }
}
