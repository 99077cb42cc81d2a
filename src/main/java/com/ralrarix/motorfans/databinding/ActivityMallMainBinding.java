/*
 * Declares typed handles for the views of the activity_mall_main layout and one bindable nullable
 * Boolean, together with static factories that inflate that layout or wrap an existing one. The
 * layout mixes a coordinator and app bar with tab strips, a recycler, a view pager, frame
 * containers and ConstraintLayout helpers such as Group and Guideline. Each factory passes the
 * layout id to ViewDataBinding, which builds the concrete subclass, and that subclass fills every
 * final view field exactly once in the constructor. After that, callers use the fields directly
 * and pass the Boolean through setIsHoliday, whose stored value getIsHoliday returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public abstract class ActivityMallMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTvNews;

  @NonNull
  public final ImageView homeIvSearch;

  @NonNull
  public final TextView homeTvSearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final ImageView ivToTop;

  /**
   * A ConstraintLayout Guideline only serves as a positioning reference for constraints and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final AppBarLayout mallAppBar;

  @NonNull
  public final LinearLayout mallBrandHeadScroll;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final FrameLayout mallMainOtherFragment;

  @NonNull
  public final FixedSwipeRefreshLayout mallRefreshLayout;

  @NonNull
  public final FrameLayout mallScrollContainer;

  @NonNull
  public final AppCompatImageView mallSpecialImageBody;

  @NonNull
  public final AppCompatImageView mallSpecialImageHeader;

  @NonNull
  public final XTabLayout mallTopTab;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, so
   * setting its visibility overrides the individual visibility of those views; the same holds for
   * the other Group fields here.
   */
  @NonNull
  public final Group moreBtn;

  @NonNull
  public final RecyclerView recyclerFirstHead;

  @NonNull
  public final MotorSlidingTabLayout recyclerFirstTab;

  @NonNull
  public final RelativeLayout recyclerFirstTabBg;

  @NonNull
  public final ConstraintLayout shoppingCartBtn;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final ConstraintLayout vAgencyToolBar;

  @NonNull
  public final TextView vCategoryTV;

  @NonNull
  public final Group vIndexTopOrderFL;

  /**
   * This field holds the layout's root view; the subclass fills it from slot 0 of its lookup
   * array.
   */
  @NonNull
  public final FrameLayout vMallContainerLL;

  @NonNull
  public final LinearLayout vMallMainSearchLL;

  @NonNull
  public final ViewPager vMallMainVP;

  @NonNull
  public final ImageView vOrderDotIV;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vShadowView;

  @NonNull
  public final Group viewCoupon;

  @NonNull
  public final Group viewService;

  /**
   * Boxed, so it has three states: null before anything is set, true and false.
   */
  @Bindable
  public Boolean mIsHoliday;

  /**
   * The forty view parameters must arrive in exactly this order, because the subclass passes them
   * positionally. Adding or reordering a view means changing this signature, these assignments and
   * the subclass's argument list together.
   */
  public ActivityMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponTvNews, ImageView homeIvSearch, TextView homeTvSearch, ImageView icBack,
      ImageView img0, ImageView img3, ImageView img4, ImageView img5, ImageView imgShadow,
      ImageView ivToTop, Guideline line, AppBarLayout mallAppBar, LinearLayout mallBrandHeadScroll,
      CoordinatorLayout mallCoordinator, FrameLayout mallMainOtherFragment,
      FixedSwipeRefreshLayout mallRefreshLayout, FrameLayout mallScrollContainer,
      AppCompatImageView mallSpecialImageBody, AppCompatImageView mallSpecialImageHeader,
      XTabLayout mallTopTab, Group moreBtn, RecyclerView recyclerFirstHead,
      MotorSlidingTabLayout recyclerFirstTab, RelativeLayout recyclerFirstTabBg,
      ConstraintLayout shoppingCartBtn, TextView tv0, TextView tv3, TextView tv4, TextView tv5,
      TextView tvNews, ConstraintLayout vAgencyToolBar, TextView vCategoryTV, Group vIndexTopOrderFL,
      FrameLayout vMallContainerLL, LinearLayout vMallMainSearchLL, ViewPager vMallMainVP,
      ImageView vOrderDotIV, View vShadowView, Group viewCoupon, Group viewService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTvNews = couponTvNews;
    this.homeIvSearch = homeIvSearch;
    this.homeTvSearch = homeTvSearch;
    this.icBack = icBack;
    this.img0 = img0;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgShadow = imgShadow;
    this.ivToTop = ivToTop;
    this.line = line;
    this.mallAppBar = mallAppBar;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallCoordinator = mallCoordinator;
    this.mallMainOtherFragment = mallMainOtherFragment;
    this.mallRefreshLayout = mallRefreshLayout;
    this.mallScrollContainer = mallScrollContainer;
    this.mallSpecialImageBody = mallSpecialImageBody;
    this.mallSpecialImageHeader = mallSpecialImageHeader;
    this.mallTopTab = mallTopTab;
    this.moreBtn = moreBtn;
    this.recyclerFirstHead = recyclerFirstHead;
    this.recyclerFirstTab = recyclerFirstTab;
    this.recyclerFirstTabBg = recyclerFirstTabBg;
    this.shoppingCartBtn = shoppingCartBtn;
    this.tv0 = tv0;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvNews = tvNews;
    this.vAgencyToolBar = vAgencyToolBar;
    this.vCategoryTV = vCategoryTV;
    this.vIndexTopOrderFL = vIndexTopOrderFL;
    this.vMallContainerLL = vMallContainerLL;
    this.vMallMainSearchLL = vMallMainSearchLL;
    this.vMallMainVP = vMallMainVP;
    this.vOrderDotIV = vOrderDotIV;
    this.vShadowView = vShadowView;
    this.viewCoupon = viewCoupon;
    this.viewService = viewService;
  }

  /**
   * Null is accepted; the subclass stores whatever is passed without converting it to false.
   */
  public abstract void setIsHoliday(@Nullable Boolean isHoliday);

  @Nullable
  public Boolean getIsHoliday() {
    // Returns null when setIsHoliday has not been called or was last called with null, so callers
    // unboxing it must check for null first.
    return mIsHoliday;
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of retrieving it from {@link DataBindingUtil#getDefaultComponent()}.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mall_main under the given parent; the type argument fixes the result type,
    // so this layout id must resolve to an ActivityMallMainBinding.
    return ViewDataBinding.<ActivityMallMainBinding>inflateInternal(inflater, R.layout.activity_mall_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, for screens that set the returned root as their content
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of retrieving it from {@link DataBindingUtil#getDefaultComponent()}.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, no parent layout params are applied,
    // and the caller must place getRoot itself.
    return ViewDataBinding.<ActivityMallMainBinding>inflateInternal(inflater, R.layout.activity_mall_main, null, false, component);
  }

  public static ActivityMallMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of retrieving it from {@link DataBindingUtil#getDefaultComponent()}.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMallMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_mall_main layout for the result to be of this type.
    return (ActivityMallMainBinding)bind(component, view, R.layout.activity_mall_main);
  }
}
