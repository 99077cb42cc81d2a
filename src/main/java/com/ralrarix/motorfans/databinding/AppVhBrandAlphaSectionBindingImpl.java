/*
 * Concrete section-header binding. The constructor resolves tvSection through mapBindings, and
 * each setter stores its value, marks the single dirty bit and requests a rebind. When the rebind
 * runs, executeBindings clears the bit and copies the value object's series name into tvSection.
 * The view holder and interaction handler are stored and readable but play no part in the rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhBrandAlphaSectionBindingImpl extends AppVhBrandAlphaSectionBinding {
  /**
   * Maps the layout id of tvSection to slot 1 of the array that mapBindings returns; the private
   * constructor reads it back from that slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvSection, 1);
  }
  private long mDirtyFlags = -1L;

  public AppVhBrandAlphaSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size of 2 must exceed the highest slot index, 1, or bindings[1] would be out of
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AppVhBrandAlphaSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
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
    // Variables are matched by their generated BR id; an unknown id returns false so the caller
    // knows nothing was set.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    // All three setters set the same bit 1, so changing any one variable reruns the whole binding.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // With a null value object the text is left as it was, so a reused row keeps its previous
    // label.
    if (mVo != null) tvSection.setText(mVo.getSeriesName());
  }
}
