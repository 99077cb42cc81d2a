/*
 * Builds the concrete binding for a layout with six identified views. The public constructor has
 * mapBindings fill an array from the root's view tree, and the private one casts slots 1 to 6 into
 * the superclass's typed fields. No variables or observables are declared, so the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityGroupChatDetailBindingImpl extends ActivityGroupChatDetailBinding {
  /**
   * Keys are view ids and values are slots in the bindings array. Each slot must match the index
   * cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.emptyTv, 1);
    sViewsWithIds.put(R.id.inputEt, 2);
    sViewsWithIds.put(R.id.messageList, 3);
    sViewsWithIds.put(R.id.sendBtn, 4);
    sViewsWithIds.put(R.id.titleTv, 5);
    sViewsWithIds.put(R.id.vBackIV, 6);
  }
  private long mDirtyFlags = -1L;

  public ActivityGroupChatDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 7 is the highest slot, 6, plus one, so slots 1 to 6 are valid and slot 0 is never
    // read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityGroupChatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ListView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]);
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
    // No expressions are bound, so a pass only resets the flag and hasPendingBindings turns false.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
