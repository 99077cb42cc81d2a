/*
 * Holds typed references to three views of the activity_publish_choose_agency layout: a
 * FrameLayout, a RecyclerView and a BarStyle4. Instances come only from the static bind and
 * inflate methods. Those without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. The deprecated overloads call ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_publish_choose_agency and cast the result to this type.
 * The concrete subclass supplies the views to the constructor, so the fields never change
 * afterwards.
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

public abstract class ActivityPublishChooseAgencyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BarStyle4 titleBar;

  /**
   * Arguments follow the fields' alphabetical order; the subclass passes id slots 2, 3 and 1 in
   * that order.
   */
  public ActivityPublishChooseAgencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, RecyclerView recyclerview, BarStyle4 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  public static ActivityPublishChooseAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishChooseAgencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPublishChooseAgencyBinding)bind(component, view, R.layout.activity_publish_choose_agency);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root is used only
    // to build the layout params of the inflated root.
    return (ActivityPublishChooseAgencyBinding)inflateInternal(inflater, R.layout.activity_publish_choose_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPublishChooseAgencyBinding)inflateInternal(inflater, R.layout.activity_publish_choose_agency, null, false, component);
  }
}
