/*
 * Finds seven LinearLayout children by id, hands them to the holder in order, and accepts one
 * variable, itemInteract. The dirty-flag cycle runs: invalidateAll sets the flag to 1 and requests
 * a rebind, and executeBindings resets it to 0. Setting itemInteract never touches the flag, so it
 * does not cause a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class LayoutEmMineQuickAccess1BindingImpl extends LayoutEmMineQuickAccess1Binding {
  /**
   * Ids go to slots 1 to 7 in the same order the constructor passes them, so llAction00 is slot 1
   * and llAction05 is slot 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llAction00, 1);
    sViewsWithIds.put(R.id.llAction003, 2);
    sViewsWithIds.put(R.id.llAction01, 3);
    sViewsWithIds.put(R.id.llAction02, 4);
    sViewsWithIds.put(R.id.llAction03, 5);
    sViewsWithIds.put(R.id.llAction04, 6);
    sViewsWithIds.put(R.id.llAction05, 7);
  }
  private long mDirtyFlags = -1L;

  public LayoutEmMineQuickAccess1BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 8 slots: the seven mapped ids plus slot 0, which is never read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutEmMineQuickAccess1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
        (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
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
    // Takes only the itemInteract id and returns true. Any other id returns false so the caller
    // can try elsewhere. A value of another type throws ClassCastException.
    if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract itemInteract) {
    // Only stores the value; no dirty bit is raised and no rebind is scheduled.
    this.mItemInteract = itemInteract;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
