/*
 * Fills the base class's nine view fields from the layout and tracks a pending rebind with one
 * boolean. The public constructor maps the views through the static id table, and the private one
 * casts each slot into the base constructor and requests a first bind. Each variable setter, also
 * reached through setVariable, stores its value and calls invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppVhMallComplexBannerBindingImpl extends AppVhMallComplexBannerBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills; slots 1 to 9 match the casts in
   * the private constructor, so the two must change together.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * True means a rebind is pending; it starts true and only executeBindings sets it false.
   */
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.imageContainer, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.cardLt, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.imageLt, 3);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.cardRt, 4);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.imageRt, 5);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.cardLb, 6);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.imageLb, 7);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.cardRb, 8);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.imageRb, 9);
  }

  public AppVhMallComplexBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots cover indices 0 to 9: the nine mapped views take 1 to 9, and slot 0 is never read
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private AppVhMallComplexBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.youth.banner.Banner) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.youth.banner.Banner) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.youth.banner.Banner) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (com.youth.banner.Banner) bindings[9]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    invalidateAll();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVO2 vo) {
    this.mVo = vo;
    invalidateAll();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.ralrarix.motorfans.BR.vh:
        setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        return true;
      case com.ralrarix.motorfans.BR.vo:
        setVo((com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVO2) variable);
        return true;
      case com.ralrarix.motorfans.BR.itemInteract:
        setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerItemInteract) variable);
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
    // After this, hasPendingBindings reports false until the next setter or invalidateAll call.
    synchronized (this) { dirty = false; }
  }
}
