/*
 * Finds five views by id in the inflated root and hands them to the abstract binding's fields,
 * then behaves as a variable-free binding whose rebind only clears a dirty flag. The public
 * constructor maps the views before delegating, because the super call needs them as arguments.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class MotorSubAgencyFragmentBindingImpl extends MotorSubAgencyFragmentBinding {
  /**
   * Id-to-slot table for mapBindings; slots 1 to 5 are used, which is why six entries are
   * requested.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vAgencyApply, 1);
    sViewsWithIds.put(R.id.vAgencyCategory1, 2);
    sViewsWithIds.put(R.id.vAgencyCategory2, 3);
    sViewsWithIds.put(R.id.vAgencyRV, 4);
    sViewsWithIds.put(R.id.vStateFL, 5);
  }
  private long mDirtyFlags = -1L;

  public MotorSubAgencyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Example: R.id.vAgencyRV is registered as 4, so the RecyclerView found under that id is
    // placed in bindings[4] and cast into vAgencyRV.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MotorSubAgencyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
