/*
 * Defines a hint row binding with one final view, vHintTV, and four variables whose setters are
 * abstract and whose getters return the stored field, null until set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallOrderHintBinding extends ViewDataBinding {
  public final android.widget.TextView vHintTV;
  protected osp.leobert.android.tracker.BuryPointContextWrapper mBp;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract mItemInteract;
  protected com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2 mVo;

  /**
   * vHintTV is captured here once and never reassigned.
   */
  protected AppVhMallOrderHintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vHintTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHintTV = vHintTV;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp);

  public osp.leobert.android.tracker.BuryPointContextWrapper getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * AppVhMallOrderHintBindingImpl reads this field on every root click; getItemInteract returns
   * the same field.
   */
  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * vo is kept for callers through getVo, and setting it still causes a full rebind.
   */
  public abstract void setVo(com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2 vo);

  public com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2 getVo() {
    return mVo;
  }
}
