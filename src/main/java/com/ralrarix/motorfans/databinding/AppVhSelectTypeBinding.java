/*
 * Base binding for a layout with two text views, exposing them as final fields. The generated
 * subclass finds the views in the inflated hierarchy and passes them to this constructor, which
 * stores them unchanged.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppVhSelectTypeBinding extends ViewDataBinding {
  public final android.widget.TextView tvTypeName;
  public final android.widget.TextView tvTypeDesc;

  protected AppVhSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTypeName, android.widget.TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
    this.tvTypeDesc = tvTypeDesc;
  }
}
