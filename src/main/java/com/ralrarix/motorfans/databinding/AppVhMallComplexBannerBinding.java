/*
 * Holds typed references to a mall banner layout's nine views, a container plus four CardView and
 * Banner pairs, and the three layout variables the subclass binds. The views are final and fixed
 * at construction, while the variables are protected fields written through the abstract setters
 * and read back through plain getters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallComplexBannerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the array the subclass maps from the
   * layout, so it cannot be swapped after binding.
   */
  public final android.view.View imageContainer;
  public final androidx.cardview.widget.CardView cardLt;
  public final com.youth.banner.Banner imageLt;
  public final androidx.cardview.widget.CardView cardRt;
  public final com.youth.banner.Banner imageRt;
  public final androidx.cardview.widget.CardView cardLb;
  public final com.youth.banner.Banner imageLb;
  public final androidx.cardview.widget.CardView cardRb;
  public final com.youth.banner.Banner imageRb;
  /**
   * The variable fields stay null until the matching setter or setVariable runs, and the getters
   * return whatever was last set, including null.
   */
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  protected com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVO2 mVo;
  protected com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerItemInteract mItemInteract;

  protected AppVhMallComplexBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View imageContainer, androidx.cardview.widget.CardView cardLt, com.youth.banner.Banner imageLt, androidx.cardview.widget.CardView cardRt, com.youth.banner.Banner imageRt, androidx.cardview.widget.CardView cardLb, com.youth.banner.Banner imageLb, androidx.cardview.widget.CardView cardRb, com.youth.banner.Banner imageRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.cardLt = cardLt;
    this.imageLt = imageLt;
    this.cardRt = cardRt;
    this.imageRt = imageRt;
    this.cardLb = cardLb;
    this.imageLb = imageLb;
    this.cardRb = cardRb;
    this.imageRb = imageRb;
  }

  /**
   * Abstract, so the subclass can store the value and mark the binding for a rebind.
   */
  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVO2 vo);

  public com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerItemInteract getItemInteract() {
    return mItemInteract;
  }
}
