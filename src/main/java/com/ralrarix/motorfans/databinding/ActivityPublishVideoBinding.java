/*
 * Exposes final references to the views with ids in the video publishing layout, set once in the
 * constructor. Static helpers either bind an existing view tree or inflate
 * R.layout.activity_publish_video. The component-free helpers fetch DataBindingUtil's default
 * component and delegate to deprecated overloads, which call ViewDataBinding and cast the result
 * to this type. Most fields carry concrete widget types, including HorizontalRecyclerView and
 * DynamicHeightImageView. includeTop, layoutPublishAction and viewCreate are typed only as View.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

/**
 * Abstract, so a subclass supplies the rebind methods; the helpers cast whatever ViewDataBinding
 * returns to this type.
 */
public abstract class ActivityPublishVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout downloadLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final HorizontalRecyclerView horizontalRecyclerView;

  @NonNull
  public final DynamicHeightImageView imgBlur;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Typed as plain View, so code that needs a method of a more specific class must cast it first.
   */
  @NonNull
  public final View includeTop;

  @NonNull
  public final ImageView ivVideoClick;

  /**
   * Like includeTop, this is held only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutPublishAction;

  @NonNull
  public final LinearLayout llCommonStyle;

  @NonNull
  public final LinearLayout llUGCStyle;

  @NonNull
  public final LinearLayout llUgcCarAgency;

  @NonNull
  public final LinearLayout llUgcCarCityName;

  @NonNull
  public final LinearLayout llUgcCarName;

  @NonNull
  public final LinearLayout llUgcCarZone;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final HorizontalRecyclerView selectRecyclerView;

  /**
   * A SwitchCompat, so its checked state is read and set through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final SwitchCompat switchOriginal;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvCarContent;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvCreateContent;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvReUploadPic;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSetDownload;

  @NonNull
  public final TextView tvSetTalk;

  @NonNull
  public final TextView tvUgcActivityName;

  @NonNull
  public final TextView tvUgcCarAgency;

  @NonNull
  public final TextView tvUgcCarCityName;

  @NonNull
  public final TextView tvUgcCarName;

  @NonNull
  public final TextView tvUgcCarZone;

  @NonNull
  public final TextView tvZoneContent;

  @NonNull
  public final TextView tvZoneTitle;

  @NonNull
  public final TextView tvZoneTitleInfo;

  @NonNull
  public final View viewCreate;

  /**
   * Every argument after _localFieldCount is positional and must come in this exact order. Many
   * share a type, such as TextView, LinearLayout and View, so a swap still compiles but points
   * fields at the wrong views.
   */
  public ActivityPublishVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout downloadLayout, EditText etContent, TextView hintTv,
      HorizontalRecyclerView horizontalRecyclerView, DynamicHeightImageView imgBlur,
      ImageView imgVideoCover, View includeTop, ImageView ivVideoClick, View layoutPublishAction,
      LinearLayout llCommonStyle, LinearLayout llUGCStyle, LinearLayout llUgcCarAgency,
      LinearLayout llUgcCarCityName, LinearLayout llUgcCarName, LinearLayout llUgcCarZone,
      ImageView noticeBtn, TextView noticeTv, RelativeLayout rlCreate,
      HorizontalRecyclerView selectRecyclerView, SwitchCompat switchOriginal, TextView tvAI,
      TextView tvCarContent, TextView tvCarTitle, TextView tvChangeCover, TextView tvCreateContent,
      TextView tvCreateTitle, TextView tvReUploadPic, TextView tvRule, TextView tvSetDownload,
      TextView tvSetTalk, TextView tvUgcActivityName, TextView tvUgcCarAgency,
      TextView tvUgcCarCityName, TextView tvUgcCarName, TextView tvUgcCarZone,
      TextView tvZoneContent, TextView tvZoneTitle, TextView tvZoneTitleInfo, View viewCreate) {
    // The component, root and observable field count go to ViewDataBinding first; the view fields
    // are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check, so the @NonNull annotations hold only if
    // the caller passes real views.
    this.downloadLayout = downloadLayout;
    this.etContent = etContent;
    this.hintTv = hintTv;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imgBlur = imgBlur;
    this.imgVideoCover = imgVideoCover;
    this.includeTop = includeTop;
    this.ivVideoClick = ivVideoClick;
    this.layoutPublishAction = layoutPublishAction;
    this.llCommonStyle = llCommonStyle;
    this.llUGCStyle = llUGCStyle;
    this.llUgcCarAgency = llUgcCarAgency;
    this.llUgcCarCityName = llUgcCarCityName;
    this.llUgcCarName = llUgcCarName;
    this.llUgcCarZone = llUgcCarZone;
    this.noticeBtn = noticeBtn;
    this.noticeTv = noticeTv;
    this.rlCreate = rlCreate;
    this.selectRecyclerView = selectRecyclerView;
    this.switchOriginal = switchOriginal;
    this.tvAI = tvAI;
    this.tvCarContent = tvCarContent;
    this.tvCarTitle = tvCarTitle;
    this.tvChangeCover = tvChangeCover;
    this.tvCreateContent = tvCreateContent;
    this.tvCreateTitle = tvCreateTitle;
    this.tvReUploadPic = tvReUploadPic;
    this.tvRule = tvRule;
    this.tvSetDownload = tvSetDownload;
    this.tvSetTalk = tvSetTalk;
    this.tvUgcActivityName = tvUgcActivityName;
    this.tvUgcCarAgency = tvUgcCarAgency;
    this.tvUgcCarCityName = tvUgcCarCityName;
    this.tvUgcCarName = tvUgcCarName;
    this.tvUgcCarZone = tvUgcCarZone;
    this.tvZoneContent = tvZoneContent;
    this.tvZoneTitle = tvZoneTitle;
    this.tvZoneTitleInfo = tvZoneTitleInfo;
    this.viewCreate = viewCreate;
  }

  public static ActivityPublishVideoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component, which may be
    // null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast narrows the
    // result to this class.
    return (ActivityPublishVideoBinding)bind(component, view, R.layout.activity_publish_video);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates this layout and builds the binding; this method only casts the
    // result.
    return (ActivityPublishVideoBinding)inflateInternal(inflater, R.layout.activity_publish_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and forwards, so callers need not handle components.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters. The caller must attach it, for example with setContentView(binding.getRoot()).
    return (ActivityPublishVideoBinding)inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
  }
}
