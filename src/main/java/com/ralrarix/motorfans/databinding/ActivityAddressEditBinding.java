/*
 * Abstract binding for the address-edit screen. It exposes eight views as public final fields,
 * which the subclass constructor fills once from the views found in the inflated layout. Callers
 * use these fields directly to wire listeners and read input, and nothing here binds data to them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  public final android.widget.ImageView vBackIV;
  public final android.widget.TextView vTitleTV;
  public final android.widget.EditText vNameET;
  public final android.widget.EditText vPhoneET;
  public final android.widget.TextView vAreaTV;
  public final android.widget.EditText vStreetET;
  public final android.widget.CheckBox vDefaultCB;
  public final android.widget.TextView vSaveTV;

  /**
   * Each view argument is stored exactly as passed; this parameter order must match the casts in
   * the implementation constructor.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView vBackIV, android.widget.TextView vTitleTV, android.widget.EditText vNameET,
      android.widget.EditText vPhoneET, android.widget.TextView vAreaTV, android.widget.EditText vStreetET,
      android.widget.CheckBox vDefaultCB, android.widget.TextView vSaveTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
    this.vNameET = vNameET;
    this.vPhoneET = vPhoneET;
    this.vAreaTV = vAreaTV;
    this.vStreetET = vStreetET;
    this.vDefaultCB = vDefaultCB;
    this.vSaveTV = vSaveTV;
  }
}
