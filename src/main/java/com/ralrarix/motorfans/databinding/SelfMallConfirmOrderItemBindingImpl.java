package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class SelfMallConfirmOrderItemBindingImpl extends SelfMallConfirmOrderItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.addLayout, 1);
    sViewsWithIds.put(R.id.address2, 2);
    sViewsWithIds.put(R.id.allEnergyDeductEnergy, 3);
    sViewsWithIds.put(R.id.allEnergyDeductLayout, 4);
    sViewsWithIds.put(R.id.allEnergyDeductMoney, 5);
    sViewsWithIds.put(R.id.canGetFirstEnergyLayout, 6);
    sViewsWithIds.put(R.id.canGetFirstEnergyStr, 7);
    sViewsWithIds.put(R.id.cityTv, 8);
    sViewsWithIds.put(R.id.confirmBtn, 9);
    sViewsWithIds.put(R.id.count, 10);
    sViewsWithIds.put(R.id.couponMoney, 11);
    sViewsWithIds.put(R.id.defaultTag, 12);
    sViewsWithIds.put(R.id.discountDetailBtnIcon, 13);
    sViewsWithIds.put(R.id.energyBtn, 14);
    sViewsWithIds.put(R.id.energyLayout, 15);
    sViewsWithIds.put(R.id.energyMoney, 16);
    sViewsWithIds.put(R.id.firstEnergyDetailView, 17);
    sViewsWithIds.put(R.id.firstMsg, 18);
    sViewsWithIds.put(R.id.firstOrderLayout, 19);
    sViewsWithIds.put(R.id.giftLinear, 20);
    sViewsWithIds.put(R.id.goodsLayout, 21);
    sViewsWithIds.put(R.id.invalidGoodsLayout, 22);
    sViewsWithIds.put(R.id.invalidText, 23);
    sViewsWithIds.put(R.id.layoutDefaultAddress, 24);
    sViewsWithIds.put(R.id.layoutReturn, 25);
    sViewsWithIds.put(R.id.logisticTime, 26);
    sViewsWithIds.put(R.id.minusLayout, 27);
    sViewsWithIds.put(R.id.money, 28);
    sViewsWithIds.put(R.id.namePhone, 29);
    sViewsWithIds.put(R.id.peisongLayout, 30);
    sViewsWithIds.put(R.id.priceLayout, 31);
    sViewsWithIds.put(R.id.shipTime, 32);
    sViewsWithIds.put(R.id.showEnergyDetails, 33);
    sViewsWithIds.put(R.id.totalMoney, 34);
    sViewsWithIds.put(R.id.tv, 35);
    sViewsWithIds.put(R.id.vPriceTag, 36);
  }
  private long mDirtyFlags = -1L;

  public SelfMallConfirmOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
  }

  private SelfMallConfirmOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]);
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
