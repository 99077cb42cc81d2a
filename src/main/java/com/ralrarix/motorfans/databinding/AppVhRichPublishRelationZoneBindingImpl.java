/*
 * Binds the relation-zone item layout. The public constructor looks up ivDelete and tvName through
 * mapBindings and sViewsWithIds, hands them to the base class, then tags the root and schedules a
 * rebind. setVo only stores the VO and executeBindings only clears the flag, so neither TextView
 * is written by this class.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhRichPublishRelationZoneBindingImpl extends AppVhRichPublishRelationZoneBinding {
  /**
   * Slot numbers here must match the indexes cast in the private constructor; a swapped entry
   * would hand the wrong view to a field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivDelete, 1);
    sViewsWithIds.put(R.id.tvName, 2);
  }
  private long mDirtyFlags = -1L;

  public AppVhRichPublishRelationZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots leave room for index 0 plus the ids mapped to 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AppVhRichPublishRelationZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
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
    // Returns true only for BR.vo; a value of another type fails the cast with ClassCastException,
    // while null passes through.
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2 vo) {
    this.mVo = vo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
