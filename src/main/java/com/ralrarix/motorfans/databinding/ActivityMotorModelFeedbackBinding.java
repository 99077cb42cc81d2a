/*
 * Exposes eight views of a model-feedback form and two bindable strings, a brand name and a brand
 * id. The concrete subclass fills the views and implements the setters that store the strings and
 * trigger rebinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMotorModelFeedbackBinding extends ViewDataBinding {
  public final android.widget.TextView tvBrandTitleDesc;
  public final android.widget.RelativeLayout rlSelectModel;
  public final android.widget.TextView tvBrandTitle;
  public final android.widget.TextView tvBrandTips;
  public final android.widget.TextView tvModelTitle;
  public final android.widget.EditText etInputModel;
  public final android.widget.LinearLayout vAutoResultLL;
  public final androidx.recyclerview.widget.RecyclerView vRecyclerView;

  /**
   * Set through setBrandName. The subclass writes this value into tvBrandTitle on each binding
   * pass.
   */
  @Bindable
  protected java.lang.String mBrandName;

  /**
   * Set through setBrandId and read back through getBrandId. The subclass setter stores it and
   * schedules a rebind.
   */
  @Bindable
  protected java.lang.String mBrandId;

  protected ActivityMotorModelFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBrandTitleDesc, android.widget.RelativeLayout rlSelectModel, android.widget.TextView tvBrandTitle, android.widget.TextView tvBrandTips, android.widget.TextView tvModelTitle, android.widget.EditText etInputModel, android.widget.LinearLayout vAutoResultLL, androidx.recyclerview.widget.RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrandTitleDesc = tvBrandTitleDesc;
    this.rlSelectModel = rlSelectModel;
    this.tvBrandTitle = tvBrandTitle;
    this.tvBrandTips = tvBrandTips;
    this.tvModelTitle = tvModelTitle;
    this.etInputModel = etInputModel;
    this.vAutoResultLL = vAutoResultLL;
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * Left abstract so the subclass can mark the binding dirty along with storing the value.
   */
  public abstract void setBrandName(java.lang.String brandName);

  /**
   * Returns the last value set, or null if no value has been set yet.
   */
  public java.lang.String getBrandName() {
    return mBrandName;
  }

  public abstract void setBrandId(java.lang.String brandId);

  public java.lang.String getBrandId() {
    return mBrandId;
  }
}
