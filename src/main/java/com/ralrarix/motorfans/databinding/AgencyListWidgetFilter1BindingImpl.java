/*
 * Resolves the eight filter-bar views by id and passes them to the base class in slot order. It
 * also tracks a single dirty flag for the binding library. No variables or observed fields exist,
 * so a rebind does nothing beyond clearing that flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class AgencyListWidgetFilter1BindingImpl extends AgencyListWidgetFilter1Binding {
  /**
   * Resource id to array slot, from 1 to 8. Slot 0 is left unread, so mapBindings is given an
   * array size of 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivCondition, 1);
    sViewsWithIds.put(R.id.layoutBrand, 2);
    sViewsWithIds.put(R.id.layoutCategory, 3);
    sViewsWithIds.put(R.id.layoutCity, 4);
    sViewsWithIds.put(R.id.layoutCondition, 5);
    sViewsWithIds.put(R.id.tvBrand, 6);
    sViewsWithIds.put(R.id.tvCategory, 7);
    sViewsWithIds.put(R.id.tvFilter1City, 8);
  }
  /**
   * Non-zero means a pass is pending: -1 at construction, 1 after invalidateAll, 0 after
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AgencyListWidgetFilter1BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AgencyListWidgetFilter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    root.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned, so the first scheduled pass sees a fully built binding.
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
