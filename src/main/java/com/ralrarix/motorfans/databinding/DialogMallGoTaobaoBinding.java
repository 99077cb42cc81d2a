/*
 * Abstract binding base for one layout; its protected constructor passes component, root and field
 * count to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogMallGoTaobaoBinding extends ViewDataBinding {
  protected DialogMallGoTaobaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
