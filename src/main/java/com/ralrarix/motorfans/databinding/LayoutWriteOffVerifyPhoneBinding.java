/*
 * Declares the views and bindable variables of the phone-verification layout and the static ways
 * to get a binding for it. inflate builds a new view tree from
 * R.layout.layout_write_off_verify_phone, while bind attaches to a view of that layout that
 * already exists. The setters for timer, bp and presenter are abstract, so the subclass that
 * implements them is where a new value turns into a view update.
 */
package com.ralrarix.motorfans.databinding;

import android.os.CountDownTimer;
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

public abstract class LayoutWriteOffVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvSendMsg;

  @Bindable
  public CountDownTimer mTimer;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public Contract.Presenter mPresenter;

  /**
   * Receives views that the subclass has already cast from its bindings array; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public LayoutWriteOffVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, Guideline guideline2, TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guideline2 = guideline2;
    this.tvSendMsg = tvSendMsg;
  }

  /**
   * The getters return the field as stored. Only the subclass setters schedule a rebind, so
   * assigning mTimer directly changes nothing on screen.
   */
  public abstract void setTimer(@Nullable CountDownTimer timer);

  @Nullable
  public CountDownTimer getTimer() {
    return mTimer;
  }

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
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, attaching the views to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutWriteOffVerifyPhoneBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteOffVerifyPhoneBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_phone, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static LayoutWriteOffVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteOffVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWriteOffVerifyPhoneBinding)bind(component, view, R.layout.layout_write_off_verify_phone);
  }
}
