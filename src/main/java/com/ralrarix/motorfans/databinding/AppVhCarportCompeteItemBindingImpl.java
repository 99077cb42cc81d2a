/*
 * A binding for a layout that needs no data. The constructor links the binding to its root and
 * schedules a first pass, and each pass only zeroes the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppVhCarportCompeteItemBindingImpl extends AppVhCarportCompeteItemBinding {
  private long mDirtyFlags = -1L;

  public AppVhCarportCompeteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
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
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * Returns false because this binding observes no fields, so no outside change ever marks it
   * dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
