/*
 * Concrete car-row binding. mapBindings fills a nine-slot array whose slots 1 to 8 hold the views
 * keyed in sViewsWithIds, and the constructor hands those views to the base class in that order.
 * Any setter stores its value, sets the one dirty bit and asks for a rebind. executeBindings then
 * clears the bit and installs a click listener on the root that forwards the value object to the
 * interaction handler.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhBrandCarItemBindingImpl extends AppVhBrandCarItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must line up with the bindings indices cast in the private constructor,
    // for example motorInfoBarPic at 1 and vModelCntTV at 8.
    sViewsWithIds.put(R.id.motorInfoBarPic, 1);
    sViewsWithIds.put(R.id.motorInfoBarName, 2);
    sViewsWithIds.put(R.id.imgTip, 3);
    sViewsWithIds.put(R.id.vActTagTV, 4);
    sViewsWithIds.put(R.id.motorInfoBarPrice, 5);
    sViewsWithIds.put(R.id.vHotAndScoreTV, 6);
    sViewsWithIds.put(R.id.vModelLL, 7);
    sViewsWithIds.put(R.id.vModelCntTV, 8);
  }
  private long mDirtyFlags = -1L;

  public AppVhBrandCarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots are needed because the highest index used is 8; slot 0 is never read by this
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AppVhBrandCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]);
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
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    // Bit 1 is the only dirty bit, so a change to vh, vo or itemInteract marks the same single
    // flag.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // The fields are copied into finals so the listener keeps the pair present at this rebind; a
    // later setter call schedules a new rebind that replaces the listener.
    final com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2 vo = mVo;
    final com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract interact = mItemInteract;
    // A click is ignored when either the handler or the value object is null, so a row bound with
    // only one of them does nothing on tap.
    getRoot().setOnClickListener(v -> { if (interact != null && vo != null) interact.onItemClick(vo); });
  }
}
