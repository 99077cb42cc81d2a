/*
 * Holds typed handles to the views of the activity_ride_route_list layout, plus static factories
 * that produce them either by inflating the layout or by wrapping a root that already exists. Both
 * paths go through ViewDataBinding, which builds the concrete subclass, and that subclass fills
 * the final fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. Only the overloads taking a
 * component name the layout resource. Fields are assigned once during construction and are never
 * reassigned.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract so that ActivityRideRouteListBindingImpl supplies the mapping from layout slots to
 * fields; other code only reads the public fields.
 */
public abstract class ActivityRideRouteListBinding extends ViewDataBinding {
  /**
   * Every handle below is final, set once in the constructor and marked non-null, and refers to a
   * view inside the inflated hierarchy.
   */
  @NonNull
  public final TextView allBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final LinearLayoutCompat clockInLayout;

  @NonNull
  public final RecyclerView clockInRv;

  @NonNull
  public final DataFilterView filterView;

  @NonNull
  public final FrameLayout flStatview;

  @NonNull
  public final AppCompatImageView homeIvSearch;

  @NonNull
  public final TextView myPublishBtn;

  @NonNull
  public final ImageView publishBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FixedSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView vAllSearchET;

  @NonNull
  public final AppBarLayout vAppBarLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Parameter order must match the order in which ActivityRideRouteListBindingImpl casts its
   * bindings array. Swapping two parameters of the same type, such as two of the TextViews, would
   * still compile but would bind the wrong views to those fields.
   */
  public ActivityRideRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBtn, Banner banner, CardView bannerLayout, LinearLayoutCompat clockInLayout,
      RecyclerView clockInRv, DataFilterView filterView, FrameLayout flStatview,
      AppCompatImageView homeIvSearch, TextView myPublishBtn, ImageView publishBtn,
      RecyclerView recycler, FixedSwipeRefreshLayout refreshLayout, RelativeLayout titleBar,
      TextView vAllSearchET, AppBarLayout vAppBarLayout, ImageView vBackIV, TextView vTitleTV) {
    // The third argument is how many observable fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.clockInLayout = clockInLayout;
    this.clockInRv = clockInRv;
    this.filterView = filterView;
    this.flStatview = flStatview;
    this.homeIvSearch = homeIvSearch;
    this.myPublishBtn = myPublishBtn;
    this.publishBtn = publishBtn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.vAllSearchET = vAllSearchET;
    this.vAppBarLayout = vAppBarLayout;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the new root; with
   * true, the root is also added to it.
   */
  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout parameters declared on the root are not resolved until the view
   * is added to a container.
   */
  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; this and the
    // other component overload are the only inflate paths that name the resource id.
    return ViewDataBinding.<ActivityRideRouteListBinding>inflateInternal(inflater, R.layout.activity_ride_route_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRideRouteListBinding>inflateInternal(inflater, R.layout.activity_ride_route_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityRideRouteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type, so the view passed
    // in should be the root of an activity_ride_route_list hierarchy.
    return (ActivityRideRouteListBinding)bind(component, view, R.layout.activity_ride_route_list);
  }
}
