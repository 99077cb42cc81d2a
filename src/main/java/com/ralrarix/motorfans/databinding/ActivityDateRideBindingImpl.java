/*
 * Maps the seven identified views of this layout into the abstract binding's fields. There are no
 * variables, so the binding's only state is the dirty flag that construction sets and
 * executeBindings clears.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityDateRideBindingImpl extends ActivityDateRideBinding {
  /**
   * Static id-to-slot table read by mapBindings; slots 1 to 7 follow the order of the abstract
   * constructor's parameters.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.myActiveBtn, 1);
    sViewsWithIds.put(R.id.myCreateBtn, 2);
    sViewsWithIds.put(R.id.nspChild, 3);
    sViewsWithIds.put(R.id.nspSticky, 4);
    sViewsWithIds.put(R.id.tvCity, 5);
    sViewsWithIds.put(R.id.vBackIV, 6);
    sViewsWithIds.put(R.id.vTitleTV, 7);
  }
  private long mDirtyFlags = -1L;

  public ActivityDateRideBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots hold indices 0 to 7. For example, R.id.nspSticky maps to 4, so bindings[4] is
    // cast to MotorSlidingTabLayout and stored as nspSticky.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityDateRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException during construction if the layout uses an unrelated view
    // class for that id.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]);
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
