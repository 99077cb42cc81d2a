/*
 * Declares the binding for a ride avatar layout: an ImageView and a TextView as public final
 * fields, plus three @Bindable variables (the HeadImg VO2, its item-interaction callback and the
 * view holder) in protected fields, each with a getter and an abstract setter left to an
 * implementing class.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhDateRideHeadImgBinding extends ViewDataBinding {
  public final android.widget.ImageView headImg;
  public final android.widget.TextView name;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgItemInteract mItemInteract;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Stores the two views handed in by the caller; it does not look them up.
   */
  protected AppVhDateRideHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headImg,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.name = name;
  }

  /**
   * Each getter returns whatever its setter last stored, and null before any call.
   */
  public abstract void setVo(com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgVO2 vo);

  public com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
