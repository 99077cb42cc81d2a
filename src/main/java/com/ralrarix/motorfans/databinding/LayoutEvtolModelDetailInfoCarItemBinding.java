/*
 * Declares the views and holder variable of the car item layout, which has a tvPK text view where
 * the hot item has an image and a price container. The static inflate and bind overloads pass
 * R.layout.layout_evtol_model_detail_info_car_item to ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated overloads that take a
 * component. The concrete subclass supplies the views and implements setVh.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutEvtolModelDetailInfoCarItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvPK;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceDesc;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Written only by the subclass's setVh and read back through getVh.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The views arrive in name order, not in the slot order used to locate them. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  public LayoutEvtolModelDetailInfoCarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatTextView tvModelName,
      AppCompatTextView tvPK, AppCompatTextView tvPrice, AppCompatTextView tvPriceDesc,
      AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvModelName = tvModelName;
    this.tvPK = tvPK;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvTag = tvTag;
  }

  /**
   * The subclass decides whether storing the holder also schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutEvtolModelDetailInfoCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the one that inflateInternal receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEvtolModelDetailInfoCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEvtolModelDetailInfoCarItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEvtolModelDetailInfoCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutEvtolModelDetailInfoCarItemBinding>inflateInternal(inflater, R.layout.layout_evtol_model_detail_info_car_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEvtolModelDetailInfoCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEvtolModelDetailInfoCarItemBinding>inflateInternal(inflater, R.layout.layout_evtol_model_detail_info_car_item, null, false, component);
  }

  @Deprecated
  public static LayoutEvtolModelDetailInfoCarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold, since the lookup uses this layout
    // id.
    return (LayoutEvtolModelDetailInfoCarItemBinding)bind(component, view, R.layout.layout_evtol_model_detail_info_car_item);
  }
}
