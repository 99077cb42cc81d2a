package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class MallDialogSkuBindingImpl extends MallDialogSkuBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textCompare, 1);
    sViewsWithIds.put(R.id.vCloseIV, 2);
    sViewsWithIds.put(R.id.vCouponTV, 3);
    sViewsWithIds.put(R.id.vMallItemEnergyTV, 4);
    sViewsWithIds.put(R.id.vOrderTV, 5);
    sViewsWithIds.put(R.id.vOriginPriceTV, 6);
    sViewsWithIds.put(R.id.vPriceTV, 7);
    sViewsWithIds.put(R.id.vRemitAmountLL, 8);
    sViewsWithIds.put(R.id.vSkuIV, 9);
    sViewsWithIds.put(R.id.vSkuRV, 10);
    sViewsWithIds.put(R.id.vTaoBaoOriginHintInfo, 11);
  }
  private long mDirtyFlags = -1L;

  public MallDialogSkuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private MallDialogSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[11]);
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
