/*
 * Abstract binding with no views or variables; construction only forwards component, root and
 * field count.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OilDialogOperateSelectBinding extends ViewDataBinding {
  protected OilDialogOperateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
