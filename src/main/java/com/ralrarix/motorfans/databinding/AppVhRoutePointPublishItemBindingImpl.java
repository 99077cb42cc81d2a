/*
 * Binds a route-point publishing item. The constructor resolves ten child views through
 * mapBindings and passes them, cast to their widget types, to the superclass in slot order. The
 * vo, itemInteract and vh values are only stored; none marks a dirty bit, and executeBindings only
 * clears the flag, so no view is written here.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhRoutePointPublishItemBindingImpl extends AppVhRoutePointPublishItemBinding {
  /**
   * Each slot number must match the index cast in the private constructor, where the views are
   * passed in slot order 1 to 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.addressStr, 1);
    sViewsWithIds.put(R.id.clearBtn, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.contentBg, 4);
    sViewsWithIds.put(R.id.deleteBtn, 5);
    sViewsWithIds.put(R.id.downBtn, 6);
    sViewsWithIds.put(R.id.imgRv, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.ovalBg, 9);
    sViewsWithIds.put(R.id.upBtn, 10);
  }
  private long mDirtyFlags = -1L;

  public AppVhRoutePointPublishItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover index 0 plus the ten ids; a smaller count would leave no room for upBtn
    // at slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private AppVhRoutePointPublishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot types, e.g. slot 3 (content) becomes an EditText and slot 7 (imgRv) a
    // RecyclerView; a layout whose view types differ fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]);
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
    // Routes vo, itemInteract and vh to their setters and returns false for any other id; a value
    // of the wrong type fails the cast.
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemItemInteract) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemVO2 vo) {
    // Only stored: no dirty bit is set and no rebind is requested, so hasPendingBindings is
    // unaffected.
    this.mVo = vo;
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.ride.route.RoutePointPublishItemItemInteract itemInteract) {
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
    // No view is written from mVo, mItemInteract or mVh; the pass only clears the flag.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
