/*
 * Gives typed access to the two views with ids in the bank-card bind layout, and holds the two
 * variables the layout can bind: a BCBindContract.ViewModel presenter and a LifecycleOwner. The
 * setters are abstract so that ActivityBankCardBindBindingImpl decides how to store them, while
 * the getters here return the stored fields directly. The static factories bind or inflate
 * R.layout.activity_bank_card_bind through the library's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.bc.BCBindContract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityBankCardBindBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Written only through setPresenter in the subclass. Until that runs it is null, and
   * getPresenter returns null.
   */
  @Bindable
  public BCBindContract.ViewModel mPresenter;

  /**
   * This public field backs getLifecycleOwner below, which returns this field instead of anything
   * held by the base class.
   */
  @Bindable
  public LifecycleOwner mLifecycleOwner;

  public ActivityBankCardBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentStub, BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStub = contentStub;
    this.toolBar = toolBar;
  }

  /**
   * The subclass only assigns this field. It raises no dirty flag and requests no rebind.
   */
  public abstract void setPresenter(@Nullable BCBindContract.ViewModel presenter);

  @Nullable
  public BCBindContract.ViewModel getPresenter() {
    return mPresenter;
  }

  /**
   * Redeclared as abstract so that the subclass's plain field assignment replaces the base class
   * setter.
   */
  @Override
  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

  @Override
  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public static ActivityBankCardBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_bank_card_bind.
    return (ActivityBankCardBindBinding)bind(component, view, R.layout.activity_bank_card_bind);
  }

  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. When attachToRoot is false, root only supplies the layout
    // params.
    return (ActivityBankCardBindBinding)inflateInternal(inflater, R.layout.activity_bank_card_bind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBankCardBindBinding)inflateInternal(inflater, R.layout.activity_bank_card_bind, null, false, component);
  }
}
