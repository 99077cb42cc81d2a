/*
 * Implements the feed info row binding. The constructor maps the layout's views into an array,
 * hands them to the base class and schedules a first bind. Setting vo or itemInteract marks the
 * single dirty bit and requests a rebind. executeBindings then clears the bit and writes the
 * author text, the counts text and the detail click listener from the current values.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhFeedInfoChunkBindingImpl extends AppVhFeedInfoChunkBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; the slot numbers match the
   * casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.detailBtn, 1);
    sViewsWithIds.put(R.id.leftLayout, 2);
    sViewsWithIds.put(R.id.textEdit, 3);
    sViewsWithIds.put(R.id.tvExamining, 4);
    sViewsWithIds.put(R.id.zoneName, 5);
    sViewsWithIds.put(R.id.tvAuthorName, 6);
    sViewsWithIds.put(R.id.tvCountsInfo, 7);
  }
  private long mDirtyFlags = -1L;

  public AppVhFeedInfoChunkBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has eight slots: indices 1 to 7 hold the id-mapped views, and slot 0 is never read
    // here. If the layout lacks an id, that slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AppVhFeedInfoChunkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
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
    // Dispatches on the BR id and returns true when one of the four variables was set. A value of
    // the wrong type throws ClassCastException.
    if (BR.bp == variableId) setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContext bp) {
    // Only stores the value; unlike setVo, it neither marks the binding dirty nor requests a
    // rebind.
    this.mBp = bp;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // The fields are copied into locals after the flag is cleared, so the click listener keeps
    // this pass's vo and itemInteract even if they are replaced later.
    com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2 vo = mVo;
    com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract itemInteract = mItemInteract;
    // With no vo, the views keep whatever the previous pass wrote.
    if (vo == null) return;
    // the author's name only where the row shows it; the counts (or a complaint's time) always
    tvAuthorName.setText(vo.getShowName() ? vo.getAuthor().auther : null);
    tvCountsInfo.setText(vo.getCountsInfo());
    // A later pass replaces this listener, so a new itemInteract takes effect only after
    // rebinding.
    detailBtn.setOnClickListener(v -> { if (itemInteract != null) itemInteract.navigate2Detail(vo); });
  }
}
