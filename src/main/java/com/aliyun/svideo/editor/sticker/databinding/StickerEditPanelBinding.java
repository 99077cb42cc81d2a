/*
 * Declares the typed binding for the sticker edit panel layout. It exposes the layout's back
 * button, divider and RecyclerView page, plus a StickerEditViewModel variable. Every inflate and
 * bind overload resolves to R.layout.sticker_edit_panel. For that layout, DataBinderMapperImpl
 * builds a StickerEditPanelBindingImpl when the root tag is layout/sticker_edit_panel_0.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.sticker.R;
import com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel;

public abstract class StickerEditPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView stickerEditPanelPage;

  /**
   * getViewModel reads this field; set it with setViewModel so that the subclass can schedule a
   * rebind.
   */
  @Bindable
  public StickerEditViewModel mViewModel;

  /**
   * stickerEditPanelPage is only a reference to the view; this class sets no adapter or layout
   * manager on it.
   */
  public StickerEditPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, View divider, RecyclerView stickerEditPanelPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.divider = divider;
    this.stickerEditPanelPage = stickerEditPanelPage;
  }

  /**
   * Implemented by StickerEditPanelBindingImpl, the class that DataBinderMapperImpl creates for
   * this layout.
   */
  public abstract void setViewModel(@Nullable StickerEditViewModel viewModel);

  @Nullable
  public StickerEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument overload.
   */
  @NonNull
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickerEditPanelBinding>inflateInternal(inflater, R.layout.sticker_edit_panel, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container and is not attached to
   * one.
   */
  @Deprecated
  @NonNull
  public static StickerEditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickerEditPanelBinding>inflateInternal(inflater, R.layout.sticker_edit_panel, null, false, component);
  }

  public static StickerEditPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerEditPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a StickerEditPanelBindingImpl for this layout id.
    return (StickerEditPanelBinding)bind(component, view, R.layout.sticker_edit_panel);
  }
}
