package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelfMallConfirmOrderItemBinding extends ViewDataBinding {
  public final android.widget.LinearLayout addLayout;
  public final android.widget.TextView address2;
  public final android.widget.TextView allEnergyDeductEnergy;
  public final android.widget.LinearLayout allEnergyDeductLayout;
  public final android.widget.TextView allEnergyDeductMoney;
  public final android.widget.LinearLayout canGetFirstEnergyLayout;
  public final android.widget.TextView canGetFirstEnergyStr;
  public final android.widget.TextView cityTv;
  public final android.widget.TextView confirmBtn;
  public final android.widget.TextView count;
  public final android.widget.TextView couponMoney;
  public final android.view.View defaultTag;
  public final android.widget.ImageView discountDetailBtnIcon;
  public final android.widget.TextView energyBtn;
  public final android.widget.LinearLayout energyLayout;
  public final android.widget.TextView energyMoney;
  public final android.view.View firstEnergyDetailView;
  public final android.widget.TextView firstMsg;
  public final android.widget.LinearLayout firstOrderLayout;
  public final android.widget.FrameLayout giftLinear;
  public final android.widget.LinearLayout goodsLayout;
  public final android.widget.LinearLayout invalidGoodsLayout;
  public final android.widget.TextView invalidText;
  public final android.view.View layoutDefaultAddress;
  public final android.view.View layoutReturn;
  public final android.view.View logisticTime;
  public final android.widget.LinearLayout minusLayout;
  public final android.widget.TextView money;
  public final android.widget.TextView namePhone;
  public final android.widget.LinearLayout peisongLayout;
  public final android.widget.LinearLayout priceLayout;
  public final android.view.View shipTime;
  public final android.view.View showEnergyDetails;
  public final android.widget.TextView totalMoney;
  public final android.widget.TextView tv;
  public final android.widget.TextView vPriceTag;

  protected SelfMallConfirmOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addLayout,
      android.widget.TextView address2,
      android.widget.TextView allEnergyDeductEnergy,
      android.widget.LinearLayout allEnergyDeductLayout,
      android.widget.TextView allEnergyDeductMoney,
      android.widget.LinearLayout canGetFirstEnergyLayout,
      android.widget.TextView canGetFirstEnergyStr,
      android.widget.TextView cityTv,
      android.widget.TextView confirmBtn,
      android.widget.TextView count,
      android.widget.TextView couponMoney,
      android.view.View defaultTag,
      android.widget.ImageView discountDetailBtnIcon,
      android.widget.TextView energyBtn,
      android.widget.LinearLayout energyLayout,
      android.widget.TextView energyMoney,
      android.view.View firstEnergyDetailView,
      android.widget.TextView firstMsg,
      android.widget.LinearLayout firstOrderLayout,
      android.widget.FrameLayout giftLinear,
      android.widget.LinearLayout goodsLayout,
      android.widget.LinearLayout invalidGoodsLayout,
      android.widget.TextView invalidText,
      android.view.View layoutDefaultAddress,
      android.view.View layoutReturn,
      android.view.View logisticTime,
      android.widget.LinearLayout minusLayout,
      android.widget.TextView money,
      android.widget.TextView namePhone,
      android.widget.LinearLayout peisongLayout,
      android.widget.LinearLayout priceLayout,
      android.view.View shipTime,
      android.view.View showEnergyDetails,
      android.widget.TextView totalMoney,
      android.widget.TextView tv,
      android.widget.TextView vPriceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.address2 = address2;
    this.allEnergyDeductEnergy = allEnergyDeductEnergy;
    this.allEnergyDeductLayout = allEnergyDeductLayout;
    this.allEnergyDeductMoney = allEnergyDeductMoney;
    this.canGetFirstEnergyLayout = canGetFirstEnergyLayout;
    this.canGetFirstEnergyStr = canGetFirstEnergyStr;
    this.cityTv = cityTv;
    this.confirmBtn = confirmBtn;
    this.count = count;
    this.couponMoney = couponMoney;
    this.defaultTag = defaultTag;
    this.discountDetailBtnIcon = discountDetailBtnIcon;
    this.energyBtn = energyBtn;
    this.energyLayout = energyLayout;
    this.energyMoney = energyMoney;
    this.firstEnergyDetailView = firstEnergyDetailView;
    this.firstMsg = firstMsg;
    this.firstOrderLayout = firstOrderLayout;
    this.giftLinear = giftLinear;
    this.goodsLayout = goodsLayout;
    this.invalidGoodsLayout = invalidGoodsLayout;
    this.invalidText = invalidText;
    this.layoutDefaultAddress = layoutDefaultAddress;
    this.layoutReturn = layoutReturn;
    this.logisticTime = logisticTime;
    this.minusLayout = minusLayout;
    this.money = money;
    this.namePhone = namePhone;
    this.peisongLayout = peisongLayout;
    this.priceLayout = priceLayout;
    this.shipTime = shipTime;
    this.showEnergyDetails = showEnergyDetails;
    this.totalMoney = totalMoney;
    this.tv = tv;
    this.vPriceTag = vPriceTag;
  }
}
