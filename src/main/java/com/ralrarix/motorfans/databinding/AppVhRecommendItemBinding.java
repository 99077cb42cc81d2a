/*
 * Declares the binding contract for one recommend item row. It holds final references to nine
 * child views and three bindable slots: the view holder, the item data and the interaction
 * handler. Subclasses supply the setters, and the getters here only return the stored fields, so
 * reading a slot before its setter has run yields null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhRecommendItemBinding extends ViewDataBinding {
  /**
   * Item data; at bind time the click handler passes this object to the interaction handler.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.home.RecommendItemVO2 mVo;
  @Bindable
  protected com.ralrarix.motorfans.modules.home.RecommendItemItemInteract mItemInteract;
  /**
   * View references are fixed at construction from the mapped layout and never reassigned.
   */
  public final android.widget.ImageView adIcon;
  public final android.widget.LinearLayout bottomLayout;
  public final android.widget.ImageView img;
  public final android.widget.TextView name;
  public final android.view.View parent;
  public final android.widget.TextView readCnt;
  public final android.view.View rootCard;
  public final android.widget.ImageView vAuthorView;
  public final android.widget.ImageView videoIcon;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView adIcon,
      android.widget.LinearLayout bottomLayout,
      android.widget.ImageView img,
      android.widget.TextView name,
      android.view.View parent,
      android.widget.TextView readCnt,
      android.view.View rootCard,
      android.widget.ImageView vAuthorView,
      android.widget.ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.name = name;
    this.parent = parent;
    this.readCnt = readCnt;
    this.rootCard = rootCard;
    this.vAuthorView = vAuthorView;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations decide whether storing the holder requests a rebind; the shown one does not.
   */
  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.home.RecommendItemVO2 vo);

  public com.ralrarix.motorfans.modules.home.RecommendItemVO2 getVo() {
    return mVo;
  }

  /**
   * Both this and the item data must be non-null for a row click to reach the handler.
   */
  public abstract void setItemInteract(com.ralrarix.motorfans.modules.home.RecommendItemItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.home.RecommendItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
