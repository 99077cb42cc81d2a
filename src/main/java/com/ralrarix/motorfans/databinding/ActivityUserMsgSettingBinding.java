package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserMsgSettingBinding extends ViewDataBinding {
  public final android.widget.ImageView vBackIV;

  protected ActivityUserMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
  }
}
