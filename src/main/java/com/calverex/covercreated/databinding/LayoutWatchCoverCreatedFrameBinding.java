/*
 * Declares the typed views of the frame-list layout, a LinearLayout root holding a RecyclerView,
 * along with the static inflate and bind entry points. All of those entry points pass
 * R.layout.layout_watch_cover_created_frame to ViewDataBinding.
 */
package com.calverex.covercreated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutWatchCoverCreatedFrameBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clRoot;

    @NonNull
    public final RecyclerView rvFrameContent;

  public LayoutWatchCoverCreatedFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRoot, RecyclerView rvFrameContent) {
    // The Impl passes 0 as the local field count, matching a layout with no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvFrameContent = rvFrameContent;
  }

  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // The default-component overloads delegate to the deprecated ones, which accept the component
    // as a plain Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWatchCoverCreatedFrameBinding>inflateInternal(inflater, com.calverex.covercreated.R.layout.layout_watch_cover_created_frame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<LayoutWatchCoverCreatedFrameBinding>inflateInternal(inflater, com.calverex.covercreated.R.layout.layout_watch_cover_created_frame, null, false, component);
  }

  public static LayoutWatchCoverCreatedFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWatchCoverCreatedFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails inside the mapper with IllegalArgumentException if the view's tag is not
    // "layout/layout_watch_cover_created_frame_0".
    return (LayoutWatchCoverCreatedFrameBinding)bind(component, view, com.calverex.covercreated.R.layout.layout_watch_cover_created_frame);
  }
}
