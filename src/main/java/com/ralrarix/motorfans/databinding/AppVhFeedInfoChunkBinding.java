package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhFeedInfoChunkBinding extends ViewDataBinding {
  public final android.widget.TextView detailBtn;
  public final android.widget.LinearLayout leftLayout;
  public final android.widget.EditText textEdit;
  public final android.widget.TextView tvExamining;
  public final android.widget.TextView zoneName;

  @Bindable
  protected osp.leobert.android.tracker.BuryPointContext mBp;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhFeedInfoChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailBtn,
      android.widget.LinearLayout leftLayout,
      android.widget.EditText textEdit,
      android.widget.TextView tvExamining,
      android.widget.TextView zoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.leftLayout = leftLayout;
    this.textEdit = textEdit;
    this.tvExamining = tvExamining;
    this.zoneName = zoneName;
  }

  public abstract void setBp(osp.leobert.android.tracker.BuryPointContext bp);

  public osp.leobert.android.tracker.BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
