/*
 * Concrete binding for ActivityMineWalletBinding. The public constructor has mapBindings collect
 * the views for the fifteen ids in sViewsWithIds, and the private one casts slots 1 to 15 into the
 * superclass fields. No variables or observables are declared, so the only state is the dirty
 * boolean, which invalidateAll sets and executeBindings clears.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMineWalletBindingImpl extends ActivityMineWalletBinding {
  /**
   * Keys are view ids and values are slots in the bindings array. Each slot must match the index
   * cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * A boolean takes the place of the long flag word the sibling bindings use. It starts true, so
   * hasPendingBindings reports work before the first executeBindings.
   */
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vBackIV, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.serviceBtn, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.balancePrice, 3);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.settled, 4);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.canReflect, 5);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.imageQuestionGetAcc, 6);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.withdrawBtn, 7);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.detailBtn, 8);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.creatorPrice, 9);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.creatorCanReflect, 10);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.creatorSettled, 11);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.imageQuestionGet, 12);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.creatorWithdrawAmount, 13);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.creatorDetailBtn, 14);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.problemBtn, 15);
  }

  public ActivityMineWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array length 16 is the highest slot, 15, plus one; slot 0 is never read by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityMineWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
    // Nothing is bound, so a pass only clears the flag, and hasPendingBindings stays false until
    // the next invalidateAll.
    synchronized (this) { dirty = false; }
  }
}
