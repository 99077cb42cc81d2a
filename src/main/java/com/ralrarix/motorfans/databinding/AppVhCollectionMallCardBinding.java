/*
 * Declares thirteen child views of a card layout and three bindable slots: a BuryPointContext, the
 * holder and the card value. The setters are left to the subclass. The getters return whatever was
 * last stored, which is null before any setter call. Most children are layouts or text views, but
 * vMallItemEnergyTV1 is held only as a plain View, so callers get only View methods on it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCollectionMallCardBinding extends ViewDataBinding {
  /**
   * Each view is assigned once, from the constructor arguments. Several parameters share a type,
   * so a swapped argument order in the subclass would compile without error and attach the wrong
   * view to a field.
   */
  public final android.widget.LinearLayout vContentLL;
  public final android.widget.LinearLayout vCouponLL;
  public final android.widget.TextView vCouponPriceTV;
  public final android.widget.LinearLayout vCouponReturnLL;
  public final android.widget.ImageView vMallCollectIV;
  public final android.widget.TextView vMallItemEnergyTV;
  public final android.view.View vMallItemEnergyTV1;
  public final android.widget.TextView vMallOriginPriceTV;
  public final android.widget.TextView vMallPriceTV;
  public final android.widget.TextView vMallSaleCntTV;
  public final android.widget.TextView vMallTitleTV;
  public final android.widget.RelativeLayout vUnShelvesIvRL;
  public final android.widget.TextView vUnShelvesStatusTV;

  /**
   * Stored only so that callers can read it back through getBp.
   */
  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  /**
   * Holder slot, read back through getVh.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * The card value, held so that callers can read it back through getVo.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2 mVo;

  protected AppVhCollectionMallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout vContentLL,
      android.widget.LinearLayout vCouponLL,
      android.widget.TextView vCouponPriceTV,
      android.widget.LinearLayout vCouponReturnLL,
      android.widget.ImageView vMallCollectIV,
      android.widget.TextView vMallItemEnergyTV,
      android.view.View vMallItemEnergyTV1,
      android.widget.TextView vMallOriginPriceTV,
      android.widget.TextView vMallPriceTV,
      android.widget.TextView vMallSaleCntTV,
      android.widget.TextView vMallTitleTV,
      android.widget.RelativeLayout vUnShelvesIvRL,
      android.widget.TextView vUnShelvesStatusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentLL = vContentLL;
    this.vCouponLL = vCouponLL;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponReturnLL = vCouponReturnLL;
    this.vMallCollectIV = vMallCollectIV;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vMallItemEnergyTV1 = vMallItemEnergyTV1;
    this.vMallOriginPriceTV = vMallOriginPriceTV;
    this.vMallPriceTV = vMallPriceTV;
    this.vMallSaleCntTV = vMallSaleCntTV;
    this.vMallTitleTV = vMallTitleTV;
    this.vUnShelvesIvRL = vUnShelvesIvRL;
    this.vUnShelvesStatusTV = vUnShelvesStatusTV;
  }

  /**
   * Implemented by the subclass, which stores the argument in mBp.
   */
  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public osp.leobert.android.tracker.BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2 vo);

  public com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2 getVo() {
    return mVo;
  }
}
