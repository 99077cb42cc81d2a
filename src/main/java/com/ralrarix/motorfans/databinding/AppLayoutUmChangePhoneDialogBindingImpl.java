/*
 * Connects the used-motor change-phone dialog layout to its Model and CallbackInternal. Text
 * watchers copy each edit of the phone and code fields into the model, and click handlers forward
 * commit, close and get-code taps to the callback. executeBindings writes the model's phone and
 * code back to the fields. setModel marks the binding dirty and requests a rebind; setCallback
 * only stores the reference, since the handlers look it up at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

/** Binds the model's phone and code two ways (text watchers) and the buttons to the callback. */
public class AppLayoutUmChangePhoneDialogBindingImpl extends AppLayoutUmChangePhoneDialogBinding {
  /**
   * Maps the get-code button and code field ids to slots 5 and 6 of the seven-slot array built by
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bindPhoneDialogBtnGetcode, 5);
    sViewsWithIds.put(R.id.bindPhoneDialogEtCode, 6);
  }
  private final Object[] bindings;
  private long mDirtyFlags = -1L;

  public AppLayoutUmChangePhoneDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AppLayoutUmChangePhoneDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]);
    this.bindings = bindings;
    root.setTag(null);
    setRootTag(root);
    ((EditText) bindings[2]).addTextChangedListener(watcher(true));
    // Slot 2's watcher calls setPhone and this one calls setCode, once per completed change.
    bindPhoneDialogEtCode.addTextChangedListener(watcher(false));
    ((View) bindings[3]).setOnClickListener(v -> { if (mCallback != null) mCallback.onCommitClicked(); });
    ((View) bindings[4]).setOnClickListener(v -> { if (mCallback != null) mCallback.onCloseClicked(); });
    // Like the slot 3 and slot 4 handlers above, it reads mCallback when clicked, so taps before
    // setCallback are ignored.
    bindPhoneDialogBtnGetcode.setOnClickListener(v -> { if (mCallback != null) mCallback.onGetCodeClicked(); });
    invalidateAll();
  }

  private TextWatcher watcher(boolean phone) {
    return new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // Text typed while no model is set is lost; setModel does not pick it up afterwards.
        if (mModel == null) return;
        if (phone) mModel.setPhone(s.toString()); else mModel.setCode(s.toString());
      }
    };
  }

  @Override
  public void setModel(com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model model) {
    mModel = model;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setCallback(com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal callback) {
    mCallback = callback;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the model and callback ids; a wrong variable type fails the cast with
    // ClassCastException.
    if (com.ralrarix.motorfans.BR.model == variableId) setModel((com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.Model) variable);
    else if (com.ralrarix.motorfans.BR.callback == variableId) setCallback((com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog.CallbackInternal) variable);
    else return false;
    return true;
  }

  /**
   * Nothing is observed, so later model changes reach the views only after setModel or
   * invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }

    if (mModel != null) {
      EditText phone = (EditText) bindings[2];
      // The null check matters because String.valueOf maps a null phone to "null". For example, a
      // model phone of "139" against a field showing "13" sets the field to "139", and the watcher
      // then writes that same value back to the model.
      if (!String.valueOf(mModel.getPhone()).equals(phone.getText().toString()) && mModel.getPhone() != null) phone.setText(mModel.getPhone());
      // The code is written only when it is non-null and differs from the field, so a field that
      // already matches keeps the user's text.
      if (mModel.getCode() != null && !mModel.getCode().equals(bindPhoneDialogEtCode.getText().toString())) bindPhoneDialogEtCode.setText(mModel.getCode());
    }
  }
}
