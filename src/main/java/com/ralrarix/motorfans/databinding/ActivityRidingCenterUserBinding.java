/*
 * Gives typed access to the views of the activity_riding_center_user layout and provides factories
 * that inflate it or bind an existing root. ViewDataBinding creates the concrete subclass, whose
 * constructor supplies the five views to the protected constructor here. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and only the component-taking overloads
 * name the layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract so that ActivityRidingCenterUserBindingImpl supplies each field from its mapped slot;
 * the five fields are final and marked non-null.
 */
public abstract class ActivityRidingCenterUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SwitchCompat switchAutoPause;

  @NonNull
  public final SwitchCompat switchKeepScreen;

  @NonNull
  public final SwitchCompat switchLockScreen;

  @NonNull
  public final TextView tvRidingUrl;

  /**
   * The three SwitchCompat parameters share a type, so their order must match the subclass's casts
   * exactly, or the switches would be silently swapped.
   */
  public ActivityRidingCenterUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, SwitchCompat switchAutoPause,
      SwitchCompat switchKeepScreen, SwitchCompat switchLockScreen, TextView tvRidingUrl) {
    // The subclass passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchAutoPause = switchAutoPause;
    this.switchKeepScreen = switchKeepScreen;
    this.switchLockScreen = switchLockScreen;
    this.tvRidingUrl = tvRidingUrl;
  }

  /**
   * attachToRoot decides whether the new root is added to the parent or only uses it for layout
   * parameters.
   */
  @NonNull
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root comes back detached.
   */
  @NonNull
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_riding_center_user and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<ActivityRidingCenterUserBinding>inflateInternal(inflater, R.layout.activity_riding_center_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRidingCenterUserBinding>inflateInternal(inflater, R.layout.activity_riding_center_user, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivityRidingCenterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidingCenterUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_riding_center_user hierarchy.
    return (ActivityRidingCenterUserBinding)bind(component, view, R.layout.activity_riding_center_user);
  }
}
