/*
 * Abstract binding for a car row that exposes eight views found by id (an image, a name, a
 * model-count row and several text labels) plus three bindable variables. Subclasses pass the
 * views in through the constructor and implement the setters. The getters return the protected
 * fields, which subclasses also read when rebinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhBrandCarItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so they stay tied to the one
   * inflated layout for the binding's life.
   */
  public final android.widget.ImageView motorInfoBarPic;
  public final android.widget.TextView motorInfoBarName;
  public final android.widget.TextView imgTip;
  public final android.widget.TextView vActTagTV;
  public final android.widget.TextView motorInfoBarPrice;
  public final android.widget.TextView vHotAndScoreTV;
  public final android.widget.LinearLayout vModelLL;
  public final android.widget.TextView vModelCntTV;

  /**
   * These three fields are protected so the subclass can read them during a rebind; callers change
   * them only through the setters.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract mItemInteract;

  /**
   * The argument order must match the order in which the subclass pulls views out of its bindings
   * array.
   */
  protected AppVhBrandCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView motorInfoBarPic, android.widget.TextView motorInfoBarName, android.widget.TextView imgTip, android.widget.TextView vActTagTV, android.widget.TextView motorInfoBarPrice, android.widget.TextView vHotAndScoreTV, android.widget.LinearLayout vModelLL, android.widget.TextView vModelCntTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorInfoBarPic = motorInfoBarPic;
    this.motorInfoBarName = motorInfoBarName;
    this.imgTip = imgTip;
    this.vActTagTV = vActTagTV;
    this.motorInfoBarPrice = motorInfoBarPrice;
    this.vHotAndScoreTV = vHotAndScoreTV;
    this.vModelLL = vModelLL;
    this.vModelCntTV = vModelCntTV;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 vo);

  public com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract itemInteract);

  public com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
