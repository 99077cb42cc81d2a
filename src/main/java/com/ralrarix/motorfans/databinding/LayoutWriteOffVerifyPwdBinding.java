/*
 * Declares the views and bindable variables of the password-verification layout and the static
 * ways to get a binding for it. inflate builds a new view tree from
 * R.layout.layout_write_off_verify_pwd, and bind wraps an existing view of that layout. The bp and
 * presenter setters are abstract; only the subclass implementing them can turn a new value into a
 * view update.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.writeOff.Contract;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutWriteOffVerifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Guideline guideline2;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public Contract.Presenter mPresenter;

  /**
   * Receives views that the subclass has already cast; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  public LayoutWriteOffVerifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guideline2 = guideline2;
  }

  /**
   * The getters return the stored fields; assigning them directly, without the setters, schedules
   * no rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setPresenter(@Nullable Contract.Presenter presenter);

  @Nullable
  public Contract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The forms without a component argument pass the default component from DataBindingUtil, which
   * is null unless one has been set.
   */
  @NonNull
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the password layout and returns its binding, attaching the views to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutWriteOffVerifyPwdBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteOffVerifyPwdBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_pwd, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static LayoutWriteOffVerifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteOffVerifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWriteOffVerifyPwdBinding)bind(component, view, R.layout.layout_write_off_verify_pwd);
  }
}
