/*
 * Binds the write-off password-check layout. The id table puts btnNext and guideline2 in slots 1
 * and 2 of a three-slot array, and those views go to the parent's fields. setVariable routes the
 * bp and presenter ids to their setters, which only store the values; executeBindings reads
 * neither, so each pass just clears the dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.writeOff.Contract;

public class LayoutWriteOffVerifyPwdBindingImpl extends LayoutWriteOffVerifyPwdBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnNext, 1);
    sViewsWithIds.put(R.id.guideline2, 2);
  }
  /**
   * Begins with all bits set. The constructor's invalidateAll narrows it to 1, and only
   * executeBindings brings it to 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutWriteOffVerifyPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutWriteOffVerifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]);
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
    // An unknown id returns false, telling the caller this layout has no such variable. A matching
    // id whose value has the wrong type fails with ClassCastException at the cast.
    if (BR.bp == variableId) setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    else if (BR.presenter == variableId) setPresenter((Contract.Presenter) variable);
    else return false;
    return true;
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContext bp) {
    this.mBp = bp;
  }

  @Override
  public void setPresenter(Contract.Presenter presenter) {
    this.mPresenter = presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
