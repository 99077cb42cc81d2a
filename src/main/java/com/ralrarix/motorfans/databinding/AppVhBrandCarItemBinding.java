package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhBrandCarItemBinding extends ViewDataBinding {
  public final android.widget.TextView imgTip;
  public final android.widget.TextView motorInfoBarName;
  public final android.view.View motorInfoBarPic;
  public final android.widget.TextView motorInfoBarPrice;
  public final android.widget.TextView vActTagTV;
  public final android.widget.TextView vHotAndScoreTV;
  public final android.widget.TextView vModelCntTV;
  public final android.widget.LinearLayout vModelLL;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected AppVhBrandCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView imgTip,
      android.widget.TextView motorInfoBarName,
      android.view.View motorInfoBarPic,
      android.widget.TextView motorInfoBarPrice,
      android.widget.TextView vActTagTV,
      android.widget.TextView vHotAndScoreTV,
      android.widget.TextView vModelCntTV,
      android.widget.LinearLayout vModelLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTip = imgTip;
    this.motorInfoBarName = motorInfoBarName;
    this.motorInfoBarPic = motorInfoBarPic;
    this.motorInfoBarPrice = motorInfoBarPrice;
    this.vActTagTV = vActTagTV;
    this.vHotAndScoreTV = vHotAndScoreTV;
    this.vModelCntTV = vModelCntTV;
    this.vModelLL = vModelLL;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
