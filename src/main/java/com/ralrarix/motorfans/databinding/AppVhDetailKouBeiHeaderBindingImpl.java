/*
 * Builds the binding for a rating-header layout: the public constructor resolves ten child views
 * through sViewsWithIds and hands them, cast to their widget types, to the parent class.
 * setVariable dispatches bp, itemInteract, vh and vo by BR id to setters that only store the value
 * in the parent's fields. mDirtyFlags tracks whether a rebind is pending. invalidateAll sets it
 * and calls requestRebind, and executeBindings only clears it, so none of the ten views is written
 * here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhDetailKouBeiHeaderBindingImpl extends AppVhDetailKouBeiHeaderBinding {
  /**
   * Maps each child view id to its index in the bindings array, from active at 1 to
   * vhScoreBarTvScore at 10; index 0 is not used by this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.active, 1);
    sViewsWithIds.put(R.id.appearance, 2);
    sViewsWithIds.put(R.id.comfort, 3);
    sViewsWithIds.put(R.id.control, 4);
    sViewsWithIds.put(R.id.flowTags, 5);
    sViewsWithIds.put(R.id.followComment, 6);
    sViewsWithIds.put(R.id.quality, 7);
    sViewsWithIds.put(R.id.scoreBar, 8);
    sViewsWithIds.put(R.id.tvMotorName, 9);
    sViewsWithIds.put(R.id.vhScoreBarTvScore, 10);
  }
  private long mDirtyFlags = -1L;

  public AppVhDetailKouBeiHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 11 is index 0 plus the ten mapped views; a larger table needs a matching size here
    // and a matching cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private AppVhDetailKouBeiHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these casts must match the parent constructor's parameters and the indices in
    // sViewsWithIds, for example bindings[8] is the ScoreBarView put under scoreBar; a view of
    // another type at that index throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.ralrarix.motorfans.ui.widget.score.ScoreBarView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.ralrarix.motorfans.view.CondensedTextView) bindings[10]);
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
    // Each known BR id is routed to its setter and the method reports true; any other id falls
    // through to false, and a value of the wrong type throws ClassCastException at the cast.
    if (BR.bp == variableId) setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderItemInteract) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2) variable);
    else return false;
    return true;
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContext bp) {
    // Stores the value only, with no rebind request.
    this.mBp = bp;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2 vo) {
    this.mVo = vo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Only clears the pending mark; the stored bp, itemInteract, vh and vo are not read here.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
