package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;

public class AppVhStoreMotorBindingImpl extends AppVhStoreMotorBinding {
  private long mDirtyFlags = -1L;

  public AppVhStoreMotorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private AppVhStoreMotorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
    if (BR.displayActivity == variableId) setDisplayActivity((Boolean) variable);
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
  }

  @Override
  public void setShowAskPrice(boolean showAskPrice) {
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
  }
}
