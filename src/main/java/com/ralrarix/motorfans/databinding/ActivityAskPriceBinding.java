/*
 * Gives typed access to every view with an id in the ask-price screen layout, and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in the data binding library's bind or inflateInternal call for
 * R.layout.activity_ask_price, and the concrete ActivityAskPriceBindingImpl then fills these
 * fields. The fields are final and are set once, in the constructor. The class declares no
 * bindable variables, so it only holds views and supplies no data to the layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView;
import com.ralrarix.motorfans.view.bar.BarStyle4;

/**
 * Abstract because the view references are looked up by ActivityAskPriceBindingImpl, which
 * resolves each id to a slot and passes the slots to the constructor below.
 */
public abstract class ActivityAskPriceBinding extends ViewDataBinding {
  /**
   * This field has the same name as its type. Inside the constructor the parameter of that name
   * hides it, which is why the assignment is written as this.CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout CoordinatorLayout;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ClearableEditText etName;

  @NonNull
  public final FrameLayout flChooseContainer;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarArrow;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final LinearLayout llCityContainer;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final MobileAndVerificationCodeView mobileAndVerification;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlCarContainer;

  @NonNull
  public final BarStyle4 titleBar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Despite the tv prefix this field is a LinearLayout, not a TextView, so no TextView methods
   * such as setText can be called on it.
   */
  @NonNull
  public final LinearLayout tvChooseCar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvYearHalf;

  @NonNull
  public final MotorActPriceView vActPriceView;

  @NonNull
  public final FrameLayout vContainerLL;

  @NonNull
  public final RecyclerView vEmptyAgencyRecommendCarRV;

  @NonNull
  public final LinearLayout vEmptyAgencyRecommendLL;

  /**
   * Despite the LL suffix this field is a TextView.
   */
  @NonNull
  public final TextView vEmptyLocalCityLL;

  @NonNull
  public final TextView vInquiredRateTV;

  @NonNull
  public final LocationPermissionErrorView vLocationErrorView;

  /**
   * The parameters are matched by position. ActivityAskPriceBindingImpl passes bindings[3],
   * bindings[4], and so on in exactly this order. Swapping two entries of different types fails
   * with a ClassCastException at construction, while swapping two of the same type quietly wires
   * the wrong views.
   */
  public ActivityAskPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout CoordinatorLayout, AppBarLayout appbarlayout, FrameLayout content,
      TextView emptyText, ClearableEditText etName, FrameLayout flChooseContainer,
      AppCompatImageView ivAgree, ImageView ivCar, ImageView ivCarArrow, ImageView ivCityArrow,
      LinearLayout llCityContainer, LinearLayout llNameContainer, LinearLayout llRecommend,
      LinearLayout llTab, LinearLayout llTimeContainer,
      MobileAndVerificationCodeView mobileAndVerification, NestedScrollView nestScrollView,
      RecyclerView recyclerview, RelativeLayout rlCarContainer, BarStyle4 titleBar, TextView tvAsk,
      TextView tvBrandName, LinearLayout tvChooseCar, TextView tvCity, TextView tvMonth1,
      TextView tvMonth3, TextView tvNearby, TextView tvRecommend, TextView tvRule,
      TextView tvYearHalf, MotorActPriceView vActPriceView, FrameLayout vContainerLL,
      RecyclerView vEmptyAgencyRecommendCarRV, LinearLayout vEmptyAgencyRecommendLL,
      TextView vEmptyLocalCityLL, TextView vInquiredRateTV,
      LocationPermissionErrorView vLocationErrorView) {
    // The _localFieldCount value sets how many observable fields the base class tracks. The Impl
    // passes 0, so no field change listeners are ever registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.CoordinatorLayout = CoordinatorLayout;
    this.appbarlayout = appbarlayout;
    this.content = content;
    this.emptyText = emptyText;
    this.etName = etName;
    this.flChooseContainer = flChooseContainer;
    this.ivAgree = ivAgree;
    this.ivCar = ivCar;
    this.ivCarArrow = ivCarArrow;
    this.ivCityArrow = ivCityArrow;
    this.llCityContainer = llCityContainer;
    this.llNameContainer = llNameContainer;
    this.llRecommend = llRecommend;
    this.llTab = llTab;
    this.llTimeContainer = llTimeContainer;
    this.mobileAndVerification = mobileAndVerification;
    this.nestScrollView = nestScrollView;
    this.recyclerview = recyclerview;
    this.rlCarContainer = rlCarContainer;
    this.titleBar = titleBar;
    this.tvAsk = tvAsk;
    this.tvBrandName = tvBrandName;
    this.tvChooseCar = tvChooseCar;
    this.tvCity = tvCity;
    this.tvMonth1 = tvMonth1;
    this.tvMonth3 = tvMonth3;
    this.tvNearby = tvNearby;
    this.tvRecommend = tvRecommend;
    this.tvRule = tvRule;
    this.tvYearHalf = tvYearHalf;
    this.vActPriceView = vActPriceView;
    this.vContainerLL = vContainerLL;
    this.vEmptyAgencyRecommendCarRV = vEmptyAgencyRecommendCarRV;
    this.vEmptyAgencyRecommendLL = vEmptyAgencyRecommendLL;
    this.vEmptyLocalCityLL = vEmptyLocalCityLL;
    this.vInquiredRateTV = vInquiredRateTV;
    this.vLocationErrorView = vLocationErrorView;
  }

  /**
   * Uses the process-wide default binding component, which is the usual entry point when a view
   * was inflated without binding.
   */
  public static ActivityAskPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding that belongs to the given layout id, so this cast only holds
    // when the view is the root of activity_ask_price.
    return (ActivityAskPriceBinding)bind(component, view, R.layout.activity_ask_price);
  }

  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the result is detached and its root
    // gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies the layout params and the caller must add the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned object already
    // holds every view field.
    return (ActivityAskPriceBinding)inflateInternal(inflater, R.layout.activity_ask_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return (ActivityAskPriceBinding)inflateInternal(inflater, R.layout.activity_ask_price, null, false, component);
  }
}
