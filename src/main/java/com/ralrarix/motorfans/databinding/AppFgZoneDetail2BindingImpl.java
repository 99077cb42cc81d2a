/*
 * Builds the binding by looking up eleven views by id in the inflated tree and handing them to the
 * base constructor. With no variables, a rebind only clears the dirty flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class AppFgZoneDetail2BindingImpl extends AppFgZoneDetail2Binding {
  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 11 follow the order of the
   * base constructor's view parameters, and slot 0 is never read here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.introTv, 1);
    sViewsWithIds.put(R.id.joinBtn, 2);
    sViewsWithIds.put(R.id.memberTv, 3);
    sViewsWithIds.put(R.id.postTv, 4);
    sViewsWithIds.put(R.id.publishBtn, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.titleTv, 7);
    sViewsWithIds.put(R.id.vBackIV, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
    sViewsWithIds.put(R.id.zoneLogo, 10);
    sViewsWithIds.put(R.id.zoneName, 11);
  }
  private long mDirtyFlags = -1L;

  public AppFgZoneDetail2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's view tree and fills an array of 12 slots. 12 covers indexes 0
    // through 11 from sViewsWithIds, so adding a higher index requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private AppFgZoneDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class found at that id in the layout, or construction fails
    // with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    root.setTag(null);
    setRootTag(root);
    // Runs only after the views and root tag are set, so the scheduled rebind sees a fully built
    // binding.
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
