/*
 * Declares the abstract binding type that exposes the layout's tvName TextView to callers.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhMotorManualItemBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from the mapped view array and final, so it never changes afterwards.
   */
  public final android.widget.TextView tvName;

  protected AppVhMotorManualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
