/*
 * Holds typed references to three views of the activity_pick_condition_history layout: a
 * RecyclerView, a FrameLayout and a BarStyle4. Instances come from the static bind and inflate
 * methods. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_pick_condition_history and cast the result. A concrete subclass locates the
 * views and passes them to the constructor, so each field is fixed for the binding's life.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityPickConditionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout's id slots: the
   * subclass passes slots 3, 2 and 1 in that order, so reordering parameters here means editing
   * that call too.
   */
  public ActivityPickConditionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FrameLayout stateViewStub, BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  public static ActivityPickConditionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickConditionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPickConditionHistoryBinding)bind(component, view, R.layout.activity_pick_condition_history);
  }

  @Deprecated
  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPickConditionHistoryBinding)inflateInternal(inflater, R.layout.activity_pick_condition_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root stays detached and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickConditionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPickConditionHistoryBinding)inflateInternal(inflater, R.layout.activity_pick_condition_history, null, false, component);
  }
}
