/*
 * Fills a goods row from a SkuInfoEntity: the public constructor finds the ten views by id, hands
 * them to the base class, then marks the binding dirty. setGoodsList or setVariable store a new
 * item and request a rebind, after which executeBindings copies the image, name and style into
 * their views. One boolean, shared by invalidateAll, hasPendingBindings and executeBindings,
 * records whether a pass is still owed.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SelfMallConfirmOrderInvalidItemBindingImpl extends SelfMallConfirmOrderInvalidItemBinding {
  /**
   * Maps each view id to its slot in the array from mapBindings, so the slot numbers must match
   * the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts true, so hasPendingBindings reports work even before the constructor's invalidateAll
   * runs.
   */
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.goodsIV, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.goodsNameTV, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.goodsSkuTV, 3);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.shipTime, 4);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.money, 5);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.count, 6);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.minusLayout, 7);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.addLayout, 8);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.layoutReturn, 9);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.giftLinear, 10);
  }

  public SelfMallConfirmOrderInvalidItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots let indexes 1 through 10 fit, and slot 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SelfMallConfirmOrderInvalidItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]);
    // Drops the root's previous tag so that setRootTag can attach this binding to it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setGoodsList(com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity goodsList) {
    this.mGoodsList = goodsList;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.ralrarix.motorfans.BR.goodsList:
        // A value of another type makes the cast throw, while any other id falls through and
        // returns false.
        setGoodsList((com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity) variable);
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
    // Clearing the flag before reading mGoodsList lets an item set during this pass mark the
    // binding dirty again. A null item returns early and leaves the views as they were.
    synchronized (this) { dirty = false; }
    com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity goods = mGoodsList;
    if (goods == null) return;
    com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(goodsIV, goods.getFirstImgStr());
    goodsNameTV.setText(goods.skuGoodsName);
    goodsSkuTV.setText(goods.getStyle());
  }
}
