/*
 * Binds the recommend item row. The constructor finds nine child views by id, and setVo or
 * setItemInteract mark one dirty bit and request a rebind. The later pass copies both values and
 * installs a root click listener that hands the item to the handler; no text or image is bound
 * here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhRecommendItemBindingImpl extends AppVhRecommendItemBinding {
  /**
   * Maps each child id to its slot in the array that mapBindings fills; slots 1 to 9 feed the
   * casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.adIcon, 1);
    sViewsWithIds.put(R.id.bottomLayout, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.parent, 5);
    sViewsWithIds.put(R.id.readCnt, 6);
    sViewsWithIds.put(R.id.rootCard, 7);
    sViewsWithIds.put(R.id.vAuthorView, 8);
    sViewsWithIds.put(R.id.videoIcon, 9);
  }
  private long mDirtyFlags = -1L;

  public AppVhRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private AppVhRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]);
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
    // Unknown ids return false, which tells the caller the variable does not belong to this
    // layout.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.home.RecommendItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.home.RecommendItemItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    // Only stores the holder; with no dirty bit and no rebind request, a new holder alone never
    // refreshes the row.
    this.mVh = vh;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.home.RecommendItemVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.home.RecommendItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the fields are read, so a setter racing this pass sets the bit
    // again and triggers another pass.
    synchronized (this) { mDirtyFlags = 0; }
    com.ralrarix.motorfans.modules.home.RecommendItemVO2 vo = mVo;
    com.ralrarix.motorfans.modules.home.RecommendItemItemInteract itemInteract = mItemInteract;
    // The lambda uses the local copies, so clicks report this pass's item until the next rebind;
    // if either value is null the click is ignored.
    getRoot().setOnClickListener(v -> { if (itemInteract != null && vo != null) itemInteract.onItemClick(vo); });
  }
}
