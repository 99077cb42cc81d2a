/*
 * Concrete confirm-order binding that finds 34 views by ID, casts them for the base constructor,
 * and tracks one SelfMallConfirmOrderData variable. Setting the data, directly or through
 * setVariable, stores it and calls invalidateAll, which raises a boolean dirty flag and requests a
 * rebind; executeBindings later lowers the flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSelfMallConfirmOrderBindingImpl extends FragmentSelfMallConfirmOrderBinding {
  /**
   * Maps each view ID to its slot in the bindings array; slots run from 1 to 34, and slot 0 is not
   * mapped here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * A single boolean stands for the whole binding: every change sets it true and executeBindings
   * sets it false; it starts true and the constructor sets it true again.
   */
  private boolean dirty = true;

  static {
    // Each index here must match the position read in the private constructor, e.g. confirmBtn's
    // 34 is cast from bindings[34] to TextView; a mismatch casts the wrong view.
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.backIV, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.layoutDefaultAddress, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.cityTv, 3);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.defaultTag, 4);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.address2, 5);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.namePhone, 6);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.peisongLayout, 7);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.logisticTime, 8);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.goodsLayout, 9);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.invalidText, 10);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.invalidGoodsLayout, 11);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.couponMoney, 12);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.discountLayout, 13);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.energyLayout, 14);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.energyBtn, 15);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.energyMoney, 16);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.allEnergyDeductLayout, 17);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.allEnergyDeductEnergy, 18);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.allEnergyDeductMoney, 19);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.firstOrderLayout, 20);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.firstMsg, 21);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.canGetFirstEnergyLayout, 22);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.canGetFirstEnergyStr, 23);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.showEnergyDetails, 24);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.discountDetailBtnIcon, 25);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.firstEnergyDetailView, 26);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.remarksLayout, 27);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.remarksTV, 28);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.payTypeTV, 29);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPrePriceView, 30);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.priceLayout, 31);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPriceTag, 32);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.totalMoney, 33);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.confirmBtn, 34);
  }

  public FragmentSelfMallConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 35 is the array size: 34 mapped slots plus the unmapped slot 0, so the highest index, 34,
    // fits; null means no included layouts are listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  /**
   * A view whose class differs from the cast here, for example a plain View in slot 9 where
   * LinearLayout is expected, throws ClassCastException during construction.
   */
  private FragmentSelfMallConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (com.ralrarix.motorfans.modules.mall.self.order.widget.GoneListenerLayout) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (com.ralrarix.motorfans.modules.mall.self.order.widget.PrePriceView) bindings[30]
        , (android.view.View) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]);
    // The root's tag is cleared before setRootTag attaches this binding to the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSelfMallConfirmOrderData(com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData selfMallConfirmOrderData) {
    this.mSelfMallConfirmOrderData = selfMallConfirmOrderData;
    // Invalidates even when the same object is set again, so every call schedules a rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.selfMallConfirmOrderData is accepted; any other id returns false so the caller knows
    // the value was not used.
    switch (variableId) {
      case com.ralrarix.motorfans.BR.selfMallConfirmOrderData:
        // A value of another type throws ClassCastException here; null passes the cast and clears
        // the stored data.
        setSelfMallConfirmOrderData((com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData) variable);
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirty = true; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirty; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the base was given 0 local fields, so no observable fields are registered to
    // report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Lowers the flag so hasPendingBindings returns false until the next setter or invalidateAll
    // call.
    synchronized (this) { dirty = false; }
  }
}
