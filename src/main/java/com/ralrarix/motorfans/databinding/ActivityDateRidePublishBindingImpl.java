/*
 * Connects the views of an inflated layout to the fields of ActivityDateRidePublishBinding and
 * keeps a dirty flag for rebinding. mapBindings finds each view by id through sViewsWithIds, and
 * each is cast in slot order and passed to the parent constructor. The binding declares no
 * variables, so a rebind only clears the flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityDateRidePublishBindingImpl extends ActivityDateRidePublishBinding {
  /**
   * Maps each view id to the slot in the bindings array where mapBindings stores that view. The
   * slots must match the casts below; for example, R.id.etName at 8 becomes the etName argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.coverImg, 1);
    sViewsWithIds.put(R.id.etAddress, 2);
    sViewsWithIds.put(R.id.etAddressDetail, 3);
    sViewsWithIds.put(R.id.etContent, 4);
    sViewsWithIds.put(R.id.etDestination, 5);
    sViewsWithIds.put(R.id.etDestinationDetail, 6);
    sViewsWithIds.put(R.id.etJoinNum, 7);
    sViewsWithIds.put(R.id.etName, 8);
    sViewsWithIds.put(R.id.etWeChat, 9);
    sViewsWithIds.put(R.id.submitBtn, 10);
    sViewsWithIds.put(R.id.titleTv, 11);
    sViewsWithIds.put(R.id.tvCity, 12);
    sViewsWithIds.put(R.id.tvEndTime, 13);
    sViewsWithIds.put(R.id.tvStartTime, 14);
    sViewsWithIds.put(R.id.vBackIV, 15);
  }
  /**
   * Starts at -1, which is nonzero, so hasPendingBindings reports true from construction onward.
   * invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityDateRidePublishBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 16 must exceed the highest slot used, which is 15. The null argument means no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityDateRidePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]);
    // Clearing the tag and then calling setRootTag ties the root view to this binding.
    // invalidateAll comes last, so the first rebind is requested only after every field is set.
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
