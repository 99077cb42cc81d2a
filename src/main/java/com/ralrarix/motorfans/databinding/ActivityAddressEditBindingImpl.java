/*
 * Builds the address-edit binding by scanning the root view once for eight view ids and passing
 * the views it finds to the base class fields. The id-to-slot table feeds mapBindings, and the
 * private constructor casts each slot to its view type. The rest only tracks a pending-rebind
 * flag, because the layout has no variables.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {
  /**
   * Maps each layout id to its slot in the bindings array, for example R.id.vSaveTV to slot 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vBackIV, 1);
    sViewsWithIds.put(R.id.vTitleTV, 2);
    sViewsWithIds.put(R.id.vNameET, 3);
    sViewsWithIds.put(R.id.vPhoneET, 4);
    sViewsWithIds.put(R.id.vAreaTV, 5);
    sViewsWithIds.put(R.id.vStreetET, 6);
    sViewsWithIds.put(R.id.vDefaultCB, 7);
    sViewsWithIds.put(R.id.vSaveTV, 8);
  }
  private long mDirtyFlags = -1L;

  public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots cover indices 0 through 8. Slot 0 is never read, and slots 1 to 8 receive the
    // views found for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[8]);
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
