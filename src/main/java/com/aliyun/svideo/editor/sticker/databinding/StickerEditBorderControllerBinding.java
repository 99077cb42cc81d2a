/*
 * Declares the typed binding for the sticker edit border controller layout: the four views it
 * exposes as final fields, plus a StickerEditViewModel variable. Every static inflate and bind
 * method ends in the library's inflateInternal or bind, called with
 * R.layout.sticker_edit_border_controller. StickerEditBorderControllerBindingImpl supplies
 * setViewModel.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.R;
import com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel;
import com.aliyun.svideo.editor.sticker.widget.StickerBorderControllerView;

public abstract class StickerEditBorderControllerBinding extends ViewDataBinding {
  @NonNull
  public final StickerBorderControllerView editOverlay;

  @NonNull
  public final FrameLayout stickerBorder;

  @NonNull
  public final ImageView stickerControllerDelete;

  @NonNull
  public final ImageView stickerControllerTransform;

  /**
   * getViewModel reads this field; set it through setViewModel, because assigning the field
   * directly does not schedule a rebind.
   */
  @Bindable
  public StickerEditViewModel mViewModel;

  /**
   * The subclass passes in views already found by mapBindings; _localFieldCount is the number of
   * observable fields the binding tracks, and the Impl passes 0.
   */
  public StickerEditBorderControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StickerBorderControllerView editOverlay, FrameLayout stickerBorder,
      ImageView stickerControllerDelete, ImageView stickerControllerTransform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editOverlay = editOverlay;
    this.stickerBorder = stickerBorder;
    this.stickerControllerDelete = stickerControllerDelete;
    this.stickerControllerTransform = stickerControllerTransform;
  }

  public abstract void setViewModel(@Nullable StickerEditViewModel viewModel);

  @Nullable
  public StickerEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated root view is
   * added to root.
   */
  @NonNull
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four inflate overloads end in this method or the next one, which differ only in whether a
   * parent is given.
   */
  @Deprecated
  @NonNull
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickerEditBorderControllerBinding>inflateInternal(inflater, R.layout.sticker_edit_border_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StickerEditBorderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickerEditBorderControllerBinding>inflateInternal(inflater, R.layout.sticker_edit_border_controller, null, false, component);
  }

  /**
   * The view must come from sticker_edit_border_controller with root tag
   * layout/sticker_edit_border_controller_0; otherwise DataBinderMapperImpl.getDataBinder throws.
   */
  public static StickerEditBorderControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerEditBorderControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StickerEditBorderControllerBinding)bind(component, view, R.layout.sticker_edit_border_controller);
  }
}
