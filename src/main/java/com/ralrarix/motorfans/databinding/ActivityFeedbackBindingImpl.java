/*
 * Builds ActivityFeedbackBinding from an inflated layout by finding six views by id, casting each
 * in slot order and passing them to the parent constructor. A dirty flag records pending rebinds.
 * Since no variables or observable fields exist, a rebind only clears that flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  /**
   * The slot numbers set which bindings index each view lands in. For example, R.id.rvReason at 3
   * is read back as bindings[3] and cast to RecyclerView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvReportUser, 1);
    sViewsWithIds.put(R.id.tvReasonTitle, 2);
    sViewsWithIds.put(R.id.rvReason, 3);
    sViewsWithIds.put(R.id.etContent, 4);
    sViewsWithIds.put(R.id.tvCount, 5);
    sViewsWithIds.put(R.id.tvSubmit, 6);
  }
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A size of 7 covers slots 1 through 6. The null argument means no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    // Clearing the tag and then calling setRootTag links the root to this binding, and
    // invalidateAll then requests the first rebind.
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
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
