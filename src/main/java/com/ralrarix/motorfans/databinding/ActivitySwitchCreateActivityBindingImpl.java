/*
 * Builds the binding for a layout with two id-mapped views. sViewsWithIds assigns them slots 1 and
 * 2, mapBindings fills a three-slot array from the root, and the private constructor casts those
 * slots into the parent's fields. No variables or observed fields exist, so the dirty flag is only
 * set by invalidateAll and cleared by executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class ActivitySwitchCreateActivityBindingImpl extends ActivitySwitchCreateActivityBinding {
  /**
   * R.id.recyclerView maps to 1 and R.id.vTitleBar to 2; these are the indices the constructor
   * reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.vTitleBar, 2);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivitySwitchCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The length 3 covers slots 0 to 2; slot 0 is left unread.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivitySwitchCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] must hold a BarStyle4 or a subclass; any other view type under R.id.vTitleBar
    // fails this cast with ClassCastException.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[2]);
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
    // Always false, because the layout exposes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Only resets the flag, as there are no expressions to apply.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
