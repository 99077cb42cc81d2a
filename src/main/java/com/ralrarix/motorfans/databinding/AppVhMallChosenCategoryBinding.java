/*
 * Abstract binding for a chosen-category row that exposes a single text view, tvName, assigned
 * once at construction and final thereafter.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMallChosenCategoryBinding extends ViewDataBinding {
  public final android.widget.TextView tvName;
  protected AppVhMallChosenCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
