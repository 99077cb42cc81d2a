/*
 * Turns the whole root into a delete trigger. The constructor attaches a click listener to the
 * root that forwards the current value to the interaction callback. The setters only store their
 * argument. With no views to fill, executeBindings just clears the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;

public class AppVhCollectionMallDeleteBindingImpl extends AppVhCollectionMallDeleteBinding {
  private long mDirtyFlags = -1L;

  public AppVhCollectionMallDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Passes no id map, so the array of size 1 has room only for the root, and nothing is read
    // from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private AppVhCollectionMallDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    root.setOnClickListener(v -> {
      // mVo is not checked, so a click before setVo reaches onDeleteClick with null. The holder is
      // not used by this listener.
      if (mItemInteract != null) mItemInteract.onDeleteClick(mVo);
    });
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
    // Returns false for any id other than vh, vo and itemInteract.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2 vo) {
    this.mVo = vo;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
