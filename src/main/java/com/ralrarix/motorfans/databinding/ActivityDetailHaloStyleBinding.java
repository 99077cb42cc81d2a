/*
 * Declares typed references for a detail screen whose views include an app bar, toolbar, sliding
 * tab strip, view pager, text banner, ad frame and a state panel. It also holds two nested
 * bindings for included layouts. The static inflate and bind overloads each end in a call to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given. A concrete subclass supplies every field through the protected constructor, and nothing
 * here changes them afterwards.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.agency.detail.TextBannerView;

public abstract class ActivityDetailHaloStyleBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BaseGestureFrameLayout baseGestureLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final MotorSlidingTabLayout ftablayout;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareNormal;

  /**
   * Typed only as View, like vAdBannerBottomLine and the two top-margin views, so widget-specific
   * methods need a cast.
   */
  @NonNull
  public final View layoutToolbarTransparent;

  /**
   * This is a nested binding rather than a view. Its own fields reach the views of the included
   * bottom layout, and getRoot() gives its top view.
   */
  @NonNull
  public final LayoutCarBottomBinding rlBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextBannerView tvBannerView;

  @NonNull
  public final View vAdBannerBottomLine;

  @NonNull
  public final FrameLayout vAdBannerFL;

  /**
   * Also a nested binding for an included layout; its views are reached through its own fields,
   * not directly from this class.
   */
  @NonNull
  public final IncludeRobotDetailInfoBinding vIncludePic;

  @NonNull
  public final ImageView vStateBackIV;

  @NonNull
  public final FrameLayout vStateFL;

  @NonNull
  public final LinearLayout vStateLL;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStateTopMargin;

  @NonNull
  public final View viewTopMargin;

  /**
   * Arguments are in alphabetical field order. _localFieldCount counts the observable fields the
   * subclass watches; for this layout those are the two nested bindings.
   */
  public ActivityDetailHaloStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, BaseGestureFrameLayout baseGestureLayout,
      CoordinatorLayout clRoot, MotorSlidingTabLayout ftablayout, ImageView idBack, TextView idTitle,
      ImageView imgShare, ImageView imgShareNormal, View layoutToolbarTransparent,
      LayoutCarBottomBinding rlBottom, Toolbar toolbar, TextView tvAddr, TextBannerView tvBannerView,
      View vAdBannerBottomLine, FrameLayout vAdBannerFL, IncludeRobotDetailInfoBinding vIncludePic,
      ImageView vStateBackIV, FrameLayout vStateFL, LinearLayout vStateLL, ViewPager viewPager,
      View viewStateTopMargin, View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.baseGestureLayout = baseGestureLayout;
    this.clRoot = clRoot;
    this.ftablayout = ftablayout;
    this.idBack = idBack;
    this.idTitle = idTitle;
    this.imgShare = imgShare;
    this.imgShareNormal = imgShareNormal;
    this.layoutToolbarTransparent = layoutToolbarTransparent;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.tvAddr = tvAddr;
    this.tvBannerView = tvBannerView;
    this.vAdBannerBottomLine = vAdBannerBottomLine;
    this.vAdBannerFL = vAdBannerFL;
    this.vIncludePic = vIncludePic;
    this.vStateBackIV = vStateBackIV;
    this.vStateFL = vStateFL;
    this.vStateLL = vStateLL;
    this.viewPager = viewPager;
    this.viewStateTopMargin = viewStateTopMargin;
    this.viewTopMargin = viewTopMargin;
  }

  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the generic parameter types the
    // result as this class.
    return ViewDataBinding.<ActivityDetailHaloStyleBinding>inflateInternal(inflater, R.layout.activity_detail_halo_style, null, false, component);
  }

  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailHaloStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailHaloStyleBinding>inflateInternal(inflater, R.layout.activity_detail_halo_style, root, attachToRoot, component);
  }

  public static ActivityDetailHaloStyleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailHaloStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the existing view, and the
    // result is cast to this type.
    return (ActivityDetailHaloStyleBinding)bind(component, view, R.layout.activity_detail_halo_style);
  }
}
