package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCouponShopBinding extends ViewDataBinding {
  public final android.widget.TextView tvAddress;
  public final android.widget.TextView tvDistance;
  public final android.widget.TextView tvShopName;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  protected AppVhCouponShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAddress,
      android.widget.TextView tvDistance,
      android.widget.TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvShopName = tvShopName;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public osp.leobert.android.tracker.BuryPointContext getBp() {
    return mBp;
  }
}
