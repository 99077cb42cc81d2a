/*
 * Declares the binding for a coupon shop row with four text views and four @Bindable variables: a
 * view holder, the VO2 item, the item-interaction callback and a BuryPointContextWrapper. Each
 * variable lives in a protected field read by its getter, while the setter is abstract, so the
 * implementing class decides how storing a value leads to a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCouponShopBinding extends ViewDataBinding {
  public final android.widget.TextView tvShopName;
  public final android.widget.TextView tvAddress;
  public final android.widget.TextView tvDistance;
  public final android.widget.TextView tvCouponPrice;

  /**
   * Holds whatever setVh last stored; getVh returns it unchanged, and it is null until the first
   * call.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 mVo;

  /**
   * Read when the row is bound to route root clicks; the implementing setter also marks the
   * binding dirty.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract mItemInteract;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContextWrapper mBp;

  /**
   * Keeps the four views it is handed by the caller; it does not look them up itself.
   */
  protected AppVhCouponShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvShopName, android.widget.TextView tvAddress, android.widget.TextView tvDistance, android.widget.TextView tvCouponPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShopName = tvShopName;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvCouponPrice = tvCouponPrice;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 vo);

  public com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp);

  public osp.leobert.android.tracker.BuryPointContextWrapper getBp() {
    return mBp;
  }
}
