/*
 * Typed binding for the price description item: it exposes the vPriceDescTV text view and holds
 * three variables, a view holder, an item interaction object and a value object. Subclasses
 * implement the setters, while the getters here return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallSelfPriceDescBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor; the subclass passes the view it found under the
   * vPriceDescTV id.
   */
  public final android.widget.TextView vPriceDescTV;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescItemInteract mItemInteract;
  protected com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescVO2 mVo;

  protected AppVhMallSelfPriceDescBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vPriceDescTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPriceDescTV = vPriceDescTV;
  }

  /**
   * Implementations store the value into mVh, which the getter below only reads back.
   */
  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescVO2 vo);

  public com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescVO2 getVo() {
    return mVo;
  }
}
