/*
 * Finds the rv RecyclerView by walking the root with mapBindings into a two-slot array and hands
 * slot 1 to the parent, while slot 0 holds the root. After that only a dirty flag is kept:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it because nothing is
 * bound.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public class FragmentEmMineBindingImpl extends FragmentEmMineBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 1 must match the bindings index read in the private constructor, or rv would receive
    // the wrong view.
    sViewsWithIds.put(R.id.rv, 1);
  }
  /**
   * Starts at -1 so a rebind stays pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentEmMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
