package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MallDialogSkuBinding extends ViewDataBinding {
  public final android.view.View textCompare;
  public final android.widget.ImageView vCloseIV;
  public final android.widget.TextView vCouponTV;
  public final android.widget.TextView vMallItemEnergyTV;
  public final android.widget.TextView vOrderTV;
  public final android.widget.TextView vOriginPriceTV;
  public final android.widget.TextView vPriceTV;
  public final android.widget.LinearLayout vRemitAmountLL;
  public final android.widget.ImageView vSkuIV;
  public final androidx.recyclerview.widget.RecyclerView vSkuRV;
  public final android.view.View vTaoBaoOriginHintInfo;

  protected MallDialogSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View textCompare,
      android.widget.ImageView vCloseIV,
      android.widget.TextView vCouponTV,
      android.widget.TextView vMallItemEnergyTV,
      android.widget.TextView vOrderTV,
      android.widget.TextView vOriginPriceTV,
      android.widget.TextView vPriceTV,
      android.widget.LinearLayout vRemitAmountLL,
      android.widget.ImageView vSkuIV,
      androidx.recyclerview.widget.RecyclerView vSkuRV,
      android.view.View vTaoBaoOriginHintInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCompare = textCompare;
    this.vCloseIV = vCloseIV;
    this.vCouponTV = vCouponTV;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vOrderTV = vOrderTV;
    this.vOriginPriceTV = vOriginPriceTV;
    this.vPriceTV = vPriceTV;
    this.vRemitAmountLL = vRemitAmountLL;
    this.vSkuIV = vSkuIV;
    this.vSkuRV = vSkuRV;
    this.vTaoBaoOriginHintInfo = vTaoBaoOriginHintInfo;
  }
}
