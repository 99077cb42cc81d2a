package com.ralrarix.motorfans.mediaselector.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMediaSelectMoreBinding extends ViewDataBinding {
  protected ItemMediaSelectMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
