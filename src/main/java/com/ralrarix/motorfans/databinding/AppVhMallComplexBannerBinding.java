package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallComplexBannerBinding extends ViewDataBinding {
  public final android.view.View cardLb;
  public final android.view.View cardLt;
  public final android.view.View cardRb;
  public final android.view.View cardRt;
  public final android.widget.ImageView imageContainer;
  public final android.widget.ImageView imageLb;
  public final android.widget.ImageView imageLt;
  public final android.widget.ImageView imageRb;
  public final android.widget.ImageView imageRt;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhMallComplexBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cardLb,
      android.view.View cardLt,
      android.view.View cardRb,
      android.view.View cardRt,
      android.widget.ImageView imageContainer,
      android.widget.ImageView imageLb,
      android.widget.ImageView imageLt,
      android.widget.ImageView imageRb,
      android.widget.ImageView imageRt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLb = cardLb;
    this.cardLt = cardLt;
    this.cardRb = cardRb;
    this.cardRt = cardRt;
    this.imageContainer = imageContainer;
    this.imageLb = imageLb;
    this.imageLt = imageLt;
    this.imageRb = imageRb;
    this.imageRt = imageRt;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
