/*
 * Concrete binding for the same layout. A static table maps each view id to a slot from 1 to 13,
 * mapBindings walks the root's hierarchy to fill a 14-slot array, and the private constructor
 * casts each slot into its field. With no variables or observable fields, the only later state is
 * a dirty flag that executeBindings clears.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class CarportActivityPickBindingImpl extends CarportActivityPickBinding {
  /**
   * Keyed by view id, with the slot number as value. Slot numbers must stay unique and below the
   * array size of 14 given to mapBindings, and slot 0 is not used by this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pickMotorTitleBar, 1);
    sViewsWithIds.put(R.id.vAppBarLayout, 2);
    sViewsWithIds.put(R.id.vTopPriceRV, 3);
    sViewsWithIds.put(R.id.vTopCarTypeRV, 4);
    sViewsWithIds.put(R.id.vLevelRV, 5);
    sViewsWithIds.put(R.id.vTopCarSortRV, 6);
    sViewsWithIds.put(R.id.vBtnMoreFilterLL, 7);
    sViewsWithIds.put(R.id.vFilterCntValueTV, 8);
    sViewsWithIds.put(R.id.vFilterCntDescTV, 9);
    sViewsWithIds.put(R.id.vBtnHistoryTV, 10);
    sViewsWithIds.put(R.id.vContentView, 11);
    sViewsWithIds.put(R.id.vMotorRv, 12);
    sViewsWithIds.put(R.id.vPopupMaskView, 13);
  }
  private long mDirtyFlags = -1L;

  public CarportActivityPickBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Builds the slot array before delegating, because the final view fields must reach the super
    // constructor in its first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private CarportActivityPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the view with id vMotorRv lands in bindings[12], is cast to RecyclerView and
    // becomes the vMotorRv field; a view of another type in that slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.view.View) bindings[13]);
    // Clears the root's layout tag, then stores this binding on the root so it can be found from
    // the view later.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
