/*
 * Binds a dealer ad row: it resolves seven view slots from the layout, fills one text view from
 * the bound row data and routes the price button's clicks to the interaction callback. setVo marks
 * the binding dirty and schedules a rebind, and executeBindings then writes the location text;
 * setItemInteract only stores the callback because the click handler reads it at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;

public class AppVhStoreMotorAdBindingImpl extends AppVhStoreMotorAdBinding {
  /**
   * Maps layout ids to slots in the bindings array; slots 1 and 6 are absent here, so mapBindings
   * fills them from the layout's binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.tvAgencyName, 3);
    sViewsWithIds.put(R.id.tvNoCar, 4);
    sViewsWithIds.put(R.id.tvDistance, 5);
  }
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView6;
  private long mDirtyFlags = -1L;

  public AppVhStoreMotorAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 covers indices 0 through 6, the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AppVhStoreMotorAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    mboundView1 = (android.widget.TextView) bindings[1];
    mboundView6 = (android.widget.TextView) bindings[6];
    root.setTag(null);
    setRootTag(root);
    // 询底价 of the ad dealer
    mboundView6.setOnClickListener(v -> { if (mItemInteract != null && mVo != null) mItemInteract.getPrice(v.getContext(), mVo); });
    // Runs last so the first rebind sees every view already assigned.
    invalidateAll();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(MotorStoreVH2.ItemInteractV2 itemInteract) {
    this.mItemInteract = itemInteract;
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
    // An unknown id returns false and changes nothing.
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((MotorStoreVH2.ItemInteractV2) variable);
    else return false;
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // A null row leaves the location text as it was.
    if (mVo != null) MotorStoreVH2.agencyLocation(mboundView1, mVo);
  }
}
