/*
 * Binds one circle entry. The constructor finds the logo, name and count views by id, and setVo or
 * setItemInteract mark a single dirty bit and ask for a rebind. The rebind pass copies both
 * values, writes the name and count text, loads the logo through ImageLoader and installs a root
 * click listener that reports the item to the handler.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

import com.ralrarix.motorfans.BR;

public class AppVhRecommentCircleItemBindingImpl extends AppVhRecommentCircleItemBinding {
  /**
   * View id to slot map for mapBindings; slots 1 to 3 feed the casts below, so the array size of 4
   * passed in the constructor must stay one above the highest slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivCircleLogo, 1);
    sViewsWithIds.put(R.id.tvCircleName, 2);
    sViewsWithIds.put(R.id.tvCircleCount, 3);
  }
  private long mDirtyFlags = -1L;

  public AppVhRecommentCircleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AppVhRecommentCircleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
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
    if (BR.bp == variableId) setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContext bp) {
    // setBp and setVh only store the value; neither raises the dirty bit, so neither triggers a
    // refresh on its own.
    this.mBp = bp;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemVO2 vo = mVo;
    com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemItemInteract itemInteract = mItemInteract;
    // With no item data the pass returns right after clearing the flags, leaving the texts, logo
    // and listener from any earlier pass in place.
    if (vo == null) return;
    tvCircleName.setText(vo.getName());
    tvCircleCount.setText(vo.getCountCircleTv());
    com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(ivCircleLogo, vo.getImgUrl());
    // Captures the local copies, so clicks report the item from this pass; a null handler makes
    // the click do nothing.
    getRoot().setOnClickListener(v -> { if (itemInteract != null) itemInteract.onItemClick(vo); });
  }
}
