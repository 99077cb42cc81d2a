/*
 * Abstract binding for a subtitle item. It exposes vSubTitleTV and keeps the vh, itemInteract and
 * vo variables in protected fields that subclasses set through the abstract setters. Each getter
 * returns the last stored value, which is null before any setter runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhDetailTitleSubBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the view the subclass resolves at construction.
   */
  public final android.widget.TextView vSubTitleTV;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleItemInteract mItemInteract;
  protected com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2 mVo;

  protected AppVhDetailTitleSubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vSubTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSubTitleTV = vSubTitleTV;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Left abstract so the subclass controls whether storing the interact also requests a rebind.
   */
  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2 vo);

  public com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2 getVo() {
    return mVo;
  }
}
