/*
 * Exposes the single TextView, tv, of a service info row in order confirmation; it carries no
 * bound variables, and the constructor only stores the view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelfMallConfirmOrderServiceInfoItemBinding extends ViewDataBinding {
  public final android.widget.TextView tv;

  protected SelfMallConfirmOrderServiceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
