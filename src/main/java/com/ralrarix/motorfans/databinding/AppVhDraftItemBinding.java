/*
 * Base binding for a draft list row, holding a cover image, three text views and three bindable
 * variables: the view holder, the draft value object and the row click handler. Subclasses supply
 * the setters, while the getters here return the protected fields, which the concrete class also
 * reads in its click listener and its rebind step; each getter returns null until its setter runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhDraftItemBinding extends ViewDataBinding {
  public final android.widget.ImageView ivCover;
  public final android.widget.TextView tvContent;
  public final android.widget.TextView tvTime;
  public final android.widget.TextView tvType;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.draft.DraftItemVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.draft.DraftItemItemInteract mItemInteract;

  /**
   * The views arrive already looked up by the concrete class; this constructor only stores them,
   * so they stay fixed for the binding's life.
   */
  protected AppVhDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover, android.widget.TextView tvContent, android.widget.TextView tvTime,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.draft.DraftItemVO2 vo);

  public com.ralrarix.motorfans.draft.DraftItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.draft.DraftItemItemInteract itemInteract);

  public com.ralrarix.motorfans.draft.DraftItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
