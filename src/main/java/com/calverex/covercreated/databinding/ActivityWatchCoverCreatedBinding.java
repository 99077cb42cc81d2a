/*
 * Declares the typed view references for the cover-creation activity layout, along with the static
 * entry points that inflate or bind it. Every inflate and bind variant passes
 * R.layout.activity_watch_cover_created to ViewDataBinding, and the mapper then creates
 * ActivityWatchCoverCreatedBindingImpl, which fills these fields from the view tree.
 */
package com.calverex.covercreated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calverex.covercreated.view.CoverCreatedFrameView;
import com.calverex.covercreated.view.CustomSurfaceView;

public abstract class ActivityWatchCoverCreatedBinding extends ViewDataBinding {

    @NonNull
    public final CoverCreatedFrameView ccfView;

    @NonNull
    public final ConstraintLayout clBottomParent;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * This field is typed as LinearLayout even though its name starts with cl. The type must match
     * the view in the layout, or the cast in the Impl constructor fails.
     */
    @NonNull
    public final LinearLayout clTopParent;

    @NonNull
    public final FrameLayout flSelectMedia;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * sv and sv2 are both CustomSurfaceView. The Impl constructor takes sv from slot 9 and sv2
     * from slot 4, so swapping those slots would swap the two views.
     */
    @NonNull
    public final CustomSurfaceView sv;

    @NonNull
    public final CustomSurfaceView sv2;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final View viewTopMargin;

  public ActivityWatchCoverCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverCreatedFrameView ccfView, ConstraintLayout clBottomParent,
      ConstraintLayout clRoot, LinearLayout clTopParent, FrameLayout flSelectMedia,
      AppCompatImageView ivBack, CustomSurfaceView sv, CustomSurfaceView sv2,
      AppCompatTextView tvSubmit, View viewTopMargin) {
    // The fields are final and are assigned once here, after the superclass has stored the
    // component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccfView = ccfView;
    this.clBottomParent = clBottomParent;
    this.clRoot = clRoot;
    this.clTopParent = clTopParent;
    this.flSelectMedia = flSelectMedia;
    this.ivBack = ivBack;
    this.sv = sv;
    this.sv2 = sv2;
    this.tvSubmit = tvSubmit;
    this.viewTopMargin = viewTopMargin;
  }

  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, and the two-argument overload
    // then inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchCoverCreatedBinding>inflateInternal(inflater, com.calverex.covercreated.R.layout.activity_watch_cover_created, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchCoverCreatedBinding>inflateInternal(inflater, com.calverex.covercreated.R.layout.activity_watch_cover_created, null, false, component);
  }

  public static ActivityWatchCoverCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchCoverCreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning ActivityWatchCoverCreatedBindingImpl for this layout
    // id, which it does only when the view's tag is "layout/activity_watch_cover_created_0".
    return (ActivityWatchCoverCreatedBinding)bind(component, view, com.calverex.covercreated.R.layout.activity_watch_cover_created);
  }
}
