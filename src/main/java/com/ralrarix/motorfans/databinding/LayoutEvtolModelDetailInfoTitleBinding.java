/*
 * Holds two text views of one layout and one bindable view-holder variable. A subclass sets the
 * variable through setVh, and getVh reads it back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEvtolModelDetailInfoTitleBinding extends ViewDataBinding {
  public final android.widget.TextView tvMore;
  public final android.widget.TextView tvTitle;

  /**
   * Null until a subclass calls setVh; getVh returns it unchanged.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * The text views are stored in parameter order, so a subclass must pass tvMore before tvTitle.
   */
  protected LayoutEvtolModelDetailInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMore,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
