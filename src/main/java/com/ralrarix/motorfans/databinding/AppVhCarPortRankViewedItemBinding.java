/*
 * Abstract binding for a ranked row that holds final references to eight views from the layout and
 * three bindable variables: a view holder, a row value object and an interaction handler. The
 * subclass implements the setters, which store the value and schedule a rebind, and the getters
 * here return the stored fields. Callers set the variables, and the pending rebind then copies the
 * value object into the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhCarPortRankViewedItemBinding extends ViewDataBinding {
  /**
   * Shown in place of tvRank when the rank is below 3, as decided in the subclass's
   * executeBindings.
   */
  public final android.widget.ImageView vTopThreeIV;
  public final android.widget.TextView tvRank;
  public final android.widget.ImageView ivPic;
  public final android.widget.TextView tvName;
  public final android.widget.TextView vActTagTV;
  public final android.widget.TextView motorInfoBarPrice;
  public final android.widget.TextView tvRankInfo;
  public final android.widget.TextView tvRankHint;

  /**
   * Set through setVh or through setVariable with BR.vh, but the subclass's executeBindings never
   * reads it.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract mItemInteract;

  /**
   * Receives views already located by the subclass, in the order of its id table, slots 1 to 8.
   */
  protected AppVhCarPortRankViewedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView vTopThreeIV, android.widget.TextView tvRank, android.widget.ImageView ivPic, android.widget.TextView tvName, android.widget.TextView vActTagTV, android.widget.TextView motorInfoBarPrice, android.widget.TextView tvRankInfo, android.widget.TextView tvRankHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTopThreeIV = vTopThreeIV;
    this.tvRank = tvRank;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.vActTagTV = vActTagTV;
    this.motorInfoBarPrice = motorInfoBarPrice;
    this.tvRankInfo = tvRankInfo;
    this.tvRankHint = tvRankHint;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 vo);

  public com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract itemInteract);

  public com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract getItemInteract() {
    return mItemInteract;
  }
}
