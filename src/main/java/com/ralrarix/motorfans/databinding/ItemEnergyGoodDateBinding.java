/*
 * Declares typed handles for the item_energy_good_date views, a bindable vo holding a
 * DiscountDetailsData, and the static entry points that produce the binding. The constructor
 * stores the views, setVo is left to the subclass, and getVo returns whatever setVo last stored,
 * or null before any call. The inflate overloads build a new tree from the layout and the bind
 * overloads wrap an existing one; both end in ViewDataBinding helpers given
 * R.layout.item_energy_good_date.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;
import com.ralrarix.motorfans.view.font.DinProTextView;

public abstract class ItemEnergyGoodDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat carLayout;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final ImageView dateEnergyIcon;

  @NonNull
  public final View dot;

  @NonNull
  public final DinProTextView energyCount;

  @Bindable
  public DiscountDetailsData mVo;

  /**
   * View arguments follow field order; carLayout is the layout's root in the subclass, unlike the
   * other five, which come from ids.
   */
  public ItemEnergyGoodDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat carLayout, LinearLayout cardBg, TextView dataTv, ImageView dateEnergyIcon,
      View dot, DinProTextView energyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLayout = carLayout;
    this.cardBg = cardBg;
    this.dataTv = dataTv;
    this.dateEnergyIcon = dateEnergyIcon;
    this.dot = dot;
    this.energyCount = energyCount;
  }

  /**
   * Abstract so the concrete binding decides what storing vo does beyond keeping the reference.
   */
  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    return mVo;
  }

  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root or root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the helper return this binding type directly.
    return ViewDataBinding.<ItemEnergyGoodDateBinding>inflateInternal(inflater, R.layout.item_energy_good_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a parent, for example inside a
    // list adapter's view holder.
    return ViewDataBinding.<ItemEnergyGoodDateBinding>inflateInternal(inflater, R.layout.item_energy_good_date, null, false, component);
  }

  public static ItemEnergyGoodDateBinding bind(@NonNull View view) {
    // Wraps views already inflated from item_energy_good_date, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnergyGoodDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind helper returns ViewDataBinding.
    return (ItemEnergyGoodDateBinding)bind(component, view, R.layout.item_energy_good_date);
  }
}
