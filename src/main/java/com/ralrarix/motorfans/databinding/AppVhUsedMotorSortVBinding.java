/*
 * Abstract binding for a sort-label item, holding one TextView and four bindable variables: the
 * item value, a BuryPointContext, an item handler and the DataBindingViewHolder. All four setters
 * are abstract and no getters are declared, so the stored values can only be read through the
 * protected fields, from a subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhUsedMotorSortVBinding extends ViewDataBinding {
  public final android.widget.TextView textLabel;

  @Bindable
  protected com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2 mVo;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  @Bindable
  protected com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract mItemInteract;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * The label view arrives already resolved and is kept in a final field for the life of the
   * binding.
   */
  protected AppVhUsedMotorSortVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2 vo);

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract itemInteract);

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);
}
