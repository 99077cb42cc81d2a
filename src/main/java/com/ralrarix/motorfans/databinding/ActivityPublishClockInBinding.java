/*
 * Holds typed references to fifteen views of the activity_publish_clock_in layout: an EditText, a
 * RecyclerView, two ImageViews, a LinearLayoutCompat, a FrameLayout and nine TextViews. Instances
 * come only from the static bind and inflate methods. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_publish_clock_in and cast the
 * result to this type. A subclass that finds the views passes them to the constructor, so each
 * field is set once and stays fixed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityPublishClockInBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView locationRightBtn;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final TextView ruleBtn;

  @NonNull
  public final TextView textLocationTip;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvToolbarTip;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final FrameLayout viewLocation;

  /**
   * Views arrive in the alphabetical order of their field names. Nine of them are TextViews, so
   * swapping two of those arguments would compile yet wire fields such as tvCancel and tvPublish
   * to the wrong views.
   */
  public ActivityPublishClockInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RecyclerView imgList, ImageView locationRightBtn,
      LinearLayoutCompat parent, TextView ruleBtn, TextView textLocationTip, TextView tipInfo,
      TextView tvCancel, TextView tvDraft, TextView tvLocation, TextView tvPublish,
      TextView tvToolbarTip, TextView tvToolbarTitle, ImageView vBackIV, FrameLayout viewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgList = imgList;
    this.locationRightBtn = locationRightBtn;
    this.parent = parent;
    this.ruleBtn = ruleBtn;
    this.textLocationTip = textLocationTip;
    this.tipInfo = tipInfo;
    this.tvCancel = tvCancel;
    this.tvDraft = tvDraft;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.tvToolbarTip = tvToolbarTip;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vBackIV = vBackIV;
    this.viewLocation = viewLocation;
  }

  public static ActivityPublishClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by the activity_publish_clock_in layout id, so the view must
    // be that layout's root.
    return (ActivityPublishClockInBinding)bind(component, view, R.layout.activity_publish_clock_in);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root is used only
    // for the layout params of the inflated root.
    return (ActivityPublishClockInBinding)inflateInternal(inflater, R.layout.activity_publish_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, so the caller must add getRoot() to a container.
    return (ActivityPublishClockInBinding)inflateInternal(inflater, R.layout.activity_publish_clock_in, null, false, component);
  }
}
