/*
 * Holds typed references to the three views of the activity_publish_choose_zone layout, typed as a
 * FrameLayout, a RecyclerView and a BarStyle4. The static bind and inflate methods are the way in.
 * The overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_publish_choose_zone and cast the result. The concrete subclass supplies the
 * views, so every field is set once in the constructor.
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

public abstract class ActivityPublishChooseZoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BarStyle4 titleBar;

  public ActivityPublishChooseZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, RecyclerView recyclerview, BarStyle4 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  public static ActivityPublishChooseZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishChooseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishChooseZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is picked by the activity_publish_choose_zone layout id, so the view must be the
    // root of that layout.
    return (ActivityPublishChooseZoneBinding)bind(component, view, R.layout.activity_publish_choose_zone);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishChooseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPublishChooseZoneBinding)inflateInternal(inflater, R.layout.activity_publish_choose_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishChooseZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishChooseZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot leave the root detached, so the caller must add
    // getRoot() to a container.
    return (ActivityPublishChooseZoneBinding)inflateInternal(inflater, R.layout.activity_publish_choose_zone, null, false, component);
  }
}
