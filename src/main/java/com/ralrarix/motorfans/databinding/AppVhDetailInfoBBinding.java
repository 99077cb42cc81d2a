/*
 * Declares a typed holder for the views of the app_vh_detail_info_b layout and for three bindable
 * variables: an item interaction handler, a detail value object and a view holder. The view fields
 * are final and are filled once through the constructor, so callers reach the views without
 * looking them up. The static inflate and bind factories all resolve to ViewDataBinding calls with
 * R.layout.app_vh_detail_info_b, and the shorter overloads supply DataBindingUtil's default
 * component. The abstract setters are implemented in AppVhDetailInfoBBindingImpl, which stores the
 * variable, marks it dirty and later pushes derived values into these views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2;

/**
 * Instances come from inflate or bind rather than from callers building the view list themselves,
 * because the constructor needs views already located in the inflated layout.
 */
public abstract class AppVhDetailInfoBBinding extends ViewDataBinding {
  @NonNull
  public final TextView butieContext;

  @NonNull
  public final TextView couponBtn;

  @NonNull
  public final DiscountTextLinearLayout discountLayout;

  @NonNull
  public final TextView energyStr;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView priceTvNew;

  @NonNull
  public final AppCompatTextView textFenQi;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final LinearLayout vCouponRL;

  @NonNull
  public final ConstraintLayout vCouponSelfLayout;

  @NonNull
  public final TextView vCouponTV;

  @NonNull
  public final TextView vMallItemEnergyTV;

  @NonNull
  public final TextView vMallOriginPriceTVNew;

  @NonNull
  public final TextView vMallSellCntTV;

  @NonNull
  public final TextView vMallSubtitleTV;

  @NonNull
  public final TextView vMallTitleTV;

  @NonNull
  public final TextView vMotoStr;

  @NonNull
  public final TextView vPriceTV;

  /**
   * Click handler for the row; the implementation reads it at click time, so swapping it changes
   * the next click's target without needing a rebind.
   */
  @Bindable
  public DetailInfoBItemInteract mItemInteract;

  /**
   * Value object that feeds the row's texts and visibilities; when it is null the implementation
   * falls back to null texts and false flags.
   */
  @Bindable
  public DetailInfoBVO2 mVo;

  /**
   * The implementation stores this without setting a dirty bit or requesting a rebind, so
   * assigning it alone changes no view.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount is the number of
   * observable fields to track, which the implementation passes as zero.
   */
  public AppVhDetailInfoBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butieContext, TextView couponBtn, DiscountTextLinearLayout discountLayout,
      TextView energyStr, ImageView img1, ImageView img2, ImageView img3, ImageView img4, View line,
      View line1, View line2, View line3, TextView priceTvNew, AppCompatTextView textFenQi,
      TextView tv2, TextView tv3, LinearLayout vCouponRL, ConstraintLayout vCouponSelfLayout,
      TextView vCouponTV, TextView vMallItemEnergyTV, TextView vMallOriginPriceTVNew,
      TextView vMallSellCntTV, TextView vMallSubtitleTV, TextView vMallTitleTV, TextView vMotoStr,
      TextView vPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butieContext = butieContext;
    this.couponBtn = couponBtn;
    this.discountLayout = discountLayout;
    this.energyStr = energyStr;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.priceTvNew = priceTvNew;
    this.textFenQi = textFenQi;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.vCouponRL = vCouponRL;
    this.vCouponSelfLayout = vCouponSelfLayout;
    this.vCouponTV = vCouponTV;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vMallOriginPriceTVNew = vMallOriginPriceTVNew;
    this.vMallSellCntTV = vMallSellCntTV;
    this.vMallSubtitleTV = vMallSubtitleTV;
    this.vMallTitleTV = vMallTitleTV;
    this.vMotoStr = vMotoStr;
    this.vPriceTV = vPriceTV;
  }

  /**
   * The implementation stores the handler, sets its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setItemInteract(@Nullable DetailInfoBItemInteract itemInteract);

  @Nullable
  public DetailInfoBItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Setting a new value object makes the next binding pass recompute every text and visibility
   * that depends on it.
   */
  public abstract void setVo(@Nullable DetailInfoBVO2 vo);

  @Nullable
  public DetailInfoBVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so any adapters registered on it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhDetailInfoBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @Deprecated
  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailInfoBBinding>inflateInternal(inflater, R.layout.app_vh_detail_info_b, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDetailInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailInfoBBinding>inflateInternal(inflater, R.layout.app_vh_detail_info_b, null, false, component);
  }

  /**
   * The cast assumes view is the root of an app_vh_detail_info_b layout; binding a view from
   * another layout would produce a different binding type.
   */
  @Deprecated
  public static AppVhDetailInfoBBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDetailInfoBBinding)bind(component, view, R.layout.app_vh_detail_info_b);
  }
}
