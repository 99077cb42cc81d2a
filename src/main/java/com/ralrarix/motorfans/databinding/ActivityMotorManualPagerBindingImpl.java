/*
 * Builds the manual-pager binding by mapping view ids to array slots, casting each slot to its
 * view type and handing it to the parent constructor. It binds no variables, so a binding pass
 * only clears the dirty flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityMotorManualPagerBindingImpl extends ActivityMotorManualPagerBinding {
  /**
   * Maps each resource id to its slot in the bindings array, and slots 1 to 5 must match the casts
   * in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rvManual, 3);
    sViewsWithIds.put(R.id.vpManual, 4);
    sViewsWithIds.put(R.id.tvManualState, 5);
  }
  private long mDirtyFlags = -1L;

  public ActivityMotorManualPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots cover indices 0 to 5. The views land at 1 to 5, and slot 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMotorManualPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type under a mapped id throws ClassCastException here, while a view that
    // is not found passes through as null.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (android.widget.TextView) bindings[5]);
    root.setTag(null);
    setRootTag(root);
    // Ending with invalidateAll means a fresh binding reports a pending pass until executeBindings
    // runs.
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
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
