/*
 * Abstract binding that exposes seven typed child views of its layout as public final fields and
 * holds three @Bindable variables of types UserRelatedShopItemInteract, UserRelatedShopVO2 and
 * DataBindingViewHolder. The constructor passes the binding component, root and local-field count
 * to ViewDataBinding before storing the views, and callers supply the variables only through the
 * three abstract setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserRelatedShopItemBinding extends ViewDataBinding {
  public final android.widget.ImageView ivHaloAuthor;
  public final androidx.appcompat.widget.AppCompatImageView ivShopIcon;
  public final android.widget.LinearLayout llCenter;
  public final android.widget.TextView tvAddress;
  public final androidx.appcompat.widget.AppCompatTextView tvIn;
  public final androidx.appcompat.widget.AppCompatTextView tvShopName;
  public final android.widget.ImageView vSecondHandIV;

  /**
   * Protected, so code outside the class hierarchy cannot read or write these variables directly;
   * only the setters below reach them.
   */
  @Bindable
  protected com.ralrarix.motorfans.message.vh.UserRelatedShopItemInteract mItemInteract;

  @Bindable
  protected com.ralrarix.motorfans.message.vh.UserRelatedShopVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  /**
   * Views are stored exactly as passed, so a null argument leaves that field null for the
   * binding's lifetime.
   */
  protected LayoutUserRelatedShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHaloAuthor,
      androidx.appcompat.widget.AppCompatImageView ivShopIcon,
      android.widget.LinearLayout llCenter,
      android.widget.TextView tvAddress,
      androidx.appcompat.widget.AppCompatTextView tvIn,
      androidx.appcompat.widget.AppCompatTextView tvShopName,
      android.widget.ImageView vSecondHandIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHaloAuthor = ivHaloAuthor;
    this.ivShopIcon = ivShopIcon;
    this.llCenter = llCenter;
    this.tvAddress = tvAddress;
    this.tvIn = tvIn;
    this.tvShopName = tvShopName;
    this.vSecondHandIV = vSecondHandIV;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.message.vh.UserRelatedShopItemInteract itemInteract);

  public abstract void setVo(com.ralrarix.motorfans.message.vh.UserRelatedShopVO2 vo);

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);
}
