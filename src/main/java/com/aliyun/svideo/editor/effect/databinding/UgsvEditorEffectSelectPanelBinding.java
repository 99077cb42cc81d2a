/*
 * Base type for a layout binding with no views or variables of its own; its constructor only hands
 * its arguments to ViewDataBinding.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UgsvEditorEffectSelectPanelBinding extends ViewDataBinding {
  protected UgsvEditorEffectSelectPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
