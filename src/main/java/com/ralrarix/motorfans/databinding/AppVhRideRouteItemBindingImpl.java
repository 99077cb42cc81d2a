/*
 * Binds a ride-route list item. The constructor resolves the four views by id, installs click
 * listeners on the root and collectBtn, and schedules a first rebind. Only setVo marks the binding
 * dirty; executeBindings then copies the VO's title and desc into their TextViews, while the
 * interaction and view holder are just stored for the listeners.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.route.RideRouteItemItemInteract;
import com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2;

public class AppVhRideRouteItemBindingImpl extends AppVhRideRouteItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.desc, 3);
    sViewsWithIds.put(R.id.collectBtn, 4);
  }
  private long mDirtyFlags = -1L;

  public AppVhRideRouteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppVhRideRouteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    root.setTag(null);
    setRootTag(root);
    // Listeners are set once and read the fields at click time, so later setItemInteract or setVo
    // calls take effect without re-registering; a click before both are set does nothing.
    root.setOnClickListener(v -> { if (mItemInteract != null && mVo != null) mItemInteract.onItemClick(mVo); });
    collectBtn.setOnClickListener(v -> {
      // Passes -1 as the position when no view holder has been set.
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
    if (BR.vo == variableId) setVo((RideRouteItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((RideRouteItemItemInteract) variable);
    else if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else return false;
    return true;
  }

  @Override
  public void setVo(RideRouteItemVO2 vo) {
    this.mVo = vo;
    // Bit 1 is set under the lock executeBindings clears; e.g. setVo(a) then setVo(b) before the
    // pass still yields one pass showing b's text.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(RideRouteItemItemInteract itemInteract) {
    // Stored without a rebind, because the value is used only by the click listeners, not shown in
    // a view.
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
    // Clearing first means a setVo during the writes sets the bit again and gets its own pass.
    // With a null VO both TextViews receive null text.
    synchronized (this) { mDirtyFlags = 0; }
    title.setText(mVo == null ? null : mVo.getTitle());
    desc.setText(mVo == null ? null : mVo.getDesc());
  }
}
