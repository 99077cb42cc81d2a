/*
 * Holds one child frame view and one bindable view-holder variable. A subclass sets the variable
 * through setVh, and getVh reads it back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutClickSpaceBinding extends ViewDataBinding {
  public final android.widget.FrameLayout flSpace;

  /**
   * Only setVh in a subclass assigns this field, and getVh returns it unchanged; it stays null
   * until then.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  protected LayoutClickSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSpace = flSpace;
  }

  public abstract void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }
}
