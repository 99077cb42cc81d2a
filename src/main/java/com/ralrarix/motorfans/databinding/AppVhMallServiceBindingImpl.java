/*
 * Binds the mall service item: setVariable routes the bp, itemInteract, vh and vo ids to setters
 * that store values in fields of the parent class. These setters do not call invalidateAll, so
 * storing a variable by itself requests no rebind; only the constructor's invalidateAll does, and
 * executeBindings then resets the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhMallServiceBindingImpl extends AppVhMallServiceBinding {
  /**
   * Set to 1 by invalidateAll and to 0 by executeBindings; the variable setters below leave it
   * untouched.
   */
  private long mDirtyFlags = -1L;

  public AppVhMallServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Requests one slot with no include or id tables, and hands the resulting array to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private AppVhMallServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
    // Checks ids in the order bp, itemInteract, vh, vo; any match falls through to return true,
    // and an id matching none returns false.
    if (BR.bp == variableId) setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallServiceItemInteract) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.mall.vh.MallServiceVO2) variable);
    else return false;
    return true;
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContext it) {
    this.mBp = it;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.mall.vh.MallServiceItemInteract it) {
    this.mItemInteract = it;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder it) {
    this.mVh = it;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.mall.vh.MallServiceVO2 it) {
    this.mVo = it;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
