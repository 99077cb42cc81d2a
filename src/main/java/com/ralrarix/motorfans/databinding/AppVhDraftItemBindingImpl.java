/*
 * Binds one draft row: setVo stores the draft and marks it dirty, and executeBindings then fills
 * the type, content and time texts and the cover from the draft's entity through DraftUtil. Row
 * clicks pass that same entity to the item handler; the holder and handler are stored without a
 * rebind, since executeBindings reads neither.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.draft.DraftUtil;

public class AppVhDraftItemBindingImpl extends AppVhDraftItemBinding {
  /**
   * Maps each child view ID to its slot in the array mapBindings returns; slots 1 to 4 become the
   * four view fields and slot 0 is not read.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.tvType, 4);
  }
  private long mDirtyFlags = -1L;

  public AppVhDraftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppVhDraftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    root.setTag(null);
    setRootTag(root);
    // Both fields are read at click time, so a handler or draft set later takes effect without
    // rebinding; if either is null the click is ignored.
    root.setOnClickListener(v -> { if (mItemInteract != null && mVo != null) mItemInteract.onItemClick(mVo.getDraftEntity()); });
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
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.draft.DraftItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.draft.DraftItemItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.draft.DraftItemVO2 vo) {
    this.mVo = vo;
    // Bit 2 marks the draft as changed; executeBindings tests mask 3, so after construction (1)
    // and setVo (1 | 2 = 3) one pass binds.
    synchronized (this) { mDirtyFlags |= 2L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.draft.DraftItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock before any view is touched, so a setVo arriving
    // mid-bind sets a fresh bit for the next pass.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 3L) != 0 && mVo != null) {
      DraftEntity entity = mVo.getDraftEntity();
      tvType.setText(DraftUtil.typeName(entity));
      tvContent.setText(DraftUtil.text(entity));
      tvTime.setText(DraftUtil.time(entity));
      String cover = DraftUtil.cover(entity);
      // A null cover hides the image and skips loading; otherwise the view is shown before the
      // loader runs.
      ivCover.setVisibility(cover == null ? View.GONE : View.VISIBLE);
      if (cover != null) ImageLoader.adapterLoadImg(ivCover, cover);
    }
  }
}
