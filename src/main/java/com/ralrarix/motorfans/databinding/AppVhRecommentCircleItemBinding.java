/*
 * Declares the binding for one circle entry. It holds three child views (logo, name and count)
 * plus four bindable slots: item data, click handler, a BuryPointContext and the view holder.
 * Getters return the stored fields as they are, and the setters are left to the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhRecommentCircleItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the mapped layout.
   */
  public final android.widget.ImageView ivCircleLogo;
  public final android.widget.TextView tvCircleName;
  public final android.widget.TextView tvCircleCount;
  /**
   * Source of the name, the count text and the logo URL when the row is bound; a null value skips
   * binding entirely.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemVO2 mVo;
  @Bindable
  protected com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemItemInteract mItemInteract;

  /**
   * executeBindings does not read this value, so changing it does not alter the views.
   */
  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhRecommentCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCircleLogo,
      android.widget.TextView tvCircleName,
      android.widget.TextView tvCircleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleLogo = ivCircleLogo;
    this.tvCircleName = tvCircleName;
    this.tvCircleCount = tvCircleCount;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public osp.leobert.android.tracker.BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemVO2 vo);

  public com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
