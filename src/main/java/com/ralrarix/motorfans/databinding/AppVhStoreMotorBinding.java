/*
 * Declares the public view handles and the bindable state for a dealer store row: two object
 * variables and six boolean switches, each with an abstract setter and a getter that returns the
 * protected field. The constructor stores eleven views unchanged, so a subclass must pass them in
 * exactly the declared order or the wrong view lands in a field. Booleans default to false, so
 * until a setter runs every switch reads as off.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhStoreMotorBinding extends ViewDataBinding {

  /**
   * AppVhStoreMotorBindingImpl reads only mShowTrialRun and mShowAskPrice; the other four switches
   * are stored and returned by their getters.
   */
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

  /**
   * Row data; null until setVo, and the subclass's click handlers ignore clicks while it is null.
   */
  @Bindable
  protected com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 mVo;

  /**
   * Receives the row's action clicks; it is read at click time rather than during a rebind.
   */
  @Bindable
  protected com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 mItemInteract;

  public final android.widget.ImageView ivLogo;
  public final android.widget.TextView tvRecommendOther;
  public final android.widget.TextView tvAgencyName;
  public final android.widget.ImageView ivActivityRight;
  public final android.widget.LinearLayout vWeChatLL;
  public final android.widget.TextView vAskPriceTV;
  public final android.widget.LinearLayout vActionLL;
  public final android.widget.TextView vNotMemberHintTV;
  public final android.widget.TextView vImgAuthorTV;
  /**
   * Typed as a plain View, unlike its neighbours, so any view type in the layout fits this slot.
   */
  public final android.view.View vImgShadowCD;
  public final android.widget.TextView vTelTV;

  /**
   * Parameter order must match the casts in AppVhStoreMotorBindingImpl: index 4 is ivLogo through
   * index 14 for vTelTV.
   */
  protected AppVhStoreMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo, android.widget.TextView tvRecommendOther, android.widget.TextView tvAgencyName,
      android.widget.ImageView ivActivityRight, android.widget.LinearLayout vWeChatLL, android.widget.TextView vAskPriceTV,
      android.widget.LinearLayout vActionLL, android.widget.TextView vNotMemberHintTV, android.widget.TextView vImgAuthorTV,
      android.view.View vImgShadowCD, android.widget.TextView vTelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvRecommendOther = tvRecommendOther;
    this.tvAgencyName = tvAgencyName;
    this.ivActivityRight = ivActivityRight;
    this.vWeChatLL = vWeChatLL;
    this.vAskPriceTV = vAskPriceTV;
    this.vActionLL = vActionLL;
    this.vNotMemberHintTV = vNotMemberHintTV;
    this.vImgAuthorTV = vImgAuthorTV;
    this.vImgShadowCD = vImgShadowCD;
    this.vTelTV = vTelTV;
  }

  public abstract void setVo(com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 vo);

  public com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 itemInteract);

  public com.ralrarix.motorfans.cars.adapter.MotorStoreVH2.ItemInteractV2 getItemInteract() {
    return mItemInteract;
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
