/*
 * Binds the bank-card review screen. It locates a state container and a toolbar by id, and accepts
 * three variables through setVariable: card, presenter and lifecycle owner. The setters only store
 * references, and executeBindings clears the pending flag without writing to any view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.bc.BCReviewContract;

public class ActivityBankCardReviewBindingImpl extends ActivityBankCardReviewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 becomes the FrameLayout passed for the state stub and slot 2 the BarStyle4 toolbar;
    // the casts in the private constructor depend on this numbering.
    sViewsWithIds.put(R.id.stateViewStub, 1);
    sViewsWithIds.put(R.id.toolBar, 2);
  }
  private long mDirtyFlags = -1L;

  public ActivityBankCardReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityBankCardReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[2]);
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
    // Dispatches on BR ids and returns true only for card, presenter or lifecycleOwner. Any other
    // id yields false, and a value of the wrong type throws ClassCastException at the cast.
    if (BR.card == variableId) setCard((com.ralrarix.motorfans.api.uic.bean.BankCardBean) variable);
    else if (BR.presenter == variableId) setPresenter((BCReviewContract.Presenter) variable);
    else if (BR.lifecycleOwner == variableId) setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
    else return false;
    return true;
  }

  @Override
  public void setCard(com.ralrarix.motorfans.api.uic.bean.BankCardBean card) {
    // Only keeps the reference; no dirty bit is set here and no rebind is requested.
    this.mCard = card;
  }

  @Override
  public void setPresenter(BCReviewContract.Presenter presenter) {
    this.mPresenter = presenter;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    this.mLifecycleOwner = lifecycleOwner;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
