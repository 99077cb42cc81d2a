/*
 * Exposes a condition layout, two category labels and a city label. It also holds a bindable
 * category number, which subclasses turn into the labels' selected state. Readers get the last
 * value set through getCategory.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AgencyListWidgetFilter2Binding extends ViewDataBinding {
  public final android.view.View layoutCondition;
  public final android.widget.TextView tvCategory;
  public final android.widget.TextView tvCategory2;
  public final android.widget.TextView conditionCity;

  /**
   * Starts at 0, which the shown subclass maps to neither label being selected.
   */
  @Bindable
  protected int mCategory;

  protected AgencyListWidgetFilter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View layoutCondition,
      android.widget.TextView tvCategory,
      android.widget.TextView tvCategory2,
      android.widget.TextView conditionCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionCity = conditionCity;
    this.layoutCondition = layoutCondition;
    this.tvCategory = tvCategory;
    this.tvCategory2 = tvCategory2;
  }

  public abstract void setCategory(int category);

  public int getCategory() {
    return mCategory;
  }
}
