package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralrarix.motorfans.R;

/**
 * Binding for the remarks bottom dialog layout.
 * This class carries information on the bindings of resources and {@link View} IDs
 */
public abstract class HmMallSelfRemarksBottomDialogBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final android.widget.FrameLayout dialogRoot;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editTextMessage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageClose;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textConfirm;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textTitle;

  /**
   * Base binding for the remarks bottom dialog. The generated Impl subclass passes in the
   * already-located views, so each field refers to a view in the inflated layout and is never
   * reassigned.
   */
  public HmMallSelfRemarksBottomDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull android.widget.FrameLayout dialogRoot
    , @NonNull androidx.appcompat.widget.AppCompatEditText editTextMessage
    , @NonNull androidx.appcompat.widget.AppCompatImageView imageClose
    , @NonNull androidx.appcompat.widget.AppCompatTextView textConfirm
    , @NonNull androidx.appcompat.widget.AppCompatTextView textCount
    , @NonNull androidx.appcompat.widget.AppCompatTextView textTitle
  ) {
    // _localFieldCount is the number of observable fields the subclass tracks. It is handed to the
    // base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
    this.editTextMessage = editTextMessage;
    this.imageClose = imageClose;
    this.textConfirm = textConfirm;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }
  /**
   * @param view The view hierarchy that contains binding data.
   * @param bindingComponent The bindingComponent to use.
   * @return The bound data.
   * @deprecated Use data binding directly on the root view by calling {@link #bind(View)}.
   */
  @Deprecated
  public static HmMallSelfRemarksBottomDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout is hm_mall_self_remarks_bottom_dialog.
    return (HmMallSelfRemarksBottomDialogBinding)bind(bindingComponent, view, R.layout.hm_mall_self_remarks_bottom_dialog);
  }
  /**
   * @param inflater The LayoutInflater that is used to inflate the root view.
   * @param root An optional view hierarchy to search for data binding views.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter.
   * @param bindingComponent The bindingComponent to use.
   * @return The bound data.
   * @deprecated Use data binding directly on the root view by calling {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root is only used as the parent context, and the hierarchy is not
    // added to it.
    return (HmMallSelfRemarksBottomDialogBinding)inflateInternal(inflater, R.layout.hm_mall_self_remarks_bottom_dialog, root, attachToRoot, bindingComponent);
  }
  /**
   * @param inflater The LayoutInflater that is used to inflate the views.
   * @param bindingComponent The bindingComponent to use.
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached, and the caller must add it somewhere.
    return (HmMallSelfRemarksBottomDialogBinding)inflateInternal(inflater, R.layout.hm_mall_self_remarks_bottom_dialog, null, false, bindingComponent);
  }
  /**
   * Binds the view hierarchy with the default binding component.
   * @param view The view hierarchy that contains binding data.
   * @return The bound data.
   */
  public static HmMallSelfRemarksBottomDialogBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout with the default binding component.
   * @param inflater The LayoutInflater that is used to inflate the root view.
   * @param root An optional view hierarchy to search for data binding views.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter.
   * @return The bound data.
   */
  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout with the default binding component.
   * @param inflater The LayoutInflater that is used to inflate the views.
   * @return The data binding.
   */
  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
