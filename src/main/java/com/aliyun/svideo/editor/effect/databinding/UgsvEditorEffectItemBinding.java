/*
 * Adds no views or variables to ViewDataBinding; the constructor only forwards the component, root
 * and local field count.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UgsvEditorEffectItemBinding extends ViewDataBinding {
  protected UgsvEditorEffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
