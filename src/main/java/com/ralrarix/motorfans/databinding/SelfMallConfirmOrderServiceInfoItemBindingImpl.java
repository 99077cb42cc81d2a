/*
 * Resolves the row's only view by id and attaches the binding to the root, with no data to bind:
 * setVariable rejects every id and executeBindings only clears the pending flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SelfMallConfirmOrderServiceInfoItemBindingImpl extends SelfMallConfirmOrderServiceInfoItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv, 1);
  }

  public SelfMallConfirmOrderServiceInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots are enough, since index 1 holds tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SelfMallConfirmOrderServiceInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, which tells callers that this layout declares no variables.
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
    // There is nothing to copy into views, and clearing the flag makes hasPendingBindings return
    // false until the next invalidateAll.
    synchronized (this) { dirty = false; }
  }
}
