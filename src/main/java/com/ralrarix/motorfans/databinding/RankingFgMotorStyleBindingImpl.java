/*
 * Looks up three tab views and a ViewPager by id in the inflated root and hands them to the
 * abstract binding's fields, then acts as a variable-free binding whose rebind only clears a dirty
 * flag. Views are mapped before delegating because the super call needs them as arguments.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class RankingFgMotorStyleBindingImpl extends RankingFgMotorStyleBinding {
  /**
   * Id-to-slot table for mapBindings; slots 1 to 4 are used, which is why five entries are
   * requested.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabPopular, 1);
    sViewsWithIds.put(R.id.tabAskPrice, 2);
    sViewsWithIds.put(R.id.tabScore, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  private long mDirtyFlags = -1L;

  public RankingFgMotorStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // For example, R.id.viewPager is registered as 4, so the ViewPager lands in bindings[4] and is
    // cast into viewPager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RankingFgMotorStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[1]
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.CheckedTextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]);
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
