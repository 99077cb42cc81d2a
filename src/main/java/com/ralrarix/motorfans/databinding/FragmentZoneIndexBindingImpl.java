/*
 * Builds the zone index binding by finding four views in the inflated tree by resource id. The
 * public constructor calls mapBindings, which fills an array at the slots named in sViewsWithIds.
 * The private constructor casts each slot to its view type for the parent. There are no variables,
 * so the other methods only track a pending-rebind flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class FragmentZoneIndexBindingImpl extends FragmentZoneIndexBinding {
  /**
   * Maps each view id to its slot in the bindings array, and each slot must match its cast in the
   * private constructor. For example, R.id.titleTv goes to slot 4, which is cast to TextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.splitLine, 3);
    sViewsWithIds.put(R.id.titleTv, 4);
  }
  private long mDirtyFlags = -1L;

  public FragmentZoneIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has size 5 because the highest slot is 4. Slot 0 is never read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentZoneIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
