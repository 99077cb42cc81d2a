/*
 * Binds the carport bottom layout's eight id-tagged views to typed fields and tracks whether a
 * rebind is pending. The public constructor walks the root with mapBindings into a nine-slot
 * array, and the private one casts slots 1 to 8 into the parent's TextView and RecyclerView
 * parameters before marking everything dirty. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class FragmentCarportBottomBindingImpl extends FragmentCarportBottomBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the size
   * passed to mapBindings is 9, and every slot here must match a cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvCarName, 1);
    sViewsWithIds.put(R.id.tvPopularityTag, 2);
    sViewsWithIds.put(R.id.tvPopularityTag2, 3);
    sViewsWithIds.put(R.id.tvViewCnt, 4);
    sViewsWithIds.put(R.id.tvViewCntTag, 5);
    sViewsWithIds.put(R.id.tvMoreTitle, 6);
    sViewsWithIds.put(R.id.tvMoreInfo, 7);
    sViewsWithIds.put(R.id.recyclerview, 8);
  }
  /**
   * Starts at -1 so hasPendingBindings already reports true before the constructor's invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCarportBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentCarportBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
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
