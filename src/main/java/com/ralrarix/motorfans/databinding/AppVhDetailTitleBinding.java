/*
 * Abstract binding for a title item. It exposes the title TextView and holds the vh, itemInteract
 * and vo variables in protected fields that subclasses fill through the abstract setters. The
 * getters return whatever was last stored, which is null until a setter runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhDetailTitleBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass looks up.
   */
  public final android.widget.TextView vTitleTV;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleItemInteract mItemInteract;
  protected com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2 mVo;

  protected AppVhDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTitleTV = vTitleTV;
  }

  /**
   * Declared abstract so each subclass decides whether storing a variable also schedules a rebind.
   */
  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2 vo);

  public com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2 getVo() {
    return mVo;
  }
}
