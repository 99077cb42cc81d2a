package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelfMallConfirmOrderBinding extends ViewDataBinding {
  public final android.widget.TextView address2;
  public final android.widget.TextView allEnergyDeductEnergy;
  public final android.widget.LinearLayout allEnergyDeductLayout;
  public final android.widget.TextView allEnergyDeductMoney;
  public final android.widget.LinearLayout canGetFirstEnergyLayout;
  public final android.widget.TextView canGetFirstEnergyStr;
  public final android.widget.TextView cityTv;
  public final android.widget.TextView confirmBtn;
  public final android.widget.TextView couponMoney;
  public final android.view.View defaultTag;
  public final android.widget.ImageView discountDetailBtnIcon;
  public final android.widget.TextView energyBtn;
  public final android.widget.LinearLayout energyLayout;
  public final android.widget.TextView energyMoney;
  public final android.view.View firstEnergyDetailView;
  public final android.widget.TextView firstMsg;
  public final android.widget.LinearLayout firstOrderLayout;
  public final android.widget.LinearLayout goodsLayout;
  public final android.widget.LinearLayout invalidGoodsLayout;
  public final android.widget.TextView invalidText;
  public final android.view.View layoutDefaultAddress;
  public final android.view.View logisticTime;
  public final android.widget.TextView namePhone;
  public final android.widget.LinearLayout peisongLayout;
  public final android.widget.LinearLayout priceLayout;
  public final android.view.View showEnergyDetails;
  public final android.widget.TextView totalMoney;
  public final android.widget.TextView tv;
  public final android.widget.TextView vPriceTag;

  protected FragmentSelfMallConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView address2,
      android.widget.TextView allEnergyDeductEnergy,
      android.widget.LinearLayout allEnergyDeductLayout,
      android.widget.TextView allEnergyDeductMoney,
      android.widget.LinearLayout canGetFirstEnergyLayout,
      android.widget.TextView canGetFirstEnergyStr,
      android.widget.TextView cityTv,
      android.widget.TextView confirmBtn,
      android.widget.TextView couponMoney,
      android.view.View defaultTag,
      android.widget.ImageView discountDetailBtnIcon,
      android.widget.TextView energyBtn,
      android.widget.LinearLayout energyLayout,
      android.widget.TextView energyMoney,
      android.view.View firstEnergyDetailView,
      android.widget.TextView firstMsg,
      android.widget.LinearLayout firstOrderLayout,
      android.widget.LinearLayout goodsLayout,
      android.widget.LinearLayout invalidGoodsLayout,
      android.widget.TextView invalidText,
      android.view.View layoutDefaultAddress,
      android.view.View logisticTime,
      android.widget.TextView namePhone,
      android.widget.LinearLayout peisongLayout,
      android.widget.LinearLayout priceLayout,
      android.view.View showEnergyDetails,
      android.widget.TextView totalMoney,
      android.widget.TextView tv,
      android.widget.TextView vPriceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address2 = address2;
    this.allEnergyDeductEnergy = allEnergyDeductEnergy;
    this.allEnergyDeductLayout = allEnergyDeductLayout;
    this.allEnergyDeductMoney = allEnergyDeductMoney;
    this.canGetFirstEnergyLayout = canGetFirstEnergyLayout;
    this.canGetFirstEnergyStr = canGetFirstEnergyStr;
    this.cityTv = cityTv;
    this.confirmBtn = confirmBtn;
    this.couponMoney = couponMoney;
    this.defaultTag = defaultTag;
    this.discountDetailBtnIcon = discountDetailBtnIcon;
    this.energyBtn = energyBtn;
    this.energyLayout = energyLayout;
    this.energyMoney = energyMoney;
    this.firstEnergyDetailView = firstEnergyDetailView;
    this.firstMsg = firstMsg;
    this.firstOrderLayout = firstOrderLayout;
    this.goodsLayout = goodsLayout;
    this.invalidGoodsLayout = invalidGoodsLayout;
    this.invalidText = invalidText;
    this.layoutDefaultAddress = layoutDefaultAddress;
    this.logisticTime = logisticTime;
    this.namePhone = namePhone;
    this.peisongLayout = peisongLayout;
    this.priceLayout = priceLayout;
    this.showEnergyDetails = showEnergyDetails;
    this.totalMoney = totalMoney;
    this.tv = tv;
    this.vPriceTag = vPriceTag;
  }
}
