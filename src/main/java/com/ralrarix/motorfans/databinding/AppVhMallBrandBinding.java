package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares the typed binding for the mall brand block: a 'more' text view and a RecyclerView are
 * exposed as final fields, and four variables (bury-point context, view holder, interaction
 * handler, block data) are held in protected fields. Getters return the stored values, and the
 * abstract setters let the implementation store a value and request a rebind.
 */
public abstract class AppVhMallBrandBinding extends ViewDataBinding {
  public final android.widget.TextView vMallBrandMoreTV;
  public final androidx.recyclerview.widget.RecyclerView vMallBrandRV;
  protected osp.leobert.android.tracker.BuryPointContextWrapper mBp;
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  /**
   * The handler whose onMore the implementation calls when the 'more' text is clicked; while it is
   * null, the click is ignored.
   */
  protected com.ralrarix.motorfans.modules.mall.vh.MallBrandItemInteract mItemInteract;
  protected com.ralrarix.motorfans.modules.mall.vh.MallBrandVO2 mVo;

  protected AppVhMallBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vMallBrandMoreTV, androidx.recyclerview.widget.RecyclerView vMallBrandRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMallBrandMoreTV = vMallBrandMoreTV;
    this.vMallBrandRV = vMallBrandRV;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp);

  public osp.leobert.android.tracker.BuryPointContextWrapper getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.vh.MallBrandItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.vh.MallBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.vh.MallBrandVO2 vo);

  public com.ralrarix.motorfans.modules.mall.vh.MallBrandVO2 getVo() {
    return mVo;
  }
}
