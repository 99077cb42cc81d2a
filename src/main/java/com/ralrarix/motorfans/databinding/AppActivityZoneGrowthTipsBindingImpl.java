/*
 * Concrete binding for the growth tips layout. It locates four views, passes three to the base
 * constructor and keeps the root itself. No view depends on a variable, so executeBindings only
 * clears the dirty mask. invalidateAll sets 0x2 and requests a rebind, and hasPendingBindings
 * reports true until that rebind runs.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public class AppActivityZoneGrowthTipsBindingImpl extends AppActivityZoneGrowthTipsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 through 3. Slot 0 is the root layout, found without an id entry, which makes up the
    // 4 slots passed to mapBindings.
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.state_view_stub, 2);
    sViewsWithIds.put(R.id.growth_tips_rv, 3);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public AppActivityZoneGrowthTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AppActivityZoneGrowthTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[1]
        );
    // The root sits in slot 0 and is kept here because the base class has no field for it; its tag
    // is cleared after lookup.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is recognised; any other id returns false and changes nothing.
    if (7 == variableId) {
      setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    // Stores only: no dirty bit, no rebind, and executeBindings never reads mBp.
    this.mBp = Bp;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask under the same lock that invalidateAll uses is the whole binding step;
    // afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
