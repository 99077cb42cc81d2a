package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class FragmentSelfMallConfirmOrderBindingImpl extends FragmentSelfMallConfirmOrderBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.address2, 1);
    sViewsWithIds.put(R.id.allEnergyDeductEnergy, 2);
    sViewsWithIds.put(R.id.allEnergyDeductLayout, 3);
    sViewsWithIds.put(R.id.allEnergyDeductMoney, 4);
    sViewsWithIds.put(R.id.canGetFirstEnergyLayout, 5);
    sViewsWithIds.put(R.id.canGetFirstEnergyStr, 6);
    sViewsWithIds.put(R.id.cityTv, 7);
    sViewsWithIds.put(R.id.confirmBtn, 8);
    sViewsWithIds.put(R.id.couponMoney, 9);
    sViewsWithIds.put(R.id.defaultTag, 10);
    sViewsWithIds.put(R.id.discountDetailBtnIcon, 11);
    sViewsWithIds.put(R.id.energyBtn, 12);
    sViewsWithIds.put(R.id.energyLayout, 13);
    sViewsWithIds.put(R.id.energyMoney, 14);
    sViewsWithIds.put(R.id.firstEnergyDetailView, 15);
    sViewsWithIds.put(R.id.firstMsg, 16);
    sViewsWithIds.put(R.id.firstOrderLayout, 17);
    sViewsWithIds.put(R.id.goodsLayout, 18);
    sViewsWithIds.put(R.id.invalidGoodsLayout, 19);
    sViewsWithIds.put(R.id.invalidText, 20);
    sViewsWithIds.put(R.id.layoutDefaultAddress, 21);
    sViewsWithIds.put(R.id.logisticTime, 22);
    sViewsWithIds.put(R.id.namePhone, 23);
    sViewsWithIds.put(R.id.peisongLayout, 24);
    sViewsWithIds.put(R.id.priceLayout, 25);
    sViewsWithIds.put(R.id.showEnergyDetails, 26);
    sViewsWithIds.put(R.id.totalMoney, 27);
    sViewsWithIds.put(R.id.tv, 28);
    sViewsWithIds.put(R.id.vPriceTag, 29);
  }
  private long mDirtyFlags = -1L;

  public FragmentSelfMallConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }

  private FragmentSelfMallConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
