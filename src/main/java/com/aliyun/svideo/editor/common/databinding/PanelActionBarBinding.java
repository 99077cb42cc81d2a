/*
 * Declares the typed binding for the action bar layout. It exposes the back and confirm ImageViews
 * and a bindable ActionBarViewModel slot, plus static factories that inflate or bind the layout
 * through the data binding library. PanelActionBarBindingImpl supplies the concrete behaviour.
 */
package com.aliyun.svideo.editor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.R;
import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

public abstract class PanelActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnConfirm;

  /**
   * The subclass's setViewModel writes this field and also flags the change. Assigning the field
   * directly skips that flag, so the views are not refreshed.
   */
  @Bindable
  public ActionBarViewModel mViewModel;

  public PanelActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setViewModel(@Nullable ActionBarViewModel viewModel);

  @Nullable
  public ActionBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component pass the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelActionBarBinding>inflateInternal(inflater, R.layout.panel_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so no parent layout params are applied and
    // the caller must attach the root itself.
    return ViewDataBinding.<PanelActionBarBinding>inflateInternal(inflater, R.layout.panel_action_bar, null, false, component);
  }

  public static PanelActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes through the registered mappers, so the view must carry the tag
    // DataBinderMapperImpl expects; a missing or different tag ends in an exception.
    return (PanelActionBarBinding)bind(component, view, R.layout.panel_action_bar);
  }
}
