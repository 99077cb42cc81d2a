/*
 * Finds this layout's seven identified views and hands them to the abstract binding. With no
 * variables or expressions, a rebind only clears the dirty flag. The static table gives each view
 * id a slot, mapBindings walks the root's view tree once to fill an array, and the private
 * constructor casts slots 1 to 7 to the declared view types.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityClockInSearchListBindingImpl extends ActivityClockInSearchListBinding {
  /**
   * Shared by all instances; slots start at 1, and slot 0 is never read by this class.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.idCancel, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.vAllSearchET, 3);
    sViewsWithIds.put(R.id.vClearIV, 4);
    sViewsWithIds.put(R.id.vHistoryLL, 5);
    sViewsWithIds.put(R.id.vZoneSearchBtn, 6);
    sViewsWithIds.put(R.id.xFlowLayout, 7);
  }
  private long mDirtyFlags = -1L;

  public ActivityClockInSearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 8 is the highest slot plus one. For example, the view with id vClearIV lands in
    // bindings[4] and becomes the vClearIV field. The null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityClockInSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout) bindings[7]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
