/*
 * Gives typed access to the fragment_zone_detail layout, whose one named view is the FrameLayout
 * stored in fragmentContainer. The inflate methods build and bind the view tree from that layout,
 * and bind wraps a tree that already exists. Each path ends in a concrete subclass that passes the
 * found view to the constructor.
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

import com.ralrarix.motorfans.R;

public abstract class FragmentZoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  public FragmentZoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root that is not attached to any parent.
    return ViewDataBinding.<FragmentZoneDetailBinding>inflateInternal(inflater, R.layout.fragment_zone_detail, null, false, component);
  }

  @NonNull
  public static FragmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when false, parent only supplies
    // the layout params for the root.
    return ViewDataBinding.<FragmentZoneDetailBinding>inflateInternal(inflater, R.layout.fragment_zone_detail, parent, attachToParent, component);
  }

  public static FragmentZoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the lookup builds for view, and the result is cast to this
    // type.
    return (FragmentZoneDetailBinding)bind(component, view, R.layout.fragment_zone_detail);
  }
}
