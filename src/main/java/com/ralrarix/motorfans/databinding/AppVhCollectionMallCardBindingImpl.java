/*
 * Builds the card binding. The public constructor gathers the thirteen id-tagged children with
 * mapBindings, and the private one casts each slot to its declared type and passes them to the
 * base in field order. setVariable routes the three variable ids to their setters. The dirty flags
 * follow the same cycle as in the other bindings: all bits set at the start, 1 after
 * invalidateAll, and 0 after executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhCollectionMallCardBindingImpl extends AppVhCollectionMallCardBinding {
  /**
   * Maps each child id to its slot number, 1 to 13. Slot 0 is not used by the constructor below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vContentLL, 1);
    sViewsWithIds.put(R.id.vCouponLL, 2);
    sViewsWithIds.put(R.id.vCouponPriceTV, 3);
    sViewsWithIds.put(R.id.vCouponReturnLL, 4);
    sViewsWithIds.put(R.id.vMallCollectIV, 5);
    sViewsWithIds.put(R.id.vMallItemEnergyTV, 6);
    sViewsWithIds.put(R.id.vMallItemEnergyTV1, 7);
    sViewsWithIds.put(R.id.vMallOriginPriceTV, 8);
    sViewsWithIds.put(R.id.vMallPriceTV, 9);
    sViewsWithIds.put(R.id.vMallSaleCntTV, 10);
    sViewsWithIds.put(R.id.vMallTitleTV, 11);
    sViewsWithIds.put(R.id.vUnShelvesIvRL, 12);
    sViewsWithIds.put(R.id.vUnShelvesStatusTV, 13);
  }
  private long mDirtyFlags = -1L;

  public AppVhCollectionMallCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is the array size, one more than the highest slot number in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private AppVhCollectionMallCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout. A mismatch fails here with
    // ClassCastException as the card is created.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]);
    // Clears the root's tag so that setRootTag can store this binding on it.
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
    // Returns true only for the bp, vh and vo ids. Any other id gives false back to the caller.
    if (BR.bp == variableId) setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2 vo) {
    this.mVo = vo;
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContext bp) {
    this.mBp = bp;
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
