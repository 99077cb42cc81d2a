/*
 * Concrete binding for the filter row: it finds the three option views by ID through mapBindings,
 * accepts the holder, value object and handler through setVariable, and marks the binding dirty
 * and requests a rebind on each set. Construction tags the root with this binding and starts from
 * an invalidated state.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhDroneHomeFilterBindingImpl extends AppVhDroneHomeFilterBinding {
  /**
   * Maps option view IDs to slots 1 to 3; with a requested array size of 4, slot 0 is never read.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vhFilterRb1, 1);
    sViewsWithIds.put(R.id.vhFilterRb2, 2);
    sViewsWithIds.put(R.id.vhFilterRb3, 3);
  }
  private long mDirtyFlags = -1L;

  public AppVhDroneHomeFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AppVhDroneHomeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
    // Returns true only for the three known IDs, letting callers tell whether this layout declares
    // the variable; an object of the wrong type throws ClassCastException at the cast.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    // All three setters share bit 1, so hasPendingBindings reports true after any of them until
    // executeBindings clears the flags.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // The reset happens under the same lock the setters use to set the bit.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
