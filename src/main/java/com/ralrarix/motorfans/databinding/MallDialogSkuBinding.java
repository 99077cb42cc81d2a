/*
 * Declares the SKU dialog binding: twelve view references fixed at construction and an mEntity
 * goods bean. Subclasses set the bean through setEntity, and any caller can read it back with
 * getEntity. Because mEntity starts as null, getEntity returns null until an entity is set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MallDialogSkuBinding extends ViewDataBinding {
  public final android.widget.ImageView vSkuIV;
  public final android.widget.TextView vNameTV;
  public final android.widget.TextView vPriceTV;
  public final android.widget.TextView vCouponTV;
  public final android.widget.LinearLayout vRemitAmountLL;
  public final android.widget.TextView vMallItemEnergyTV;
  public final android.view.View vTaoBaoOriginHintInfo;
  public final android.widget.TextView vOriginPriceTV;
  public final android.widget.ImageView vCloseIV;
  public final androidx.recyclerview.widget.RecyclerView vSkuRV;
  public final android.widget.TextView textCompare;
  public final android.widget.TextView vOrderTV;
  /**
   * Protected so that setEntity in the implementation can store it and executeBindings can read
   * it; it stays null until the first setEntity call.
   */
  protected com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean mEntity;

  /**
   * The parameter order matches the field order, and each view is stored in a final field, so the
   * references cannot change after construction; the subclass passes them from slots 1 to 12 of
   * its mapped array.
   */
  protected MallDialogSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView vSkuIV, android.widget.TextView vNameTV, android.widget.TextView vPriceTV, android.widget.TextView vCouponTV, android.widget.LinearLayout vRemitAmountLL, android.widget.TextView vMallItemEnergyTV, android.view.View vTaoBaoOriginHintInfo, android.widget.TextView vOriginPriceTV, android.widget.ImageView vCloseIV, androidx.recyclerview.widget.RecyclerView vSkuRV, android.widget.TextView textCompare, android.widget.TextView vOrderTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSkuIV = vSkuIV;
    this.vNameTV = vNameTV;
    this.vPriceTV = vPriceTV;
    this.vCouponTV = vCouponTV;
    this.vRemitAmountLL = vRemitAmountLL;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vTaoBaoOriginHintInfo = vTaoBaoOriginHintInfo;
    this.vOriginPriceTV = vOriginPriceTV;
    this.vCloseIV = vCloseIV;
    this.vSkuRV = vSkuRV;
    this.textCompare = textCompare;
    this.vOrderTV = vOrderTV;
  }

  public abstract void setEntity(com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean entity);

  public com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean getEntity() {
    return mEntity;
  }
}
