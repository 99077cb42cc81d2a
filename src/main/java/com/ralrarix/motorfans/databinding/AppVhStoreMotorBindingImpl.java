/*
 * Binds a dealer store row: it resolves fifteen view slots, wires three action buttons to the
 * interaction callback and, on each rebind, sets two visibilities and two texts from the row data.
 * Only setVo and setShowTrialRun OR bit 1 into mDirtyFlags and request a rebind; the other setters
 * just store their value, which reaches the views on the next rebind some other change requests.
 * executeBindings rewrites every bound view regardless of which setter fired.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;

public class AppVhStoreMotorBindingImpl extends AppVhStoreMotorBinding {
  /**
   * Slots 4 to 14 come from layout ids; slots 1 to 3 are not listed, so mapBindings fills them
   * from the layout's binding tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivLogo, 4);
    sViewsWithIds.put(R.id.tvRecommendOther, 5);
    sViewsWithIds.put(R.id.tvAgencyName, 6);
    sViewsWithIds.put(R.id.ivActivityRight, 7);
    sViewsWithIds.put(R.id.vWeChatLL, 8);
    sViewsWithIds.put(R.id.vAskPriceTV, 9);
    sViewsWithIds.put(R.id.vActionLL, 10);
    sViewsWithIds.put(R.id.vNotMemberHintTV, 11);
    sViewsWithIds.put(R.id.vImgAuthorTV, 12);
    sViewsWithIds.put(R.id.vImgShadowCD, 13);
    sViewsWithIds.put(R.id.vTelTV, 14);
  }
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  private long mDirtyFlags = -1L;

  public AppVhStoreMotorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 covers indices 0 through 14, the highest slot in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  /**
   * Casts follow the base constructor's parameter order; a swap between two views of the same type
   * binds the wrong view without any error.
   */
  private AppVhStoreMotorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[8],
        (android.widget.TextView) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[12], (android.view.View) bindings[13], (android.widget.TextView) bindings[14]);
    mboundView1 = (android.widget.TextView) bindings[1];
    mboundView2 = (android.widget.TextView) bindings[2];
    mboundView3 = (android.widget.TextView) bindings[3];
    root.setTag(null);
    setRootTag(root);
    // the row's actions: 询底价, 电话, 预约试驾
    vAskPriceTV.setOnClickListener(v -> { if (mItemInteract != null && mVo != null) mItemInteract.getPrice(v.getContext(), mVo); });
    // Each handler checks both fields at click time, so taps before setVo or setItemInteract are
    // ignored and a callback set later takes effect without a rebind.
    vTelTV.setOnClickListener(v -> { if (mItemInteract != null && mVo != null) mItemInteract.onPhoneClick(v.getContext(), mVo); });
    mboundView3.setOnClickListener(v -> { if (mItemInteract != null && mVo != null) mItemInteract.onTrailRunClick(v.getContext(), mVo); });
    invalidateAll();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(MotorStoreVH2.ItemInteractV2 itemInteract) {
    // No dirty bit: the click handlers read mItemInteract directly.
    this.mItemInteract = itemInteract;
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

  /**
   * Boolean variables are unboxed by the setters, so passing null for one of them throws
   * NullPointerException; an unknown id returns false and leaves all state unchanged.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.vo == variableId) setVo((com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((MotorStoreVH2.ItemInteractV2) variable);
    else if (BR.displayActivity == variableId) setDisplayActivity((Boolean) variable);
    else if (BR.showAction == variableId) setShowAction((Boolean) variable);
    else if (BR.showTrialRun == variableId) setShowTrialRun((Boolean) variable);
    else if (BR.showAskPrice == variableId) setShowAskPrice((Boolean) variable);
    else if (BR.isFromWxJy == variableId) setIsFromWxJy((Boolean) variable);
    else if (BR.isFromUserCenter == variableId) setIsFromUserCenter((Boolean) variable);
    else return false;
    return true;
  }

  @Override
  public void setDisplayActivity(boolean displayActivity) {
    this.mDisplayActivity = displayActivity;
  }

  @Override
  public void setShowAction(boolean showAction) {
    this.mShowAction = showAction;
  }

  @Override
  public void setShowTrialRun(boolean showTrialRun) {
    this.mShowTrialRun = showTrialRun;
    // Marks dirty so the trial-run button's visibility is redrawn: for example, true shows
    // mboundView3 and false hides it with GONE.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setShowAskPrice(boolean showAskPrice) {
    // Stored only; vAskPriceTV picks it up when another setter or invalidateAll triggers a rebind.
    this.mShowAskPrice = showAskPrice;
  }

  @Override
  public void setIsFromWxJy(boolean isFromWxJy) {
    this.mIsFromWxJy = isFromWxJy;
  }

  @Override
  public void setIsFromUserCenter(boolean isFromUserCenter) {
    this.mIsFromUserCenter = isFromUserCenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
    // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
    mboundView3.setVisibility(mShowTrialRun ? View.VISIBLE : View.GONE);
    vAskPriceTV.setVisibility(mShowAskPrice ? View.VISIBLE : View.GONE);
    // With no row data the visibilities are still applied, but the distance and location texts
    // keep what they last showed.
    if (mVo == null) return;
    MotorStoreVH2.agencyDistance(mboundView1, mVo);
    MotorStoreVH2.agencyLocation(mboundView2, mVo);
  }
}
