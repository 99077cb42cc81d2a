/*
 * Abstract binding for a feed info row. It exposes seven view references, filled in once by the
 * subclass constructor, and four bindable variables. Each variable has a getter here and an
 * abstract setter that the implementation overrides. The variable fields are protected so the
 * implementation can assign them in its setters and read them while binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhFeedInfoChunkBinding extends ViewDataBinding {
  public final android.widget.TextView tvAuthorName;
  public final android.widget.TextView tvCountsInfo;
  /**
   * The row's data. The implementation reads it to fill the author and counts text, and passes it
   * to the detail button's click handler.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 mVo;
  /**
   * Target for the detail click. If it is null when bound, the detail button does nothing.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract mItemInteract;
  public final android.widget.TextView detailBtn;
  public final android.widget.LinearLayout leftLayout;
  public final android.widget.EditText textEdit;
  public final android.widget.TextView tvExamining;
  public final android.widget.TextView zoneName;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * The views arrive in the slot order of the implementation's id map, not in field declaration
   * order; the body only copies each one into its final field.
   */
  protected AppVhFeedInfoChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailBtn,
      android.widget.LinearLayout leftLayout,
      android.widget.EditText textEdit,
      android.widget.TextView tvExamining,
      android.widget.TextView zoneName,
      android.widget.TextView tvAuthorName,
      android.widget.TextView tvCountsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthorName = tvAuthorName;
    this.tvCountsInfo = tvCountsInfo;
    this.detailBtn = detailBtn;
    this.leftLayout = leftLayout;
    this.textEdit = textEdit;
    this.tvExamining = tvExamining;
    this.zoneName = zoneName;
  }

  /**
   * The implementation only stores this value; it does not request a rebind.
   */
  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public osp.leobert.android.tracker.BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 vo);

  public com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract getItemInteract() {
    return mItemInteract;
  }
}
