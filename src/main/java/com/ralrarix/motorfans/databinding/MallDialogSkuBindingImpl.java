/*
 * Binds the SKU dialog. The public constructor maps twelve id'd views into a thirteen-slot array,
 * and the private one hands slots 1 to 12 to the parent. A single boolean takes the place of the
 * flag bits: setEntity stores the bean and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then clears the flag and copies the goods name into vNameTV.
 * For example, after setEntity(bean), hasPendingBindings stays true until the pass runs, and
 * afterwards vNameTV shows bean.getGoodsName().
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MallDialogSkuBindingImpl extends MallDialogSkuBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * True from construction. invalidateAll sets it, executeBindings clears it, and every read and
   * later write is synchronized on this.
   */
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vSkuIV, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vNameTV, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPriceTV, 3);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vCouponTV, 4);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vRemitAmountLL, 5);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vMallItemEnergyTV, 6);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vTaoBaoOriginHintInfo, 7);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vOriginPriceTV, 8);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vCloseIV, 9);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vSkuRV, 10);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.textCompare, 11);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vOrderTV, 12);
  }

  public MallDialogSkuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private MallDialogSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setEntity(com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean entity) {
    this.mEntity = entity;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      // Only the entity id is handled. Any other id returns false, and a value that is not a
      // GoodDetailBean throws ClassCastException at the cast.
      case com.ralrarix.motorfans.BR.entity:
        setEntity((com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean) variable);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirty = false; }
    // A null entity skips the update, so vNameTV keeps whatever text it last showed; no other view
    // is written here.
    if (mEntity != null) vNameTV.setText(mEntity.getGoodsName());
  }
}
