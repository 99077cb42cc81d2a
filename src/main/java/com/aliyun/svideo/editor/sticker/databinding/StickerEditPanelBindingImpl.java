/*
 * Binds a panel layout holding an ImageView, a divider View and a RecyclerView. mapBindings walks
 * the inflated tree once into a four-slot array, and the private constructor hands slots 1 to 3 to
 * the base type's fields. The viewModel variable is only stored: executeBindings reads nothing
 * from it, so setting it changes no view.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aliyun.svideo.editor.sticker.BR;
import com.aliyun.svideo.editor.sticker.R;

public class StickerEditPanelBindingImpl extends StickerEditPanelBinding {
  /**
   * Maps each view id to its slot in the bindings array; ids take slots 1 to 3, so mapBindings is
   * asked for 4 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.stickerEditPanelPage, 3);
  }
  private long mDirtyFlags = -1L;

  public StickerEditPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private StickerEditPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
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
    // Accepts only BR.viewModel, cast to StickerEditViewModel, so a value of another type throws
    // ClassCastException; any other id returns false.
    if (BR.viewModel == variableId) setViewModel((com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setViewModel(com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
