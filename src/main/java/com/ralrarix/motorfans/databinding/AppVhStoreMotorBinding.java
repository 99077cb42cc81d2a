package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhStoreMotorBinding extends ViewDataBinding {

  @Bindable
  protected boolean mDisplayActivity;

  @Bindable
  protected boolean mShowAction;

  @Bindable
  protected boolean mShowTrialRun;

  @Bindable
  protected boolean mShowAskPrice;

  @Bindable
  protected boolean mIsFromWxJy;

  @Bindable
  protected boolean mIsFromUserCenter;

  protected AppVhStoreMotorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDisplayActivity(boolean displayActivity);

  public boolean getDisplayActivity() {
    return mDisplayActivity;
  }

  public abstract void setShowAction(boolean showAction);

  public boolean getShowAction() {
    return mShowAction;
  }

  public abstract void setShowTrialRun(boolean showTrialRun);

  public boolean getShowTrialRun() {
    return mShowTrialRun;
  }

  public abstract void setShowAskPrice(boolean showAskPrice);

  public boolean getShowAskPrice() {
    return mShowAskPrice;
  }

  public abstract void setIsFromWxJy(boolean isFromWxJy);

  public boolean getIsFromWxJy() {
    return mIsFromWxJy;
  }

  public abstract void setIsFromUserCenter(boolean isFromUserCenter);

  public boolean getIsFromUserCenter() {
    return mIsFromUserCenter;
  }
}
