/*
 * Renders one brand cell. mapBindings locates the container, logo and name views by id, and any of
 * the four setters (or setVariable by BR id) stores its value and calls invalidateAll. On the
 * scheduled rebind, executeBindings clears the dirty flag, loads the brand logo into vBrandIV
 * through ImageLoader, writes the brand name, and makes the whole root clickable so that it
 * reports the bound vo to the interaction handler.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppVhMallColumnBrandBindingImpl extends AppVhMallColumnBrandBinding {
  /**
   * vImageLL goes to slot 1, vBrandIV to 2 and vBrandTV to 3, matching the casts in the private
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vImageLL, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vBrandIV, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vBrandTV, 3);
  }

  public AppVhMallColumnBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots, so that index 3 is valid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AppVhMallColumnBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp) {
    this.mBp = bp;
    invalidateAll();
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    invalidateAll();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    invalidateAll();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2 vo) {
    this.mVo = vo;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for bp, vh, itemInteract and vo, and false for any other id; a value of the
    // wrong type throws ClassCastException.
    switch (variableId) {
      case com.ralrarix.motorfans.BR.bp:
        setBp((osp.leobert.android.tracker.BuryPointContextWrapper) variable);
        return true;
      case com.ralrarix.motorfans.BR.vh:
        setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        return true;
      case com.ralrarix.motorfans.BR.itemInteract:
        setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandItemInteract) variable);
        return true;
      case com.ralrarix.motorfans.BR.vo:
        setVo((com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2) variable);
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
    // Read into a final local so that the click lambda captures the vo of this rebind. After a
    // later setVo, clicks still report the old vo until the next rebind installs a new listener.
    final com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2 vo = mVo;
    // With no vo, nothing is written and no click listener is set.
    if (vo == null) return;
    com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(vBrandIV, vo.getBrandInfo().brandLogo);
    vBrandTV.setText(vo.getBrandInfo().brandName);
    // mItemInteract is read at click time, not bind time, so while it is null a click does
    // nothing.
    getRoot().setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.onItemClick(vo); });
  }
}
