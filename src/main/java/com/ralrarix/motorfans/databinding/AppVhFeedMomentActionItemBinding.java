/*
 * Abstract binding for a moment action item. It holds one TextView reference and three bindable
 * variables. Each variable has a getter here and an abstract setter that the implementation
 * overrides. Unlike the info and labels rows, it declares no bp variable.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhFeedMomentActionItemBinding extends ViewDataBinding {
  @Bindable
  protected com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2 mVo;
  @Bindable
  protected com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract mItemInteract;
  /**
   * The only view reference, fixed at construction from the mapped views.
   */
  public final android.widget.TextView tvContent;

  /**
   * Holder reference; the implementation's setter stores it without requesting a rebind.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Beyond the base-class arguments, only the TextView is passed.
   */
  protected AppVhFeedMomentActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2 vo);

  public com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract getItemInteract() {
    return mItemInteract;
  }
}
