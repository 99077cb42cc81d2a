/*
 * Creates the nine-view binding from an inflated root. sViewsWithIds assigns each id a slot from 1
 * to 9, mapBindings fills a ten-slot array, and the private constructor casts the slots in index
 * order. Because of this, the ImageViews come from slots 1 to 4 and the LinearLayouts from slots 5
 * to 8. Afterwards the root is re-tagged and a rebind is requested. That rebind only clears the
 * dirty flag, since there are no variables or observed fields.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityUserMsgSettingBindingImpl extends ActivityUserMsgSettingBinding {
  /**
   * The puts are listed pair by pair, but the slot numbers group by type. For example,
   * R.id.linear2 maps to 6, bindings[6] is the sixth view argument, and it is cast to LinearLayout
   * to become linear2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img1, 1);
    sViewsWithIds.put(R.id.linear1, 5);
    sViewsWithIds.put(R.id.img2, 2);
    sViewsWithIds.put(R.id.linear2, 6);
    sViewsWithIds.put(R.id.img3, 3);
    sViewsWithIds.put(R.id.linear3, 7);
    sViewsWithIds.put(R.id.img4, 4);
    sViewsWithIds.put(R.id.linear4, 8);
    sViewsWithIds.put(R.id.vBackIV, 9);
  }
  /**
   * Set to all ones so hasPendingBindings reports true before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserMsgSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The length 10 is one past the highest slot, which is 9 for vBackIV.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityUserMsgSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 must hold ImageViews and slots 5 to 8 LinearLayouts; a view of another class
    // under one of those ids fails its cast here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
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
    // False for every id, since no variables are declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // The rebind has no view updates to make and only resets the flag.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
