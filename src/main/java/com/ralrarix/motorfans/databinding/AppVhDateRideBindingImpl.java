/*
 * Wires a ride row: the constructor finds eleven views by id, passes them to the base class and
 * attaches click listeners to the root and to the edit, give-up and join views, each forwarding
 * mVo to the matching callback on mItemInteract. The setters only store their values and
 * executeBindings writes no views, so this binding does not set the row's content.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhDateRideBindingImpl extends AppVhDateRideBinding {
  /**
   * Slots 1 to 11 here must line up with the cast order in the private constructor; mapBindings is
   * sized 12 so that slot 11 fits.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.avatarCount, 1);
    sViewsWithIds.put(R.id.avatars, 2);
    sViewsWithIds.put(R.id.cover, 3);
    sViewsWithIds.put(R.id.editBtn, 4);
    sViewsWithIds.put(R.id.giveUpBtn, 5);
    sViewsWithIds.put(R.id.joinBtn, 6);
    sViewsWithIds.put(R.id.position, 7);
    sViewsWithIds.put(R.id.positionEnd, 8);
    sViewsWithIds.put(R.id.statusTv, 9);
    sViewsWithIds.put(R.id.time, 10);
    sViewsWithIds.put(R.id.title, 11);
  }
  private long mDirtyFlags = -1L;

  public AppVhDateRideBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private AppVhDateRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    root.setTag(null);
    setRootTag(root);
    // Each listener reads mItemInteract and mVo when the click happens, so the latest setter
    // values apply without a rebind; with no callback set a click does nothing, while a null vo is
    // still passed on.
    root.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.onClickListener(mVo); });
    this.editBtn.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.editClick(mVo); });
    this.giveUpBtn.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.giveUpClick(mVo); });
    this.joinBtn.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.joinClick(mVo); });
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
    // Returns true only for the vo, itemInteract and vh ids; a value of the wrong type for one of
    // them throws ClassCastException.
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.zone.ride.DateRideVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.zone.ride.DateRideItemInteract) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.zone.ride.DateRideVO2 vo) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
    this.mVo = vo;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.zone.ride.DateRideItemInteract itemInteract) {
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
    synchronized (this) { mDirtyFlags = 0; }
  }
}
