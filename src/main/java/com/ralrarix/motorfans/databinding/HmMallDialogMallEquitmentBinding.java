/*
 * Provides the base binding for a dialog layout holding a close button, a container and a
 * RecyclerView. The constructor sets all three once, and they are never reassigned. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource, and the bind
 * overloads cast the binding found for an existing view. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class HmMallDialogMallEquitmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * _localFieldCount is forwarded unchanged to the base class as the number of observed fields.
   */
  public HmMallDialogMallEquitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, LinearLayout vContainer, RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.vContainer = vContainer;
    this.vRecyclerView = vRecyclerView;
  }

  @NonNull
  public static HmMallDialogMallEquitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same call with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmMallDialogMallEquitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmMallDialogMallEquitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmMallDialogMallEquitmentBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_mall_equitment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmMallDialogMallEquitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached to any parent.
    return ViewDataBinding.<HmMallDialogMallEquitmentBinding>inflateInternal(inflater, R.layout.hm_mall_dialog_mall_equitment, null, false, component);
  }

  public static HmMallDialogMallEquitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallDialogMallEquitmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (HmMallDialogMallEquitmentBinding)bind(component, view, R.layout.hm_mall_dialog_mall_equitment);
  }
}
