/*
 * Binds a carport header image item: every setter stores its value, sets the one dirty bit and
 * calls requestRebind. executeBindings then loads the VO2 item's image URL into ivImage and sends
 * a tap on the container to the interaction callback. All three variables share that bit, so
 * changing any one of them redoes the whole binding.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhCarportStyleHeaderImgItemBindingImpl extends AppVhCarportStyleHeaderImgItemBinding {
  /**
   * Maps the two view ids to slots 1 and 2 of the array that mapBindings returns; the private
   * constructor casts exactly those slots, so the ids and indices must stay in step.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.itemContainer, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 1 and executeBindings to
   * 0, which is what hasPendingBindings tests.
   */
  private long mDirtyFlags = -1L;

  public AppVhCarportStyleHeaderImgItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AppVhCarportStyleHeaderImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]);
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
    // Unknown BR ids return false; a value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // Skipped while mVo is null, so ivImage keeps whatever image it last showed.
    if (mVo != null) com.ralrarix.motorfans.common.utils.ImageLoader.loadImgQuick(ivImage, mVo.getItemInfo().getImgUrl());
    final com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2 vo = mVo;
    final com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract it = mItemInteract;
    // The lambda captures vo and it as they are during this pass; a later setter reaches clicks
    // only after the next executeBindings replaces the listener.
    itemContainer.setOnClickListener(v -> { if (it != null && vo != null) it.onItemClick(vo); });
  }
}
