/*
 * Binds the single-image layout. The constructor locates ivImage through the id table and
 * schedules a first bind, while the two setters only store their values. executeBindings clears
 * the dirty state and touches no view, so neither variable changes the layout here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhCarportLiveShootImage1BindingImpl extends AppVhCarportLiveShootImage1Binding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // ivImage goes to slot 1, and mapBindings is asked for 2 slots so that index fits.
    sViewsWithIds.put(R.id.ivImage, 1);
  }
  private long mDirtyFlags = -1L;

  public AppVhCarportLiveShootImage1BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AppVhCarportLiveShootImage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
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
    // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    // Unlike invalidateAll, this stores the value without setting a dirty bit or requesting a
    // rebind.
    this.mVh = vh;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
