/*
 * Base type for a layout binding that declares no views or variables; its constructor only passes
 * its arguments on to ViewDataBinding.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UgsvEditorFilterEntryPanelBinding extends ViewDataBinding {
  protected UgsvEditorFilterEntryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
