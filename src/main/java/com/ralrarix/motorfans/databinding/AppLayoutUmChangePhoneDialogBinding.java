/*
 * Abstract binding for the used-motor change-phone dialog layout. It exposes the get-code button
 * and the code field as public final views, and it holds the dialog's Model and CallbackInternal,
 * which the generated subclass sets. The getters return the stored fields as they are, so both are
 * null until their setters run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppLayoutUmChangePhoneDialogBinding extends ViewDataBinding {
  public final android.widget.TextView bindPhoneDialogBtnGetcode;
  public final android.widget.EditText bindPhoneDialogEtCode;
  /**
   * Read by the subclass's text watchers and executeBindings; while it is null, edits go nowhere
   * and the views keep their text.
   */
  protected com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model mModel;
  protected com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal mCallback;

  protected AppLayoutUmChangePhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bindPhoneDialogBtnGetcode,
      android.widget.EditText bindPhoneDialogEtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneDialogBtnGetcode = bindPhoneDialogBtnGetcode;
    this.bindPhoneDialogEtCode = bindPhoneDialogEtCode;
  }

  public com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model getModel() { return mModel; }

  public com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal getCallback() { return mCallback; }

  public abstract void setModel(com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model model);

  public abstract void setCallback(com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal callback);
}
