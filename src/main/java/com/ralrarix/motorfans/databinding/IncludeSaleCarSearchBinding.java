/*
 * Declares typed handles for the two id'd views of include_sale_car_search and the static entry
 * points that produce them. The inflate overloads build a new tree from the layout, the bind
 * overloads wrap an existing one, and both pass R.layout.include_sale_car_search to
 * ViewDataBinding helpers.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class IncludeSaleCarSearchBinding extends ViewDataBinding {
  /**
   * Both view fields are final and non-null, set once by the constructor.
   */
  @NonNull
  public final LinearLayout vCloseIV;

  @NonNull
  public final TextView vSearchTV;

  /**
   * The view arguments follow field order: vCloseIV first, then vSearchTV.
   */
  public IncludeSaleCarSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vCloseIV, TextView vSearchTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseIV = vCloseIV;
    this.vSearchTV = vSearchTV;
  }

  @NonNull
  public static IncludeSaleCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSaleCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the generic helper return this binding type.
    return ViewDataBinding.<IncludeSaleCarSearchBinding>inflateInternal(inflater, R.layout.include_sale_car_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSaleCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSaleCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<IncludeSaleCarSearchBinding>inflateInternal(inflater, R.layout.include_sale_car_search, null, false, component);
  }

  public static IncludeSaleCarSearchBinding bind(@NonNull View view) {
    // Wraps views already inflated from include_sale_car_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSaleCarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns ViewDataBinding.
    return (IncludeSaleCarSearchBinding)bind(component, view, R.layout.include_sale_car_search);
  }
}
