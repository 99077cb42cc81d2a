/*
 * Defines an order row binding: twelve final view references captured at construction, plus four
 * variables whose setters are left abstract so the subclass decides how an assignment reaches the
 * views. Getters return the stored fields and yield null until the matching setter has run. The
 * expected order is construction, then setting variables, then a rebind that reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallOrderBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so they keep the instances passed
   * in for the binding's whole life.
   */
  public final android.widget.TextView vOrderNumTV;
  public final android.widget.TextView vCopyTV;
  public final android.widget.TextView vStatusTV;
  public final android.widget.ImageView vImgIV;
  public final android.widget.TextView name;
  public final android.widget.TextView vPriceTV;
  public final android.widget.TextView vAmountTV;
  public final android.widget.TextView vPaymentTV;
  public final android.widget.TextView vPayTimeTV;
  public final android.widget.TextView vInfoTV;
  public final android.widget.TextView vReturnTV;
  public final android.widget.TextView vAfterSaleTV;
  /**
   * Variable fields are protected so subclass setters can write them directly; each holds null
   * until set.
   */
  protected osp.leobert.android.tracker.BuryPointContextWrapper mBp;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract mItemInteract;
  protected com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 mVo;

  /**
   * Views arrive positionally, and eleven of the twelve share the TextView type, so swapping two
   * arguments compiles yet binds the wrong view.
   */
  protected AppVhMallOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vOrderNumTV, android.widget.TextView vCopyTV, android.widget.TextView vStatusTV, android.widget.ImageView vImgIV, android.widget.TextView name, android.widget.TextView vPriceTV, android.widget.TextView vAmountTV, android.widget.TextView vPaymentTV, android.widget.TextView vPayTimeTV, android.widget.TextView vInfoTV, android.widget.TextView vReturnTV, android.widget.TextView vAfterSaleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vOrderNumTV = vOrderNumTV;
    this.vCopyTV = vCopyTV;
    this.vStatusTV = vStatusTV;
    this.vImgIV = vImgIV;
    this.name = name;
    this.vPriceTV = vPriceTV;
    this.vAmountTV = vAmountTV;
    this.vPaymentTV = vPaymentTV;
    this.vPayTimeTV = vPayTimeTV;
    this.vInfoTV = vInfoTV;
    this.vReturnTV = vReturnTV;
    this.vAfterSaleTV = vAfterSaleTV;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp);

  public osp.leobert.android.tracker.BuryPointContextWrapper getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The value set here is what the subclass reads on its next rebind; getVo returns the last value
   * set, null included.
   */
  public abstract void setVo(com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 vo);

  public com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 getVo() {
    return mVo;
  }
}
