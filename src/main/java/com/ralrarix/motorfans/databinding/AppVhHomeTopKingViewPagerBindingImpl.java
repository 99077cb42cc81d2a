/*
 * Binds a layout holding a bottom view, three image views and a ViewPager, which are looked up
 * once through an id-to-slot table. setVariable sends vh, vo and itemInteract to their setters.
 * Only vo and itemInteract mark the binding dirty and request a rebind; vh is stored without
 * scheduling anything. A rebind only clears the dirty flag, so no variable is ever written to a
 * view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhHomeTopKingViewPagerBindingImpl extends AppVhHomeTopKingViewPagerBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; the private constructor
   * casts slots 1 to 5 in this same order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bottomView, 1);
    sViewsWithIds.put(R.id.ivFirst, 2);
    sViewsWithIds.put(R.id.ivSecond, 3);
    sViewsWithIds.put(R.id.ivThird, 4);
    sViewsWithIds.put(R.id.viewpager, 5);
  }
  private long mDirtyFlags = -1L;

  public AppVhHomeTopKingViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots, of which the private constructor reads 1 to 5; the null argument passes no table
    // of included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AppVhHomeTopKingViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]);
    // The root's tag is cleared before setRootTag stores this binding on the root view, and only
    // then is a rebind scheduled.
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
    // An unknown id returns false and the value is dropped; a value of the wrong type for a
    // matched id throws ClassCastException at the cast.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
