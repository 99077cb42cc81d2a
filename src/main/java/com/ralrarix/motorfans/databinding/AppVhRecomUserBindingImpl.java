/*
 * Binds a recommended-user row: the constructor finds the four views by id, setVariable routes the
 * vh, vo and itemInteract ids to setters, and setVo and setItemInteract mark the single dirty bit
 * and request a rebind. The binding pass then writes the value object's author name into the name
 * view; setVh only stores its value.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

import com.ralrarix.motorfans.BR;

public class AppVhRecomUserBindingImpl extends AppVhRecomUserBinding {
  /**
   * Slots 1 to 4 index the array that mapBindings fills; its size of 5 in the constructor must
   * exceed the highest slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.userGenderview, 1);
    sViewsWithIds.put(R.id.imgCertify, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
    sViewsWithIds.put(R.id.userFollowView, 4);
  }
  private long mDirtyFlags = -1L;

  public AppVhRecomUserBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppVhRecomUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.ralrarix.motorfans.view.PeopleFollowView) bindings[4]);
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
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.detail.widget.RecomUserItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2 vo) {
    this.mVo = vo;
    // Sets bit 1 under the lock shared with executeBindings so a concurrent pass cannot lose the
    // change; requestRebind then schedules the pass.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.detail.widget.RecomUserItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Flags are cleared before mVo is read, so a setter that runs during this pass sets the bit
    // again and gets another pass.
    synchronized (this) { mDirtyFlags = 0; }
    com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2 vo = mVo;
    // With no value object the name view keeps whatever text it last had.
    if (vo == null) return;
    tvUserName.setText(vo.getAuthor().auther);
  }
}
