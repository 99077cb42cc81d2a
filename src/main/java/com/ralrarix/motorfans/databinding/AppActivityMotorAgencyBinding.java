/*
 * Keeps one final reference, tvBrand, to a brand label that the subclass finds by id, so callers
 * skip their own view lookup.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppActivityMotorAgencyBinding extends ViewDataBinding {
  public final android.widget.TextView tvBrand;

  protected AppActivityMotorAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrand = tvBrand;
  }
}
