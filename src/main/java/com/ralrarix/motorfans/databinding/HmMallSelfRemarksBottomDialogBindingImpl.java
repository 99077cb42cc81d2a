/*
 * Binds the views of a remarks bottom dialog. A static id map gives each of five view ids a slot,
 * mapBindings fills a six-entry array from the root, and the private constructor casts each entry
 * and hands it to the superclass. There are no variables, so invalidation only marks the binding
 * dirty and executeBindings only clears that mark.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class HmMallSelfRemarksBottomDialogBindingImpl extends HmMallSelfRemarksBottomDialogBinding {
  /**
   * Slot numbers here must match the array indices cast in the private constructor. Index 0 is not
   * listed and is passed on as the root FrameLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.editTextMessage, 1);
    sViewsWithIds.put(R.id.imageClose, 2);
    sViewsWithIds.put(R.id.textConfirm, 3);
    sViewsWithIds.put(R.id.textCount, 4);
    sViewsWithIds.put(R.id.textTitle, 5);
  }
  /**
   * All bits are set until invalidateAll runs in the constructor and narrows the value to 1L.
   */
  private long mDirtyFlags = -1L;

  public HmMallSelfRemarksBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private HmMallSelfRemarksBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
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
