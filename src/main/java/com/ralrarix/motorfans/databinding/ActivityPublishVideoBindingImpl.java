/*
 * Finds the views of its layout by id and hands them, cast to their widget types, to the
 * superclass constructor; no data values are bound. The public constructor has mapBindings walk
 * the root and fill a 40-slot array using the static id-to-index table, and the private
 * constructor then reads slots 1 to 39 in order. After that the dirty-flag cycle is the minimal
 * one: mark dirty, request a rebind, and clear the flag in executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityPublishVideoBindingImpl extends ActivityPublishVideoBinding {
  /**
   * Maps each resource id to the array slot where mapBindings stores the matching view; no id maps
   * to slot 0, and the private constructor never reads it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices run from 1 to 39 without gaps, which is why 40 is passed as the array size to
    // mapBindings.
    sViewsWithIds.put(R.id.downloadLayout, 1);
    sViewsWithIds.put(R.id.etContent, 2);
    sViewsWithIds.put(R.id.hintTv, 3);
    sViewsWithIds.put(R.id.horizontalRecyclerView, 4);
    sViewsWithIds.put(R.id.imgBlur, 5);
    sViewsWithIds.put(R.id.imgVideoCover, 6);
    sViewsWithIds.put(R.id.includeTop, 7);
    sViewsWithIds.put(R.id.ivVideoClick, 8);
    sViewsWithIds.put(R.id.layoutPublishAction, 9);
    sViewsWithIds.put(R.id.llCommonStyle, 10);
    sViewsWithIds.put(R.id.llUGCStyle, 11);
    sViewsWithIds.put(R.id.llUgcCarAgency, 12);
    sViewsWithIds.put(R.id.llUgcCarCityName, 13);
    sViewsWithIds.put(R.id.llUgcCarName, 14);
    sViewsWithIds.put(R.id.llUgcCarZone, 15);
    sViewsWithIds.put(R.id.noticeBtn, 16);
    sViewsWithIds.put(R.id.noticeTv, 17);
    sViewsWithIds.put(R.id.rlCreate, 18);
    sViewsWithIds.put(R.id.selectRecyclerView, 19);
    sViewsWithIds.put(R.id.switchOriginal, 20);
    sViewsWithIds.put(R.id.tvAI, 21);
    sViewsWithIds.put(R.id.tvCarContent, 22);
    sViewsWithIds.put(R.id.tvCarTitle, 23);
    sViewsWithIds.put(R.id.tvChangeCover, 24);
    sViewsWithIds.put(R.id.tvCreateContent, 25);
    sViewsWithIds.put(R.id.tvCreateTitle, 26);
    sViewsWithIds.put(R.id.tvReUploadPic, 27);
    sViewsWithIds.put(R.id.tvRule, 28);
    sViewsWithIds.put(R.id.tvSetDownload, 29);
    sViewsWithIds.put(R.id.tvSetTalk, 30);
    sViewsWithIds.put(R.id.tvUgcActivityName, 31);
    sViewsWithIds.put(R.id.tvUgcCarAgency, 32);
    sViewsWithIds.put(R.id.tvUgcCarCityName, 33);
    sViewsWithIds.put(R.id.tvUgcCarName, 34);
    sViewsWithIds.put(R.id.tvUgcCarZone, 35);
    sViewsWithIds.put(R.id.tvZoneContent, 36);
    sViewsWithIds.put(R.id.tvZoneTitle, 37);
    sViewsWithIds.put(R.id.tvZoneTitleInfo, 38);
    sViewsWithIds.put(R.id.viewCreate, 39);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs; after
   * that it is 1 until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and stores each view whose id is in sViewsWithIds
    // at its mapped index, with null passed for included-layout information. The array has to
    // exist before this() so that the private constructor can cast from it. A listed id missing
    // from the tree leaves its slot null, and the cast passes that null through.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
  }

  /**
   * Private, so the bindings array always comes from mapBindings with the matching table; each
   * index must line up with the argument position the superclass constructor expects.
   */
  private ActivityPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each cast throws ClassCastException
    // if the view in that slot is another type; for example, slot 20 must hold a SwitchCompat.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[4]
        , (com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[19]
        , (androidx.appcompat.widget.SwitchCompat) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.view.View) bindings[39]);
    // Runs after super, so the root's tag is cleared and replaced by this binding only once all
    // views have been assigned.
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

  /**
   * No observables are registered, since the local field count is 0, so there is never a field
   * change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
