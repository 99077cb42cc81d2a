package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppLayoutChangePhoneDialogBinding extends ViewDataBinding {
  public final android.widget.TextView bindPhoneDialogBtnGetcode;
  public final android.view.View bindPhoneDialogEtCode;

  protected AppLayoutChangePhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindPhoneDialogBtnGetcode,
      android.view.View bindPhoneDialogEtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneDialogBtnGetcode = bindPhoneDialogBtnGetcode;
    this.bindPhoneDialogEtCode = bindPhoneDialogEtCode;
  }
}
