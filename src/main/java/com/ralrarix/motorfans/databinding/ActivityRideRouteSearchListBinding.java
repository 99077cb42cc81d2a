/*
 * Exposes the views of the activity_ride_route_search_list layout as final fields and offers
 * static factories that inflate that layout or wrap an existing root. The concrete subclass is
 * obtained through ViewDataBinding, and its constructor hands the located views to the protected
 * constructor here. Factories that omit a component fall back to
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which are the
 * only ones that reference the layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;

/**
 * Abstract so that ActivityRideRouteSearchListBindingImpl decides which layout slot feeds each
 * field.
 */
public abstract class ActivityRideRouteSearchListBinding extends ViewDataBinding {
  /**
   * The fields below are non-null, assigned once and never changed; vAllSearchET is typed as
   * ClearableEditText and xFlowLayout as XFlowLayout, so callers get those types without casting.
   */
  @NonNull
  public final AppCompatImageView homeIvSearch;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final TextView miniVideoTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearableEditText vAllSearchET;

  @NonNull
  public final ImageView vClearIV;

  @NonNull
  public final LinearLayout vHistoryLL;

  @NonNull
  public final TextView vZoneSearchBtn;

  @NonNull
  public final FrameLayout vZoneSearchFL;

  @NonNull
  public final XFlowLayout xFlowLayout;

  /**
   * ActivityRideRouteSearchListBindingImpl passes its cast slots in exactly this order;
   * homeIvSearch and idCancel share a type, so exchanging them would compile but swap the two
   * views.
   */
  public ActivityRideRouteSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeIvSearch, AppCompatImageView idCancel,
      TextView miniVideoTitle, RecyclerView recyclerView, ClearableEditText vAllSearchET,
      ImageView vClearIV, LinearLayout vHistoryLL, TextView vZoneSearchBtn,
      FrameLayout vZoneSearchFL, XFlowLayout xFlowLayout) {
    // The count passed here is 0, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvSearch = homeIvSearch;
    this.idCancel = idCancel;
    this.miniVideoTitle = miniVideoTitle;
    this.recyclerView = recyclerView;
    this.vAllSearchET = vAllSearchET;
    this.vClearIV = vClearIV;
    this.vHistoryLL = vHistoryLL;
    this.vZoneSearchBtn = vZoneSearchBtn;
    this.vZoneSearchFL = vZoneSearchFL;
    this.xFlowLayout = xFlowLayout;
  }

  /**
   * The parent is used for layout parameters, and the new root is also added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is returned detached and its layout parameters are not yet resolved.
   */
  @NonNull
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ride_route_search_list and returns the binding that
    // ViewDataBinding creates for it.
    return ViewDataBinding.<ActivityRideRouteSearchListBinding>inflateInternal(inflater, R.layout.activity_ride_route_search_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRideRouteSearchListBinding>inflateInternal(inflater, R.layout.activity_ride_route_search_list, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that has already been inflated.
   */
  public static ActivityRideRouteSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the given view being the root of an activity_ride_route_search_list
    // hierarchy.
    return (ActivityRideRouteSearchListBinding)bind(component, view, R.layout.activity_ride_route_search_list);
  }
}
