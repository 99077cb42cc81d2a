/*
 * Gives typed access to the state-view frame and the toolbar in the bank-card review layout, and
 * declares three bindable variables: the card bean, a BCReviewContract.Presenter, and a
 * LifecycleOwner. Each setter is abstract and its getter returns the backing field, so whatever
 * the concrete subclass stores is exactly what the getters report. The static factories bind or
 * inflate R.layout.activity_bank_card_review through the library's default component.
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
import com.ralrarix.motorfans.api.uic.bean.BankCardBean;
import com.ralrarix.motorfans.modules.account.bc.BCReviewContract;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityBankCardReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * This is null until setCard is called, and getCard returns the field as it is.
   */
  @Bindable
  public BankCardBean mCard;

  @Bindable
  public BCReviewContract.Presenter mPresenter;

  @Bindable
  public LifecycleOwner mLifecycleOwner;

  public ActivityBankCardReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stateViewStub, BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  /**
   * The subclass decides whether setting a card also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setCard(@Nullable BankCardBean card);

  @Nullable
  public BankCardBean getCard() {
    return mCard;
  }

  public abstract void setPresenter(@Nullable BCReviewContract.Presenter presenter);

  @Nullable
  public BCReviewContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Redeclared as abstract so the subclass supplies its own storage, which getLifecycleOwner below
   * then reads back.
   */
  @Override
  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

  @Override
  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public static ActivityBankCardReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_bank_card_review.
    return (ActivityBankCardReviewBinding)bind(component, view, R.layout.activity_bank_card_review);
  }

  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. When attachToRoot is false, root only supplies the layout
    // params.
    return (ActivityBankCardReviewBinding)inflateInternal(inflater, R.layout.activity_bank_card_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBankCardReviewBinding)inflateInternal(inflater, R.layout.activity_bank_card_review, null, false, component);
  }
}
