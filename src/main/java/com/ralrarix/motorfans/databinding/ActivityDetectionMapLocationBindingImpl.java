/*
 * Fills the fields of ActivityDetectionMapLocationBinding from an inflated layout. mapBindings
 * looks up five views by id, and each is cast to its expected type, including a Baidu MapView,
 * before going to the parent constructor. With no variables, a rebind only resets the dirty flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityDetectionMapLocationBindingImpl extends ActivityDetectionMapLocationBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.llChooseMap, 2);
    sViewsWithIds.put(R.id.mapView, 3);
    sViewsWithIds.put(R.id.tvAddress, 4);
    sViewsWithIds.put(R.id.tvName, 5);
  }
  private long mDirtyFlags = -1L;

  public ActivityDetectionMapLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 6 leaves room for slots 1 to 5 from sViewsWithIds. The null argument means no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityDetectionMapLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout. A different type there throws
    // ClassCastException when this binding is built.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.baidu.mapapi.map.MapView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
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
