/*
 * Abstract binding for a buy dialog that stores final references to twenty-five views. These cover
 * the product image, price texts, energy fields, stock and info texts, the SKU list, the close and
 * detail controls, and the buy, cart, exchange and remind controls. All of them are set once in
 * the constructor. There are no bindable variables, so these views are the binding's whole public
 * surface.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HmMallDialogSelfBuyBinding extends ViewDataBinding {
  /**
   * Several fields are typed as plain View rather than a concrete widget, so callers can use only
   * View methods on them unless they cast.
   */
  public final android.widget.ImageView vSkuIV;
  public final android.view.View topPriceLayout;
  public final android.widget.TextView couponPrice;
  public final android.view.View killIcon;
  public final android.widget.TextView vPrePriceTagTV;
  public final android.widget.TextView vPreOriginTV;
  public final android.widget.TextView marketPrice;
  public final android.view.View energyAllLayout;
  public final android.widget.TextView energyAllStr;
  public final android.widget.TextView energyStr;
  public final android.widget.TextView tvInventory;
  public final android.widget.TextView tvInfo;
  public final android.view.View skuTv;
  public final android.widget.ImageView vCloseIV;
  public final android.widget.TextView vGoodsDetailTV;
  public final androidx.recyclerview.widget.RecyclerView vSkuRV;
  /**
   * buyBtnLayout, btnBuyCartLayout, exchangeLayout and remindBtn are plain Views, so showing or
   * hiding them does not depend on their concrete class.
   */
  public final android.view.View buyBtnLayout;
  public final android.widget.TextView textCompare;
  public final android.widget.TextView vOrderTV;
  public final android.view.View btnBuyCartLayout;
  public final android.widget.TextView cartBtn;
  public final android.view.View exchangeLayout;
  public final android.widget.TextView exchangeBtn;
  public final android.view.View remindBtn;
  public final android.widget.TextView remindText;

  /**
   * Parameters come in the same order as the fields, and TextView appears fourteen times. A
   * subclass that passes two arguments in the wrong order still compiles but wires the wrong view.
   */
  protected HmMallDialogSelfBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView vSkuIV, android.view.View topPriceLayout, android.widget.TextView couponPrice, android.view.View killIcon, android.widget.TextView vPrePriceTagTV, android.widget.TextView vPreOriginTV, android.widget.TextView marketPrice, android.view.View energyAllLayout, android.widget.TextView energyAllStr, android.widget.TextView energyStr, android.widget.TextView tvInventory, android.widget.TextView tvInfo, android.view.View skuTv, android.widget.ImageView vCloseIV, android.widget.TextView vGoodsDetailTV, androidx.recyclerview.widget.RecyclerView vSkuRV, android.view.View buyBtnLayout, android.widget.TextView textCompare, android.widget.TextView vOrderTV, android.view.View btnBuyCartLayout, android.widget.TextView cartBtn, android.view.View exchangeLayout, android.widget.TextView exchangeBtn, android.view.View remindBtn, android.widget.TextView remindText) {
    // The parent runs first, so every view field stays null until the assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.vSkuIV = vSkuIV;
    this.topPriceLayout = topPriceLayout;
    this.couponPrice = couponPrice;
    this.killIcon = killIcon;
    this.vPrePriceTagTV = vPrePriceTagTV;
    this.vPreOriginTV = vPreOriginTV;
    this.marketPrice = marketPrice;
    this.energyAllLayout = energyAllLayout;
    this.energyAllStr = energyAllStr;
    this.energyStr = energyStr;
    this.tvInventory = tvInventory;
    this.tvInfo = tvInfo;
    this.skuTv = skuTv;
    this.vCloseIV = vCloseIV;
    this.vGoodsDetailTV = vGoodsDetailTV;
    this.vSkuRV = vSkuRV;
    this.buyBtnLayout = buyBtnLayout;
    this.textCompare = textCompare;
    this.vOrderTV = vOrderTV;
    this.btnBuyCartLayout = btnBuyCartLayout;
    this.cartBtn = cartBtn;
    this.exchangeLayout = exchangeLayout;
    this.exchangeBtn = exchangeBtn;
    this.remindBtn = remindBtn;
    this.remindText = remindText;
  }
}
