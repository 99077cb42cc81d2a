/*
 * Looks up the PDFView and indicator TextView by id, using mapBindings to fill a three-slot array,
 * and casts slots 1 and 2 into the parent's final fields; slot 0 is the root. No layout variables
 * or observed fields exist, so the only state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class FragmentMotorPdfBindingImpl extends FragmentMotorPdfBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must agree with the casts in the private constructor, where slot 1
    // becomes the PDFView and slot 2 the TextView.
    sViewsWithIds.put(R.id.pdfView, 1);
    sViewsWithIds.put(R.id.vIndicatorTV, 2);
  }
  /**
   * Starts at -1 so a rebind stays pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentMotorPdfBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentMotorPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
        , (android.widget.TextView) bindings[2]);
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
