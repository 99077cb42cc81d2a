/*
 * Declares the views and holder variable of the footer layout, which has a root, a LinearLayout
 * and one text view. The static inflate and bind overloads pass
 * R.layout.layout_evtol_model_detail_info_footer to the ViewDataBinding helpers, which create the
 * concrete binding. The overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads that take it explicitly. A subclass supplies the views and
 * implements setVh.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutEvtolModelDetailInfoFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llMoreParent;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Written by the subclass's setVh and returned by getVh.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views are
   * stored as given.
   */
  public LayoutEvtolModelDetailInfoFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, LinearLayout llMoreParent,
      AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llMoreParent = llMoreParent;
    this.tvMore = tvMore;
  }

  /**
   * The subclass decides whether setting the holder schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutEvtolModelDetailInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEvtolModelDetailInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEvtolModelDetailInfoFooterBinding bind(@NonNull View view) {
    // Gives the binding of a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEvtolModelDetailInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutEvtolModelDetailInfoFooterBinding>inflateInternal(inflater, R.layout.layout_evtol_model_detail_info_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEvtolModelDetailInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<LayoutEvtolModelDetailInfoFooterBinding>inflateInternal(inflater, R.layout.layout_evtol_model_detail_info_footer, null, false, component);
  }

  @Deprecated
  public static LayoutEvtolModelDetailInfoFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the lookup uses this layout
    // id.
    return (LayoutEvtolModelDetailInfoFooterBinding)bind(component, view, R.layout.layout_evtol_model_detail_info_footer);
  }
}
