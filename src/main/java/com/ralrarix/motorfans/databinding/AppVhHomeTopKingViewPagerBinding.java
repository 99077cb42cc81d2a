/*
 * Declares the binding for a layout with a bottom view, three image views and a ViewPager, plus
 * three bindable variables: a value object, an interaction callback and a DataBindingViewHolder.
 * The constructor stores the view references once. Each variable has an abstract setter for the
 * subclass and a getter that returns the stored field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhHomeTopKingViewPagerBinding extends ViewDataBinding {
  @Bindable
  protected com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2 mVo;
  @Bindable
  protected com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract mItemInteract;
  /**
   * Final references set by the constructor in the same order as its parameters, so a subclass
   * must pass the views in that order.
   */
  public final android.view.View bottomView;
  public final android.widget.ImageView ivFirst;
  public final android.widget.ImageView ivSecond;
  public final android.widget.ImageView ivThird;
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Holds the view holder given through setVh; getVh returns it as stored, and it stays null until
   * it is set.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhHomeTopKingViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomView,
      android.widget.ImageView ivFirst,
      android.widget.ImageView ivSecond,
      android.widget.ImageView ivThird,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.viewpager = viewpager;
  }

  /**
   * Left to the subclass, which decides how storing mVh affects rebinding. The getter below only
   * reads the field.
   */
  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2 vo);

  public com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract getItemInteract() {
    return mItemInteract;
  }
}
