/*
 * Implements the border controller binding: it wires the delete button's click through a debounced
 * listener to StickerEditViewModel.onDeleteStickerClick, and the other views stay unbound. Changes
 * are tracked in mDirtyFlags: setViewModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears these flags under the object's lock before it applies them. The
 * view model itself is not observed, so only a new view model or an invalidate starts another
 * pass.
 */
package com.aliyun.svideo.editor.sticker.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.sticker.BR;
import com.aliyun.svideo.editor.sticker.R;

public class StickerEditBorderControllerBindingImpl extends StickerEditBorderControllerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fixes the array slots of the two views looked up by id: stickerBorder at 2 and
    // stickerControllerTransform at 3. The constructor reads slots 0 and 1 for the overlay and the
    // delete button.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stickerBorder, 2);
    sViewsWithIds.put(R.id.stickerControllerTransform, 3);
  }
  private OnClickListenerImpl mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener;

  public StickerEditBorderControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StickerEditBorderControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.aliyun.svideo.editor.sticker.widget.StickerBorderControllerView) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    // editOverlay is bindings[0], the root view; the plain tags of the root and the delete button
    // are cleared after mapping, and setRootTag then attaches this binding to the root.
    this.editOverlay.setTag(null);
    this.stickerControllerDelete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
          return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setViewModel that arrives during
      // this pass sets fresh bits and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnDeleteStickerClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 runs this block for either a new view model or a full invalidate; with a null view
    // model, the listener stays null and debouncedListener receives null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
              // One OnClickListenerImpl is created lazily and then reused; setValue only swaps the
              // view model it forwards clicks to.
              viewModelOnDeleteStickerClickAndroidViewViewOnClickListener = (((mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeleteStickerClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.stickerControllerDelete, viewModelOnDeleteStickerClickAndroidViewViewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel value;
    @Override
    public void onClick(View arg0) {
      this.value.onDeleteStickerClick(arg0); 
    }

    public OnClickListenerImpl setValue(com.aliyun.svideo.editor.sticker.viewmodel.StickerEditViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, which still
   * passes the 0x3 test on the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
