package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HmMallDialogSelfBuyBinding extends ViewDataBinding {
  public final android.widget.TextView btnBuyCartLayout;
  public final android.widget.LinearLayout buyBtnLayout;
  public final android.widget.TextView cartBtn;
  public final android.widget.TextView couponPrice;
  public final android.widget.LinearLayout energyAllLayout;
  public final android.widget.TextView energyAllStr;
  public final android.widget.TextView energyStr;
  public final android.widget.TextView exchangeBtn;
  public final android.widget.LinearLayout exchangeLayout;
  public final android.widget.ImageView killIcon;
  public final android.widget.TextView marketPrice;
  public final android.widget.TextView remindBtn;
  public final android.widget.TextView remindText;
  public final android.widget.TextView skuTv;
  public final android.widget.TextView textCompare;
  public final android.widget.LinearLayout topPriceLayout;
  public final android.widget.TextView tvInfo;
  public final android.widget.TextView tvInventory;
  public final android.widget.ImageView vCloseIV;
  public final android.widget.TextView vGoodsDetailTV;
  public final android.widget.TextView vOrderTV;
  public final android.widget.TextView vPreOriginTV;
  public final android.widget.TextView vPrePriceTagTV;
  public final android.widget.ImageView vSkuIV;
  public final androidx.recyclerview.widget.RecyclerView vSkuRV;

  protected HmMallDialogSelfBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBuyCartLayout,
      android.widget.LinearLayout buyBtnLayout,
      android.widget.TextView cartBtn,
      android.widget.TextView couponPrice,
      android.widget.LinearLayout energyAllLayout,
      android.widget.TextView energyAllStr,
      android.widget.TextView energyStr,
      android.widget.TextView exchangeBtn,
      android.widget.LinearLayout exchangeLayout,
      android.widget.ImageView killIcon,
      android.widget.TextView marketPrice,
      android.widget.TextView remindBtn,
      android.widget.TextView remindText,
      android.widget.TextView skuTv,
      android.widget.TextView textCompare,
      android.widget.LinearLayout topPriceLayout,
      android.widget.TextView tvInfo,
      android.widget.TextView tvInventory,
      android.widget.ImageView vCloseIV,
      android.widget.TextView vGoodsDetailTV,
      android.widget.TextView vOrderTV,
      android.widget.TextView vPreOriginTV,
      android.widget.TextView vPrePriceTagTV,
      android.widget.ImageView vSkuIV,
      androidx.recyclerview.widget.RecyclerView vSkuRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCartLayout = btnBuyCartLayout;
    this.buyBtnLayout = buyBtnLayout;
    this.cartBtn = cartBtn;
    this.couponPrice = couponPrice;
    this.energyAllLayout = energyAllLayout;
    this.energyAllStr = energyAllStr;
    this.energyStr = energyStr;
    this.exchangeBtn = exchangeBtn;
    this.exchangeLayout = exchangeLayout;
    this.killIcon = killIcon;
    this.marketPrice = marketPrice;
    this.remindBtn = remindBtn;
    this.remindText = remindText;
    this.skuTv = skuTv;
    this.textCompare = textCompare;
    this.topPriceLayout = topPriceLayout;
    this.tvInfo = tvInfo;
    this.tvInventory = tvInventory;
    this.vCloseIV = vCloseIV;
    this.vGoodsDetailTV = vGoodsDetailTV;
    this.vOrderTV = vOrderTV;
    this.vPreOriginTV = vPreOriginTV;
    this.vPrePriceTagTV = vPrePriceTagTV;
    this.vSkuIV = vSkuIV;
    this.vSkuRV = vSkuRV;
  }
}
