package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCarPortRankViewedItemBinding extends ViewDataBinding {
  public final android.widget.TextView motorInfoBarPrice;
  public final android.widget.TextView vActTagTV;
  public final android.widget.ImageView vTopThreeIV;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhCarPortRankViewedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView motorInfoBarPrice,
      android.widget.TextView vActTagTV,
      android.widget.ImageView vTopThreeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorInfoBarPrice = motorInfoBarPrice;
    this.vActTagTV = vActTagTV;
    this.vTopThreeIV = vTopThreeIV;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
