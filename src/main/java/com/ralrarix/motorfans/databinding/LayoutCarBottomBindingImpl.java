/*
 * Finds three child views by id in an inflated layout and passes them up to the holder. It then
 * runs the dirty-flag cycle: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag. No variables or observed fields exist, so binding never changes
 * a view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class LayoutCarBottomBindingImpl extends LayoutCarBottomBinding {
  /**
   * Maps each view id to its slot in the array from mapBindings; slots 1 to 3 line up with the
   * three constructor arguments.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llPkBottom, 1);
    sViewsWithIds.put(R.id.pkNumBottom, 2);
    sViewsWithIds.put(R.id.tvFav, 3);
  }
  /**
   * Nonzero from the start and set to 1 by invalidateAll in the constructor, so hasPendingBindings
   * stays true until executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutCarBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 4 slots; slot 0 is never read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutCarBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.ralrarix.motorfans.view.NumBadge) bindings[2]
        , (android.widget.TextView) bindings[3]);
    // Clears the root's layout tag, then setRootTag links this binding to the root view.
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
