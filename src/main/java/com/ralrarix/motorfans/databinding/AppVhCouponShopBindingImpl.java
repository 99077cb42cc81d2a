/*
 * Binds one coupon shop row: the constructor finds four text views by id and hands them to the
 * base class, each setter stores its value, sets dirty bit 1 and requests a rebind, and
 * executeBindings writes the coupon price and sets the root click listener. mVh and mBp are stored
 * but not read here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhCouponShopBindingImpl extends AppVhCouponShopBinding {
  /**
   * Maps view ids to slots in the array mapBindings returns; slots 1 to 4 feed the constructor's
   * casts, so both orders must match.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvShopName, 1);
    sViewsWithIds.put(R.id.tvAddress, 2);
    sViewsWithIds.put(R.id.tvDistance, 3);
    sViewsWithIds.put(R.id.tvCouponPrice, 4);
  }
  private long mDirtyFlags = -1L;

  public AppVhCouponShopBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppVhCouponShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
    // Dispatches by BR id to the typed setter; an unknown id returns false and stores nothing, and
    // a value of the wrong type fails the cast.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract) variable);
    else if (BR.bp == variableId) setBp((osp.leobert.android.tracker.BuryPointContextWrapper) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    // All four setters share bit 1, so changing any one of them reruns the whole bind.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp) {
    this.mBp = bp;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // A null vo leaves the previous price text in place rather than clearing it.
    if (mVo != null) tvCouponPrice.setText(mVo.getCouponPriceStr());
    final com.ralrarix.motorfans.modules.carbarn.widget.CouponShopVO2 vo = mVo;
    // The listener captures vo and it from this pass, so a setter's new value reaches clicks only
    // after the next executeBindings; the click does nothing while either is null.
    final com.ralrarix.motorfans.modules.carbarn.widget.CouponShopItemInteract it = mItemInteract;
    getRoot().setOnClickListener(v -> { if (it != null && vo != null) it.onItemClick(vo); });
  }
}
