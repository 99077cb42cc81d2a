/*
 * Looks up four views by id and turns the category variable into the selected state of the two
 * category labels. setCategory applies a change at once rather than through the dirty flag, so
 * executeBindings only clears the flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AgencyListWidgetFilter2BindingImpl extends AgencyListWidgetFilter2Binding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutCondition, 1);
    sViewsWithIds.put(R.id.tvCategory, 2);
    sViewsWithIds.put(R.id.tvCategory2, 3);
    sViewsWithIds.put(R.id.conditionCity, 4);
  }
  /**
   * Pending marker for the library: -1 at first, 1 after invalidateAll, 0 once executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  public AgencyListWidgetFilter2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AgencyListWidgetFilter2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
    // Accepts only BR.category, and any other id returns false. The value is unboxed, so null
    // throws NullPointerException and a non-Integer throws ClassCastException.
    if (BR.category == variableId) setCategory((Integer) variable);
    else return false;
    return true;
  }

  @Override
  public void setCategory(int category) {
    this.mCategory = category;
    // Example: 1 selects tvCategory, 2 selects tvCategory2, and any other value, such as 0,
    // deselects both; the two labels are never selected together.
    tvCategory.setSelected(category == 1);
    tvCategory2.setSelected(category == 2);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
