/*
 * Binds the layout to a value object and a click callback. The constructor collects the three
 * views that have ids through mapBindings, passes them to the base fields, and installs a root
 * click listener. setVariable routes BR ids to the two setters, which only store their values, and
 * executeBindings resets the dirty flag without writing to any view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhHomePublishCreateActivityBindingImpl extends AppVhHomePublishCreateActivityBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns: ivCover to 1, tvTime to 2
   * and tvTitle to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }
  private long mDirtyFlags = -1L;

  public AppVhHomePublishCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Requests an array of 4 so that indexes 1 to 3 exist; the private constructor then casts
    // those three slots to the view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AppVhHomePublishCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    // Reads both fields when the click happens, so values set after construction take effect. A
    // click before setItemInteract, or after it was set to null, does nothing.
    root.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.onItemClick(mVo); });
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
    // Returns true only for BR.vo and BR.itemInteract. A value of the wrong type for either id
    // fails the cast with ClassCastException.
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVO2 vo) {
    this.mVo = vo;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.home.HomePublishCreateActivityItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
