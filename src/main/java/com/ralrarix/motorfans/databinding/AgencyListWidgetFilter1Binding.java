/*
 * Holds final references to the views of a filter bar: a condition icon, four layouts for brand,
 * category, city and condition, and three text labels. The subclass resolves them once by id and
 * passes them in, so callers reach each view through a field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AgencyListWidgetFilter1Binding extends ViewDataBinding {
  public final android.widget.ImageView ivCondition;
  public final android.view.View layoutBrand;
  public final android.view.View layoutCategory;
  public final android.view.View layoutCity;
  public final android.view.View layoutCondition;
  public final android.widget.TextView tvBrand;
  public final android.widget.TextView tvCategory;
  public final android.widget.TextView tvFilter1City;

  /**
   * Parameters follow slots 1 to 8 of the subclass's bindings array; the order of assignments in
   * the body has no effect.
   */
  protected AgencyListWidgetFilter1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCondition,
      android.view.View layoutBrand,
      android.view.View layoutCategory,
      android.view.View layoutCity,
      android.view.View layoutCondition,
      android.widget.TextView tvBrand,
      android.widget.TextView tvCategory,
      android.widget.TextView tvFilter1City) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilter1City = tvFilter1City;
    this.ivCondition = ivCondition;
    this.layoutBrand = layoutBrand;
    this.layoutCategory = layoutCategory;
    this.layoutCity = layoutCity;
    this.layoutCondition = layoutCondition;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
  }
}
