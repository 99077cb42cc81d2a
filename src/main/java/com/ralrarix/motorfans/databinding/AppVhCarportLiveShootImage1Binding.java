/*
 * Abstract binding for a layout with a single ImageView and two bindable variables: a view holder
 * and a FeedImageChunkItemInteract handler. The subclass implements the setters, and the getters
 * return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCarportLiveShootImage1Binding extends ViewDataBinding {
  public final android.widget.ImageView ivImage;

  /**
   * Set through setVh or setVariable with BR.vh, but the subclass's executeBindings never reads
   * it.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract mItemInteract;

  /**
   * ivImage arrives already located by the subclass, taken from slot 1 of its view array.
   */
  protected AppVhCarportLiveShootImage1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract getItemInteract() {
    return mItemInteract;
  }
}
