/*
 * Base type for a layout binding that has no views or variables of its own; the constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.calverex.covercreated.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWatchCoverCreatedFrameItemBinding extends ViewDataBinding {
  protected LayoutWatchCoverCreatedFrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
