/*
 * Binds a list-item layout with a head image and a name label to its vo, itemInteract and vh
 * variables. The public constructor finds the two child views through sViewsWithIds and passes
 * them to the parent class. It then routes a click on the root to mItemInteract with the current
 * mVo. The setters only store their value. invalidateAll marks mDirtyFlags and calls
 * requestRebind, and executeBindings only clears the mark without writing to either view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhDateRideHeadImgBindingImpl extends AppVhDateRideHeadImgBinding {
  /**
   * Maps each child view id to its index in the bindings array: headImg goes to 1 and name to 2,
   * and index 0 is not used by this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headImg, 1);
    sViewsWithIds.put(R.id.name, 2);
  }
  private long mDirtyFlags = -1L;

  public AppVhDateRideHeadImgBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 3 covers index 0 plus the two mapped views, so bindings[1] and bindings[2] below
    // line up with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AppVhDateRideHeadImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    // mItemInteract and mVo are read when the click happens, not when the listener is set, so
    // setters called later still apply; with no interact set the click does nothing.
    root.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.onClickListener(mVo); });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Any nonzero value counts as pending for hasPendingBindings, so the initial -1 and this 1
    // both mean a rebind is due.
    synchronized (this) { mDirtyFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for an id this layout does not declare; a value of the wrong type for a known
    // id throws ClassCastException at the cast.
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgItemInteract) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgVO2 vo) {
    // Stores the value without a rebind request; the click listener is what reads it.
    this.mVo = vo;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Only clears the pending mark, so headImg and name keep whatever content other code gives
    // them.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
