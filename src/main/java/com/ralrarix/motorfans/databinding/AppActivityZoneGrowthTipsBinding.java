/*
 * Declares the typed handle for the growth tips layout: three final view fields and one bindable
 * variable, with the setter left to a subclass. The static inflate and bind methods resolve
 * app_activity_zone_growth_tips and fill in the default binding component when none is given. They
 * return a handle whose fields were set by the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppActivityZoneGrowthTipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView growthTipsRv;

  @NonNull
  public final FrameLayout stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Null until setBp runs; getBp returns it unchanged.
   */
  @Bindable
  public BuryPointContext mBp;

  /**
   * Views arrive positionally, so the subclass must pass the list, the state stub frame and the
   * toolbar in exactly this order.
   */
  public AppActivityZoneGrowthTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView growthTipsRv, FrameLayout stateViewStub, BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growthTipsRv = growthTipsRv;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the result is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityZoneGrowthTipsBinding>inflateInternal(inflater, R.layout.app_activity_zone_growth_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the caller's parent and attach flag forwarded as given; the
    // component may be null.
    return ViewDataBinding.<AppActivityZoneGrowthTipsBinding>inflateInternal(inflater, R.layout.app_activity_zone_growth_tips, root, attachToRoot, component);
  }

  public static AppActivityZoneGrowthTipsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityZoneGrowthTipsBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The cast depends on the view having been inflated from app_activity_zone_growth_tips.
    return (AppActivityZoneGrowthTipsBinding)bind(component, view, R.layout.app_activity_zone_growth_tips);
  }
}
