/*
 * Binds one order row from its vo. The constructor locates the twelve views through an id-to-slot
 * table, and every setter stores its value and invalidates the whole binding. The next rebind
 * fills text, image and colours from vo and attaches click listeners that forward to the item
 * interactor.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppVhMallOrderBindingImpl extends AppVhMallOrderBinding {
  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 12 must line up with the
   * positional casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * One boolean stands for every variable, so any change triggers a full rebind; it starts true so
   * work is pending before the first pass.
   */
  private boolean dirty = true;

  static {
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vOrderNumTV, 1);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vCopyTV, 2);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vStatusTV, 3);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vImgIV, 4);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.name, 5);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPriceTV, 6);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vAmountTV, 7);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPaymentTV, 8);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vPayTimeTV, 9);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vInfoTV, 10);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vReturnTV, 11);
    sViewsWithIds.put(com.ralrarix.motorfans.R.id.vAfterSaleTV, 12);
  }

  public AppVhMallOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count, one above the highest index 12, so adding a view means extending both
    // the table and this number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private AppVhMallOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view at that id has the matching type; a mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    root.setTag(null);
    setRootTag(root);
    // Schedules an initial pass even with no variables set; that pass only clears dirty while mVo
    // is still null.
    invalidateAll();
  }

  @Override
  public void setBp(osp.leobert.android.tracker.BuryPointContextWrapper bp) {
    this.mBp = bp;
    invalidateAll();
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    invalidateAll();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    invalidateAll();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 vo) {
    this.mVo = vo;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false so the caller knows the value was not taken; a value of the wrong
    // type for a known id fails in the cast.
    switch (variableId) {
      case com.ralrarix.motorfans.BR.bp:
        setBp((osp.leobert.android.tracker.BuryPointContextWrapper) variable);
        return true;
      case com.ralrarix.motorfans.BR.vh:
        setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        return true;
      case com.ralrarix.motorfans.BR.itemInteract:
        setItemInteract((com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract) variable);
        return true;
      case com.ralrarix.motorfans.BR.vo:
        setVo((com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2) variable);
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirty = true; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirty; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing before reading the variables means a setter that runs during this pass marks the
    // binding dirty again instead of being lost.
    synchronized (this) { dirty = false; }
    // The listeners below capture this instance, so a later setVo changes what they pass only
    // after the next rebind.
    final com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2 vo = mVo;
    // A null vo leaves every view, and any listener from an earlier pass, exactly as it was.
    if (vo == null) return;
    vOrderNumTV.setText("订单号 " + vo.getOrderNum());
    vStatusTV.setText(vo.getStatusText());
    com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(vImgIV, vo.getImg());
    name.setText(vo.getName());
    vPriceTV.setText(vo.getPrice());
    vAmountTV.setText(vo.getAmount());
    vPaymentTV.setText(vo.getPayment());
    // Confirm time wins whenever it is non-null; pay time is shown only when confirm time is null.
    vPayTimeTV.setText(vo.getConfirmTime() != null ? vo.getConfirmTime() : vo.getPayTime());
    vInfoTV.setText(vo.getInfo());
    // True picks the first colour, false the second; vReturnTV uses the same pair driven by its
    // own flag.
    vInfoTV.setTextColor(vo.getLightInfoText() ? 0xFFFF3C08 : 0xFF979CA9);
    vReturnTV.setText(vo.getReturnAmount());
    vReturnTV.setTextColor(vo.getLightRemitAmountText() ? 0xFFFF3C08 : 0xFF979CA9);
    // mItemInteract is read at click time rather than bind time, so a later setItemInteract takes
    // effect at once, and a null interactor makes the click do nothing.
    vCopyTV.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.onCopyOrderNumClicked(vo); });
    vAfterSaleTV.setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.onAfterSaleApply(vo); });
    getRoot().setOnClickListener(v -> { if (mItemInteract != null) mItemInteract.onCellClicked(vo); });
  }
}
