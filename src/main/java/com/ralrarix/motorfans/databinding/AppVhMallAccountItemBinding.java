/*
 * Declares the typed binding for a mall account row: three text views are exposed as final fields,
 * and three variables (view holder, interaction handler, row data) are kept in protected fields.
 * Getters read those fields directly, and the setters are abstract so the implementation can store
 * the value and schedule a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallAccountItemBinding extends ViewDataBinding {
  public final android.widget.TextView vTitleTV;
  public final android.widget.TextView vTimeTV;
  public final android.widget.TextView vAmountTV;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.account.MallAccountItemItemInteract mItemInteract;
  /**
   * The row data; the implementation copies its title, time and amount into the three text views
   * on each rebind.
   */
  protected com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2 mVo;

  protected AppVhMallAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vTitleTV, android.widget.TextView vTimeTV, android.widget.TextView vAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTitleTV = vTitleTV;
    this.vTimeTV = vTimeTV;
    this.vAmountTV = vAmountTV;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.account.MallAccountItemItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.account.MallAccountItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2 vo);

  public com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2 getVo() {
    return mVo;
  }
}
