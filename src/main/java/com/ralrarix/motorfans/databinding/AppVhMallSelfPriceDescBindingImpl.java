/*
 * Binds the price description item: the constructor locates the vPriceDescTV view by id, and each
 * variable setter, reached directly or through setVariable, stores its value and marks the binding
 * dirty. A single boolean tracks pending work, and executeBindings only clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppVhMallSelfPriceDescBindingImpl extends AppVhMallSelfPriceDescBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private boolean dirty = true;

  static {
    // Maps the vPriceDescTV id to index 1 of the array mapBindings fills, which the private
    // constructor casts to a TextView.
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPriceDescTV, 1);
  }

  public AppVhMallSelfPriceDescBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Allocates two slots so that index 1 exists; the mapped views are then passed to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AppVhMallSelfPriceDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    // Each setter replaces the stored value with whatever is passed, null included, and calls
    // invalidateAll so a rebind is requested.
    this.mVh = vh;
    invalidateAll();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    invalidateAll();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescVO2 vo) {
    this.mVo = vo;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches on BR ids; for example BR.vo routes to setVo and returns true, while an unknown
    // id returns false and leaves every field unchanged.
    switch (variableId) {
      case com.ralrarix.motorfans.BR.vh:
        setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        return true;
      case com.ralrarix.motorfans.BR.itemInteract:
        setItemInteract((com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescItemInteract) variable);
        return true;
      case com.ralrarix.motorfans.BR.vo:
        setVo((com.ralrarix.motorfans.modules.mall.self.detail.MallSelfPriceDescVO2) variable);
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
  }
}
