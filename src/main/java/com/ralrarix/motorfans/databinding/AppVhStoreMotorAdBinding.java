package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhStoreMotorAdBinding extends ViewDataBinding {
  public final android.widget.ImageView ivLogo;
  public final android.widget.TextView tvAgencyName;
  public final android.widget.TextView tvNoCar;

  protected AppVhStoreMotorAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvAgencyName,
      android.widget.TextView tvNoCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAgencyName = tvAgencyName;
    this.tvNoCar = tvNoCar;
  }
}
