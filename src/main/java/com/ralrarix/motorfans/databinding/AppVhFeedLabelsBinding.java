/*
 * Abstract binding for a feed labels row. It holds one RecyclerView reference and four bindable
 * variables. Each variable is read through a getter here and written through an abstract setter
 * that the implementation overrides. The variable fields are protected so the implementation can
 * assign them directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhFeedLabelsBinding extends ViewDataBinding {
  @Bindable
  protected com.ralrarix.motorfans.modules.feed.widget.FeedLabelsVO2 mVo;
  @Bindable
  protected com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract mItemInteract;
  /**
   * Final, so it stays fixed to the view passed at construction; it is null if the mapped layout
   * lacks that id.
   */
  public final androidx.recyclerview.widget.RecyclerView vhFeedLabels;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Beyond the base-class arguments, only the RecyclerView is passed.
   */
  protected AppVhFeedLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView vhFeedLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhFeedLabels = vhFeedLabels;
  }

  /**
   * The implementation stores this value without requesting a rebind.
   */
  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public osp.leobert.android.tracker.BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.feed.widget.FeedLabelsVO2 vo);

  public com.ralrarix.motorfans.modules.feed.widget.FeedLabelsVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract getItemInteract() {
    return mItemInteract;
  }
}
