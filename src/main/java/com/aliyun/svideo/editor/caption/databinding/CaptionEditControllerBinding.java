/*
 * Abstract binding for one layout that adds no view fields and passes its arguments straight to
 * ViewDataBinding.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionEditControllerBinding extends ViewDataBinding {
  protected CaptionEditControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
