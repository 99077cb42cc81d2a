/*
 * Declares the view references and the single bound variable for a goods row in an order
 * confirmation list, leaving it to a subclass to decide how the stored SkuInfoEntity reaches the
 * views. Callers assign the item through setGoodsList and read it back with getGoodsList.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelfMallConfirmOrderInvalidItemBinding extends ViewDataBinding {
  public final android.widget.ImageView goodsIV;
  public final android.widget.TextView goodsNameTV;
  public final android.widget.TextView goodsSkuTV;
  public final android.widget.LinearLayout shipTime;
  public final android.widget.TextView money;
  public final android.widget.TextView count;
  public final android.view.View minusLayout;
  public final android.view.View addLayout;
  public final android.view.View layoutReturn;
  public final android.widget.LinearLayout giftLinear;
  /**
   * Holds the last item handed to setGoodsList, and stays null until one is set; subclasses read
   * it when they bind.
   */
  protected com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity mGoodsList;

  protected SelfMallConfirmOrderInvalidItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView goodsIV, android.widget.TextView goodsNameTV, android.widget.TextView goodsSkuTV, android.widget.LinearLayout shipTime, android.widget.TextView money, android.widget.TextView count, android.view.View minusLayout, android.view.View addLayout, android.view.View layoutReturn, android.widget.LinearLayout giftLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIV = goodsIV;
    this.goodsNameTV = goodsNameTV;
    this.goodsSkuTV = goodsSkuTV;
    this.shipTime = shipTime;
    this.money = money;
    this.count = count;
    this.minusLayout = minusLayout;
    this.addLayout = addLayout;
    this.layoutReturn = layoutReturn;
    this.giftLinear = giftLinear;
  }

  /**
   * Implementations must store the item in mGoodsList and schedule a rebind so that the views
   * follow the new value.
   */
  public abstract void setGoodsList(com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity goodsList);

  /**
   * Returns the stored item as it is, without triggering any binding.
   */
  public com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity getGoodsList() {
    return mGoodsList;
  }
}
