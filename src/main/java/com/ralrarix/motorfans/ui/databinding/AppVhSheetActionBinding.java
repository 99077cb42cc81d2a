/*
 * Base of this layout's binding; passes the component, root view and field count to
 * ViewDataBinding.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhSheetActionBinding extends ViewDataBinding {
  protected AppVhSheetActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
