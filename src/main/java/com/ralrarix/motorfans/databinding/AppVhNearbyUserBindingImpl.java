/*
 * Concrete binding that finds its two views by id, accepts the vo and vh variables, and tracks one
 * dirty bit. The setters only store their values, and executeBindings merely clears the bit, so
 * neither variable is pushed into a view here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhNearbyUserBindingImpl extends AppVhNearbyUserBinding {
  /**
   * Maps each view id to its index in the array that mapBindings fills; avatars goes to 1 and
   * countTv to 2 out of three slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.avatars, 1);
    sViewsWithIds.put(R.id.countTv, 2);
  }
  private long mDirtyFlags = -1L;

  public AppVhNearbyUserBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's tree and returns a 3-element array holding each found view at
    // its mapped index, which the private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AppVhNearbyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView) bindings[1]
        , (android.widget.TextView) bindings[2]);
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
    // Dispatches on BR ids: a known id is cast, stored and answered with true, any other id
    // returns false; a value of the wrong type throws ClassCastException.
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.home.near2.NearbyUserVO2) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.home.near2.NearbyUserVO2 vo) {
    // Only stores the value; it neither sets a dirty bit nor requests a rebind.
    this.mVo = vo;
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
