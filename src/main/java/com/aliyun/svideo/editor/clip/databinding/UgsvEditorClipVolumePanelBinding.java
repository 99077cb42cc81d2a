/*
 * Abstract binding for one layout that adds no view fields and passes its arguments straight to
 * ViewDataBinding.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UgsvEditorClipVolumePanelBinding extends ViewDataBinding {
  protected UgsvEditorClipVolumePanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
