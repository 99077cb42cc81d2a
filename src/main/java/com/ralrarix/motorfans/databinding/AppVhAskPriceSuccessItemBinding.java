/*
 * Binding base for a layout exposing no views or variables; its constructor only passes arguments
 * upward.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhAskPriceSuccessItemBinding extends ViewDataBinding {
  protected AppVhAskPriceSuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
