package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class HmMallDialogSelfBuyBindingImpl extends HmMallDialogSelfBuyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnBuyCartLayout, 1);
    sViewsWithIds.put(R.id.buyBtnLayout, 2);
    sViewsWithIds.put(R.id.cartBtn, 3);
    sViewsWithIds.put(R.id.couponPrice, 4);
    sViewsWithIds.put(R.id.energyAllLayout, 5);
    sViewsWithIds.put(R.id.energyAllStr, 6);
    sViewsWithIds.put(R.id.energyStr, 7);
    sViewsWithIds.put(R.id.exchangeBtn, 8);
    sViewsWithIds.put(R.id.exchangeLayout, 9);
    sViewsWithIds.put(R.id.killIcon, 10);
    sViewsWithIds.put(R.id.marketPrice, 11);
    sViewsWithIds.put(R.id.remindBtn, 12);
    sViewsWithIds.put(R.id.remindText, 13);
    sViewsWithIds.put(R.id.skuTv, 14);
    sViewsWithIds.put(R.id.textCompare, 15);
    sViewsWithIds.put(R.id.topPriceLayout, 16);
    sViewsWithIds.put(R.id.tvInfo, 17);
    sViewsWithIds.put(R.id.tvInventory, 18);
    sViewsWithIds.put(R.id.vCloseIV, 19);
    sViewsWithIds.put(R.id.vGoodsDetailTV, 20);
    sViewsWithIds.put(R.id.vOrderTV, 21);
    sViewsWithIds.put(R.id.vPreOriginTV, 22);
    sViewsWithIds.put(R.id.vPrePriceTagTV, 23);
    sViewsWithIds.put(R.id.vSkuIV, 24);
    sViewsWithIds.put(R.id.vSkuRV, 25);
  }
  private long mDirtyFlags = -1L;

  public HmMallDialogSelfBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private HmMallDialogSelfBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]);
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
