/*
 * Abstract base for the confirm-order screen binding: it holds final references to 34 views of
 * that layout and one SelfMallConfirmOrderData variable. A subclass locates the views, casts them
 * and passes them to the protected constructor, which stores each in the field of the same name;
 * after that the fields never change. The data variable is only readable here; writing it goes
 * through the abstract setter, so the subclass decides how a new value triggers a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelfMallConfirmOrderBinding extends ViewDataBinding {
  /**
   * Public view fields are assigned once in the constructor; any of them is null if the subclass
   * passes null, since no check is made.
   */
  public final android.widget.ImageView backIV;
  public final android.view.View layoutDefaultAddress;
  public final android.widget.TextView cityTv;
  public final android.view.View defaultTag;
  public final android.widget.TextView address2;
  public final android.widget.TextView namePhone;
  public final android.view.View peisongLayout;
  public final android.widget.TextView logisticTime;
  public final android.widget.LinearLayout goodsLayout;
  public final android.widget.TextView invalidText;
  public final android.widget.LinearLayout invalidGoodsLayout;
  public final android.widget.TextView couponMoney;
  /**
   * Field types include app widgets such as DiscountTextLinearLayout, so the subclass cast must
   * match the actual view class in the layout.
   */
  public final com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout discountLayout;
  public final android.widget.LinearLayout energyLayout;
  public final android.widget.TextView energyBtn;
  public final android.widget.TextView energyMoney;
  public final android.view.View allEnergyDeductLayout;
  public final android.widget.TextView allEnergyDeductEnergy;
  public final android.widget.TextView allEnergyDeductMoney;
  public final android.view.View firstOrderLayout;
  public final android.widget.TextView firstMsg;
  public final android.view.View canGetFirstEnergyLayout;
  public final android.widget.TextView canGetFirstEnergyStr;
  public final android.view.View showEnergyDetails;
  public final android.widget.ImageView discountDetailBtnIcon;
  public final com.ralrarix.motorfans.modules.mall.self.order.widget.GoneListenerLayout firstEnergyDetailView;
  public final android.view.View remarksLayout;
  public final android.widget.TextView remarksTV;
  public final android.widget.TextView payTypeTV;
  public final com.ralrarix.motorfans.modules.mall.self.order.widget.PrePriceView vPrePriceView;
  public final android.view.View priceLayout;
  public final android.widget.TextView vPriceTag;
  public final android.widget.TextView totalMoney;
  public final android.widget.TextView confirmBtn;
  /**
   * Bound variable, null until setSelfMallConfirmOrderData runs; protected so the subclass setter
   * can write it directly while outside code reads it through the getter.
   */
  protected com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData mSelfMallConfirmOrderData;

  /**
   * Arguments are positional: the subclass must pass views in exactly this order, since each is
   * stored in the same-named field, and a swap between two parameters of the same type, such as
   * two TextViews, would compile yet bind the wrong view.
   */
  protected FragmentSelfMallConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIV, android.view.View layoutDefaultAddress, android.widget.TextView cityTv, android.view.View defaultTag, android.widget.TextView address2, android.widget.TextView namePhone, android.view.View peisongLayout, android.widget.TextView logisticTime, android.widget.LinearLayout goodsLayout, android.widget.TextView invalidText, android.widget.LinearLayout invalidGoodsLayout, android.widget.TextView couponMoney, com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout discountLayout, android.widget.LinearLayout energyLayout, android.widget.TextView energyBtn, android.widget.TextView energyMoney, android.view.View allEnergyDeductLayout, android.widget.TextView allEnergyDeductEnergy, android.widget.TextView allEnergyDeductMoney, android.view.View firstOrderLayout, android.widget.TextView firstMsg, android.view.View canGetFirstEnergyLayout, android.widget.TextView canGetFirstEnergyStr, android.view.View showEnergyDetails, android.widget.ImageView discountDetailBtnIcon, com.ralrarix.motorfans.modules.mall.self.order.widget.GoneListenerLayout firstEnergyDetailView, android.view.View remarksLayout, android.widget.TextView remarksTV, android.widget.TextView payTypeTV, com.ralrarix.motorfans.modules.mall.self.order.widget.PrePriceView vPrePriceView, android.view.View priceLayout, android.widget.TextView vPriceTag, android.widget.TextView totalMoney, android.widget.TextView confirmBtn) {
    // Java requires super first, so the view fields are assigned only after ViewDataBinding's
    // constructor has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.layoutDefaultAddress = layoutDefaultAddress;
    this.cityTv = cityTv;
    this.defaultTag = defaultTag;
    this.address2 = address2;
    this.namePhone = namePhone;
    this.peisongLayout = peisongLayout;
    this.logisticTime = logisticTime;
    this.goodsLayout = goodsLayout;
    this.invalidText = invalidText;
    this.invalidGoodsLayout = invalidGoodsLayout;
    this.couponMoney = couponMoney;
    this.discountLayout = discountLayout;
    this.energyLayout = energyLayout;
    this.energyBtn = energyBtn;
    this.energyMoney = energyMoney;
    this.allEnergyDeductLayout = allEnergyDeductLayout;
    this.allEnergyDeductEnergy = allEnergyDeductEnergy;
    this.allEnergyDeductMoney = allEnergyDeductMoney;
    this.firstOrderLayout = firstOrderLayout;
    this.firstMsg = firstMsg;
    this.canGetFirstEnergyLayout = canGetFirstEnergyLayout;
    this.canGetFirstEnergyStr = canGetFirstEnergyStr;
    this.showEnergyDetails = showEnergyDetails;
    this.discountDetailBtnIcon = discountDetailBtnIcon;
    this.firstEnergyDetailView = firstEnergyDetailView;
    this.remarksLayout = remarksLayout;
    this.remarksTV = remarksTV;
    this.payTypeTV = payTypeTV;
    this.vPrePriceView = vPrePriceView;
    this.priceLayout = priceLayout;
    this.vPriceTag = vPriceTag;
    this.totalMoney = totalMoney;
    this.confirmBtn = confirmBtn;
  }

  /**
   * Abstract so each implementation chooses how storing the data schedules a rebind; the
   * implementation here stores it and invalidates the whole binding.
   */
  public abstract void setSelfMallConfirmOrderData(com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData selfMallConfirmOrderData);

  /**
   * Returns the last value passed to the setter, or null if none was set; the stored reference
   * itself is returned.
   */
  public com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData getSelfMallConfirmOrderData() {
    return mSelfMallConfirmOrderData;
  }
}
