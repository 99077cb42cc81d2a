/*
 * Abstract binding for the change-phone dialog layout. It exposes the get-code button and the code
 * field as public final views, and it holds the dialog's Model and CallbackInternal, whose setters
 * the generated subclass implements. The getters return the stored fields directly, so they are
 * null until set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppLayoutChangePhoneDialogBinding extends ViewDataBinding {
  public final android.widget.TextView bindPhoneDialogBtnGetcode;
  public final android.widget.EditText bindPhoneDialogEtCode;
  /**
   * Read by the subclass's text watchers and executeBindings; while it is null, edits are ignored
   * and the views keep their text.
   */
  protected com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model mModel;
  protected com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal mCallback;

  protected AppLayoutChangePhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindPhoneDialogBtnGetcode,
      android.widget.EditText bindPhoneDialogEtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneDialogBtnGetcode = bindPhoneDialogBtnGetcode;
    this.bindPhoneDialogEtCode = bindPhoneDialogEtCode;
  }

  public com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model getModel() { return mModel; }

  public com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal getCallback() { return mCallback; }

  public abstract void setModel(com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.Model model);

  public abstract void setCallback(com.ralrarix.motorfans.modules.agency.drive.ChangePhoneDialog.CallbackInternal callback);
}
