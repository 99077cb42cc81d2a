/*
 * Wires the item layout to its value and its callbacks. The public constructor collects the six
 * id-tagged views through mapBindings, and the private one passes them to the base. It then
 * attaches click listeners to the root and to the collect button. Only setVo marks the binding
 * dirty and schedules a rebind; executeBindings then copies the title, position, count and
 * favourite text from the value into the text views. The interaction and holder setters only store
 * their argument, because the listeners read those fields at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2;

public class AppVhClockInItemBindingImpl extends AppVhClockInItemBinding {
  /**
   * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is never
   * read here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.collectBtn, 1);
    sViewsWithIds.put(R.id.cover, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.position, 4);
    sViewsWithIds.put(R.id.clockInCount, 5);
    sViewsWithIds.put(R.id.favCnt, 6);
  }
  private long mDirtyFlags = -1L;

  public AppVhClockInItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the array size: slots 1 to 6 hold the six views in the order the base constructor
    // expects them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AppVhClockInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    root.setTag(null);
    setRootTag(root);
    // Both listeners check mItemInteract and mVo when the click happens, so any click that arrives
    // before both are set is ignored.
    root.setOnClickListener(v -> { if (mItemInteract != null && mVo != null) mItemInteract.onItemClick(mVo); });
    collectBtn.setOnClickListener(v -> {
      // Without a holder, the position passed is -1. For example, a collect click on an item whose
      // setVh was never called reports position -1.
      if (mItemInteract != null && mVo != null) mItemInteract.onCollectClick(mVo, mVh == null ? -1 : mVh.getAdapterPosition());
    });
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
    // Unknown ids fall through to return false. A matching id with an object of the wrong type
    // throws ClassCastException at the cast.
    if (BR.vo == variableId) setVo((ClockInItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(ClockInItemVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // Reads the field once into a local, so all four views are filled from the same value even if
    // setVo runs during the pass.
    ClockInItemVO2 vo = mVo;
    title.setText(vo == null ? null : vo.getTitle());
    position.setText(vo == null ? null : vo.getPosition());
    clockInCount.setText(vo == null ? null : vo.getClockInCount());
    favCnt.setText(vo == null ? null : vo.getFavCntStr());
  }
}
