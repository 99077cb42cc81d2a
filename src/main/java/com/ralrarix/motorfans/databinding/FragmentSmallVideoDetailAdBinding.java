/*
 * Gives typed access to the fragment_small_video_detail_ad layout, whose one named view is the
 * FrameLayout held in parent. The inflate methods build the view tree from that layout and bind
 * it, and bind wraps a tree that already exists. Both paths end in a concrete subclass, which
 * finds the view and passes it to the constructor.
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

public abstract class FragmentSmallVideoDetailAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parent;

  public FragmentSmallVideoDetailAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the returned root detached, and any layout
    // params it declares are not applied.
    return ViewDataBinding.<FragmentSmallVideoDetailAdBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail_ad, null, false, component);
  }

  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies the
    // layout params for the root.
    return ViewDataBinding.<FragmentSmallVideoDetailAdBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail_ad, parent, attachToParent, component);
  }

  public static FragmentSmallVideoDetailAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallVideoDetailAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this type.
    return (FragmentSmallVideoDetailAdBinding)bind(component, view, R.layout.fragment_small_video_detail_ad);
  }
}
