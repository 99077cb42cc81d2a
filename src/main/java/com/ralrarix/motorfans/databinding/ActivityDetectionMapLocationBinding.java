/*
 * Declares typed references to the five views of a map location screen and offers static factories
 * that inflate that layout or wrap an inflated view. The views are a back button, a map-choice
 * row, a Baidu MapView, and name and address text views. Overloads without a component use
 * DataBindingUtil's default component, and each ends in a call to ViewDataBinding with this
 * layout's id. A concrete subclass fills the fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.ralrarix.motorfans.R;

public abstract class ActivityDetectionMapLocationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llChooseMap;

  /**
   * The binding only holds this map reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are in alphabetical field order, and a subclass supplies each one from its mapped
   * views.
   */
  public ActivityDetectionMapLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout llChooseMap, MapView mapView,
      TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llChooseMap = llChooseMap;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ActivityDetectionMapLocationBinding>inflateInternal(inflater, R.layout.activity_detection_map_location, null, false, component);
  }

  @NonNull
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetectionMapLocationBinding>inflateInternal(inflater, R.layout.activity_detection_map_location, root, attachToRoot, component);
  }

  public static ActivityDetectionMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetectionMapLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id picks the binding the library
    // creates for it.
    return (ActivityDetectionMapLocationBinding)bind(component, view, R.layout.activity_detection_map_location);
  }
}
