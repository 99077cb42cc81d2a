/*
 * Declares typed handles for the views of the activity_mall_evaluate layout and two bindable
 * values: an order-details object and a motor name. Its static factories either inflate that
 * layout or wrap one that is already inflated, and each ends in ViewDataBinding with the layout
 * id. ViewDataBinding builds the concrete subclass, which fills the final view fields once during
 * construction. Callers then pass data in through the abstract setters and read it back through
 * the getters, which return null until a value has been stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;

public abstract class ActivityMallEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Set by the subclass's setter and returned by getSelfMallOrderDetailsData; it stays null until
   * that setter runs.
   */
  @Bindable
  public SelfMallOrderDetailsData mSelfMallOrderDetailsData;

  @Bindable
  public String mMotorName;

  /**
   * Each view argument must be the matching instance found in the inflated layout, and the fields
   * are final, so they cannot be replaced later. _localFieldCount is passed up for
   * ViewDataBinding's observable-field tracking.
   */
  public ActivityMallEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomView, TextView commitBtn, RecyclerView recycler, ImageView selectBtn,
      RelativeLayout titleBar, TextView topBtn, ImageView vBackIV, TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.commitBtn = commitBtn;
    this.recycler = recycler;
    this.selectBtn = selectBtn;
    this.titleBar = titleBar;
    this.topBtn = topBtn;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
  }

  /**
   * Null is accepted, and the subclass stores it unchanged, so the getter can return null
   * afterwards.
   */
  public abstract void setSelfMallOrderDetailsData(
      @Nullable SelfMallOrderDetailsData selfMallOrderDetailsData);

  @Nullable
  public SelfMallOrderDetailsData getSelfMallOrderDetailsData() {
    return mSelfMallOrderDetailsData;
  }

  public abstract void setMotorName(@Nullable String motorName);

  @Nullable
  public String getMotorName() {
    return mMotorName;
  }

  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of retrieving it from {@link DataBindingUtil#getDefaultComponent()}.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case there is no parent to attach to and the layout is inflated
    // detached whatever attachToRoot says.
    return ViewDataBinding.<ActivityMallEvaluateBinding>inflateInternal(inflater, R.layout.activity_mall_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of retrieving it from {@link DataBindingUtil#getDefaultComponent()}.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and nothing is attached,
    // so the caller must add getRoot to a container itself.
    return ViewDataBinding.<ActivityMallEvaluateBinding>inflateInternal(inflater, R.layout.activity_mall_evaluate, null, false, component);
  }

  public static ActivityMallEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of retrieving it from {@link DataBindingUtil#getDefaultComponent()}.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMallEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_mall_evaluate for the returned binding to be of this type.
    return (ActivityMallEvaluateBinding)bind(component, view, R.layout.activity_mall_evaluate);
  }
}
