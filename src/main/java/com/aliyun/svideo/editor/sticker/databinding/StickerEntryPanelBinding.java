/*
 * Base type for a layout binding that declares no views or variables; the constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StickerEntryPanelBinding extends ViewDataBinding {
  protected StickerEntryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
