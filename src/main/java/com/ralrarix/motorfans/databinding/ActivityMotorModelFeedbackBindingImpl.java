/*
 * Wires eight views from a model-feedback layout into the parent binding and pushes the brand name
 * into the title text. setBrandName and setBrandId, called directly or through setVariable by BR
 * id, store a value, set the dirty bit and request a rebind. executeBindings then clears the bit
 * and copies mBrandName into tvBrandTitle.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class ActivityMotorModelFeedbackBindingImpl extends ActivityMotorModelFeedbackBinding {
  /**
   * Slots 1 to 8 here must line up with the casts in the private constructor, or views land in the
   * wrong fields.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvBrandTitleDesc, 1);
    sViewsWithIds.put(R.id.rlSelectModel, 2);
    sViewsWithIds.put(R.id.tvBrandTitle, 3);
    sViewsWithIds.put(R.id.tvBrandTips, 4);
    sViewsWithIds.put(R.id.tvModelTitle, 5);
    sViewsWithIds.put(R.id.etInputModel, 6);
    sViewsWithIds.put(R.id.vAutoResultLL, 7);
    sViewsWithIds.put(R.id.vRecyclerView, 8);
  }
  private long mDirtyFlags = -1L;

  public ActivityMotorModelFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots, 0 to 8, leave room for the highest mapped index, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityMotorModelFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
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
    // Returns true only for the two known ids, and any other id returns false with nothing stored.
    // A value that is not a String throws ClassCastException.
    if (BR.brandName == variableId) setBrandName((java.lang.String) variable);
    else if (BR.brandId == variableId) setBrandId((java.lang.String) variable);
    else return false;
    return true;
  }

  @Override
  public void setBrandName(java.lang.String brandName) {
    this.mBrandName = brandName;
    // Both setters share bit 1, so either one causes the title to be rewritten on the next pass.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setBrandId(java.lang.String brandId) {
    this.mBrandId = brandId;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // The flag is cleared before mBrandName is read, so a setter that runs during this pass sets
    // it again and schedules another rebind.
    synchronized (this) { mDirtyFlags = 0; }
    tvBrandTitle.setText(mBrandName);
  }
}
