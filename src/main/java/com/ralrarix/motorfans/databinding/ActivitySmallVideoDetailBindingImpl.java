/*
 * Creates the binding for the thirteen-view layout. A static table assigns each view id a slot
 * from 1 to 13, mapBindings fills a 14-slot array from the root, and the private constructor casts
 * the slots in index order into the parent's fields. Afterwards the root is re-tagged and
 * invalidateAll marks a rebind as pending. Because there are no variables or observed fields, the
 * rebind only clears the dirty flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivitySmallVideoDetailBindingImpl extends ActivitySmallVideoDetailBinding {
  /**
   * Slot numbers match the parent constructor's parameter order. For example,
   * R.id.commentViewPager maps to 3 and viewPager2 maps to 13, so bindings[3] and bindings[13]
   * fill the two ViewPager2 fields respectively.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.bgLayout, 2);
    sViewsWithIds.put(R.id.commentViewPager, 3);
    sViewsWithIds.put(R.id.fullView, 4);
    sViewsWithIds.put(R.id.imageMore, 5);
    sViewsWithIds.put(R.id.ivBackGround, 6);
    sViewsWithIds.put(R.id.layerImg, 7);
    sViewsWithIds.put(R.id.layerImgLayout, 8);
    sViewsWithIds.put(R.id.searchBtn, 9);
    sViewsWithIds.put(R.id.titleBar, 10);
    sViewsWithIds.put(R.id.vAppBarLayout, 11);
    sViewsWithIds.put(R.id.vBackIV, 12);
    sViewsWithIds.put(R.id.viewPager2, 13);
  }
  /**
   * Initially all ones, so a query made before invalidateAll still reports pending work.
   */
  private long mDirtyFlags = -1L;

  public ActivitySmallVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is the highest slot (13) plus one, because slot 0 exists in the array but is never read
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivitySmallVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view class under that id; for instance, bindings[10] is only
    // cast to View, so it accepts any view, while bindings[11] must be an AppBarLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]);
    root.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind.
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
    // The layout declares no variables, so no id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Has nothing to apply to the views; clearing the flag ends the pending state that
    // hasPendingBindings reports.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
