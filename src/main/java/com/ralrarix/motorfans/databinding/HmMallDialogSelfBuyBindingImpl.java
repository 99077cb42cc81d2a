/*
 * Builds the buy dialog binding. The public constructor asks mapBindings to gather twenty-five
 * views into a 26-slot array using the ids in sViewsWithIds. The private constructor then casts
 * each slot and hands the views to the parent in order. Pending work is tracked with a boolean
 * rather than a long. The cycle is still the same: invalidateAll sets the flag, requestRebind
 * schedules a pass, and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HmMallDialogSelfBuyBindingImpl extends HmMallDialogSelfBuyBinding {
  /**
   * Slot numbers match the cast order in the private constructor. For example, vSkuIV at slot 1 is
   * cast to ImageView and remindText at slot 25 to TextView. Changing a slot without changing its
   * cast gives a ClassCastException or the wrong view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts true, so a rebind counts as pending before the constructor's invalidateAll runs. It is
   * assigned only after the parent constructor returns.
   */
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vSkuIV, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.topPriceLayout, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.couponPrice, 3);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.killIcon, 4);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPrePriceTagTV, 5);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPreOriginTV, 6);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.marketPrice, 7);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.energyAllLayout, 8);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.energyAllStr, 9);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.energyStr, 10);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.tvInventory, 11);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.tvInfo, 12);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.skuTv, 13);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vCloseIV, 14);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vGoodsDetailTV, 15);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vSkuRV, 16);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.buyBtnLayout, 17);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.textCompare, 18);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vOrderTV, 19);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.btnBuyCartLayout, 20);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.cartBtn, 21);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.exchangeLayout, 22);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.exchangeBtn, 23);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.remindBtn, 24);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.remindText, 25);
  }

  public HmMallDialogSelfBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has size 26 because the highest slot is 25. Slot 0 is never read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private HmMallDialogSelfBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[25]);
    // The root tag is cleared before setRootTag stores this binding on it. invalidateAll comes
    // last, so the first rebind is requested only after every view field is set.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // All access to dirty happens under this object's lock, so a flag set by invalidateAll on one
    // thread is visible to hasPendingBindings on another.
    synchronized (this) { dirty = true; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirty; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without touching any view, since there are no variables to push.
    // hasPendingBindings then returns false until the next invalidateAll.
    synchronized (this) { dirty = false; }
  }
}
