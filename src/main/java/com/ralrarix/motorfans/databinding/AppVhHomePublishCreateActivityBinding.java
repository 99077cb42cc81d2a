/*
 * Declares the binding for a layout with one image view and two text views, plus two bindable
 * variables of types HomePublishCreateActivityVO2 and HomePublishCreateActivityItemInteract. The
 * subclass implements the setters, and the getters here return whatever was last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhHomePublishCreateActivityBinding extends ViewDataBinding {
  /**
   * Final view references, fixed once by the constructor from the views the subclass located in
   * the layout.
   */
  public final android.widget.ImageView ivCover;
  public final android.widget.TextView tvTime;
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract mItemInteract;

  protected AppVhHomePublishCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which writes mVo; getVo returns that field unchanged, or null if
   * it was never set.
   */
  public abstract void setVo(com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2 vo);

  public com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract getItemInteract() {
    return mItemInteract;
  }
}
