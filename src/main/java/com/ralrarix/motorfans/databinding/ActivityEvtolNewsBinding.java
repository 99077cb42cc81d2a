/*
 * Declares typed references to the five mapped views of the activity_evtol_news layout, plus
 * static bind and inflate helpers that create the binding for that layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityEvtolNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flFragmentParent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewActionBar;

  /**
   * Stores each view once; in the concrete subclass clRoot is the root view and the others are its
   * mapped children, passed in this order.
   */
  public ActivityEvtolNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flFragmentParent, AppCompatImageView ivBack,
      AppCompatTextView tvTitle, View viewActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flFragmentParent = flFragmentParent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewActionBar = viewActionBar;
  }

  /**
   * Uses DataBindingUtil's default component for a view that is already inflated.
   */
  public static ActivityEvtolNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; when root is given, it also
   * supplies layout parameters for the new tree's root.
   */
  @NonNull
  public static ActivityEvtolNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the library bind with this layout id and casts the result.
   */
  @Deprecated
  public static ActivityEvtolNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvtolNewsBinding)bind(component, view, R.layout.activity_evtol_news);
  }

  /**
   * Inflates with this layout id through inflateInternal and casts to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityEvtolNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityEvtolNewsBinding)inflateInternal(inflater, R.layout.activity_evtol_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvtolNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root gets no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityEvtolNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEvtolNewsBinding)inflateInternal(inflater, R.layout.activity_evtol_news, null, false, component);
  }
}
