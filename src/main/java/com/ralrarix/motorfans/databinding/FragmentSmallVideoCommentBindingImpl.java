/*
 * Finds the comment panel's four views by ID and hands them to the base constructor; afterwards
 * the binding only toggles a dirty flag, since it declares no variables.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class FragmentSmallVideoCommentBindingImpl extends FragmentSmallVideoCommentBinding {
  /**
   * Slots 1 to 4 follow the base constructor's parameter order, with layoutBottomBar at 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.commentRv, 1);
    sViewsWithIds.put(R.id.commentTitle, 2);
    sViewsWithIds.put(R.id.floatCommentBar, 3);
    sViewsWithIds.put(R.id.layoutBottomBar, 4);
  }
  private long mDirtyFlags = -1L;

  public FragmentSmallVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 5 covers indices 0 to 4, the highest mapped slot being 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentSmallVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast's position must match the parameter it feeds: bindings[4] goes to layoutBottomBar,
    // the last parameter, not to the first field.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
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
