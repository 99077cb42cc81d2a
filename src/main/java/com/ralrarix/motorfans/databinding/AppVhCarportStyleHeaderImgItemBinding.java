/*
 * Holds a layout's two views, a LinearLayout container and an ImageView, plus three bindable
 * variables: a view holder, a VO2 item and an interaction callback. Subclasses store each variable
 * through the abstract setters and then render it. The getters here just return the stored field,
 * so a getter shows the last value set even before any rebind has run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCarportStyleHeaderImgItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the inflated layout and never reassigned, so callers can
   * keep these references.
   */
  public final android.widget.LinearLayout itemContainer;
  public final android.widget.ImageView ivImage;

  /**
   * Written only by the subclass setter; null until one is set.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract mItemInteract;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields it
   * tracks; the subclass passes 0.
   */
  protected AppVhCarportStyleHeaderImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemContainer, android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.ivImage = ivImage;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2 vo);

  public com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
