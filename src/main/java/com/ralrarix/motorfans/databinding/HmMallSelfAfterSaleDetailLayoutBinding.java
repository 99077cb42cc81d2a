/*
 * Holds references to the views of an after-sale detail layout as public final fields. It also
 * declares seventeen bindable values, two Boolean flags and fifteen Strings, covering refund
 * totals, reasons, addresses, state text and express info. The protected constructor receives
 * every view from a subclass and stores each one once. The values live in protected @Bindable
 * fields. The abstract setters, one per value, are their only entry point, and their bodies belong
 * to a concrete subclass. Nothing in this class reads a value or changes a view; callers reach
 * views through the fields and push display data through the setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass can be created, and that subclass must implement every setter
 * below. The protected constructor is the only way to build one.
 */
public abstract class HmMallSelfAfterSaleDetailLayoutBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat addressLayout;
  public final android.widget.TextView copyMailInfo;
  public final android.view.View dividerEnergy;
  public final android.view.View dividerExchange;
  public final android.view.View dividerMoney;
  public final androidx.appcompat.widget.AppCompatEditText editCompany;
  /**
   * Typed as a read-only AppCompatTextView rather than an AppCompatEditText like editCompany and
   * editExpress, so by default the user cannot type into it.
   */
  public final androidx.appcompat.widget.AppCompatTextView editContent;
  public final androidx.appcompat.widget.AppCompatEditText editExpress;
  /**
   * A ConstraintLayout Group changes the visibility of every view it references. groupExpress,
   * groupPay and groupShopAddress can therefore show or hide a whole section with one call.
   */
  public final androidx.constraintlayout.widget.Group groupExpress;
  public final androidx.constraintlayout.widget.Group groupPay;
  public final androidx.constraintlayout.widget.Group groupShopAddress;
  public final androidx.appcompat.widget.AppCompatImageView ivExpressArrow;
  public final android.widget.LinearLayout layout;
  public final android.widget.RelativeLayout layoutAddressDetail;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutAddressTip;
  public final android.widget.FrameLayout layoutEnergy;
  public final android.widget.LinearLayout layoutExchange;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutExpressToShop;
  public final android.widget.FrameLayout layoutMoney;
  public final android.widget.FrameLayout layoutReason;
  public final android.widget.FrameLayout layoutType;
  public final androidx.recyclerview.widget.RecyclerView recyclerMedia;
  public final com.ralrarix.motorfans.modules.mall.self.aftersale.ProgressBarStateView stateView;
  public final androidx.appcompat.widget.AppCompatTextView textGoodName;
  public final androidx.appcompat.widget.AppCompatTextView tvBackExpCompName;
  public final androidx.appcompat.widget.AppCompatTextView tvBackExpCompNum;
  public final androidx.appcompat.widget.AppCompatTextView tvBackExpTitle;
  public final androidx.appcompat.widget.AppCompatTextView tvBackPrice;
  public final android.widget.TextView tvExchange;
  public final androidx.appcompat.widget.AppCompatTextView tvExpressNum;
  public final androidx.appcompat.widget.AppCompatTextView tvExpressTitle;
  public final androidx.appcompat.widget.AppCompatTextView tvLookExpress;
  public final androidx.appcompat.widget.AppCompatTextView tvPayWay;
  public final androidx.appcompat.widget.AppCompatTextView tvShopAddress;
  public final androidx.appcompat.widget.AppCompatTextView tvShopAddressTitle;
  public final androidx.appcompat.widget.AppCompatTextView tvShopNameAndPhone;
  public final androidx.appcompat.widget.AppCompatTextView tvStateDesc;
  public final androidx.appcompat.widget.AppCompatTextView tvStateTip;
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;
  public final android.view.View typeLine0;
  public final android.view.View typeLine1;
  public final android.view.View viewBackExpDivider;

  /**
   * Boxed Boolean, so it is null until setShowDescLayout is called. Null is a third state besides
   * true and false.
   */
  @Bindable
  protected Boolean mShowDescLayout;

  /**
   * Figures such as this energy total, the refund price and the count are kept as Strings. Nothing
   * in this class parses or adds them.
   */
  @Bindable
  protected String mRefundTotalEnergy;

  @Bindable
  protected String mUserNamePhone;

  @Bindable
  protected String mRefundReturnWay;

  @Bindable
  protected String mApplyReason;

  /**
   * Same null-by-default boxed Boolean as mShowDescLayout.
   */
  @Bindable
  protected Boolean mShowImg;

  @Bindable
  protected String mGoodName;

  @Bindable
  protected String mReasonName;

  @Bindable
  protected String mUserAddress;

  @Bindable
  protected String mGoodSkuName;

  @Bindable
  protected String mTypeName;

  @Bindable
  protected String mStateTip;

  @Bindable
  protected String mTotalCount;

  /**
   * Held as a String rather than an image. Turning it into a picture is left to whatever binds it.
   */
  @Bindable
  protected String mGoodPic;

  @Bindable
  protected String mStateDesc;

  @Bindable
  protected String mReplaceExpressInfo;

  @Bindable
  protected String mRefundTotalPrice;

  /**
   * Takes the three ViewDataBinding arguments, then one view per field in the order the fields are
   * declared. Many arguments share a type, for example many AppCompatTextView. Swapping two of
   * them in a subclass call still compiles but wires the wrong view to the field.
   */
  protected HmMallSelfAfterSaleDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat addressLayout,
      android.widget.TextView copyMailInfo,
      android.view.View dividerEnergy,
      android.view.View dividerExchange,
      android.view.View dividerMoney,
      androidx.appcompat.widget.AppCompatEditText editCompany,
      androidx.appcompat.widget.AppCompatTextView editContent,
      androidx.appcompat.widget.AppCompatEditText editExpress,
      androidx.constraintlayout.widget.Group groupExpress,
      androidx.constraintlayout.widget.Group groupPay,
      androidx.constraintlayout.widget.Group groupShopAddress,
      androidx.appcompat.widget.AppCompatImageView ivExpressArrow,
      android.widget.LinearLayout layout,
      android.widget.RelativeLayout layoutAddressDetail,
      androidx.appcompat.widget.LinearLayoutCompat layoutAddressTip,
      android.widget.FrameLayout layoutEnergy,
      android.widget.LinearLayout layoutExchange,
      androidx.constraintlayout.widget.ConstraintLayout layoutExpressToShop,
      android.widget.FrameLayout layoutMoney,
      android.widget.FrameLayout layoutReason,
      android.widget.FrameLayout layoutType,
      androidx.recyclerview.widget.RecyclerView recyclerMedia,
      com.ralrarix.motorfans.modules.mall.self.aftersale.ProgressBarStateView stateView,
      androidx.appcompat.widget.AppCompatTextView textGoodName,
      androidx.appcompat.widget.AppCompatTextView tvBackExpCompName,
      androidx.appcompat.widget.AppCompatTextView tvBackExpCompNum,
      androidx.appcompat.widget.AppCompatTextView tvBackExpTitle,
      androidx.appcompat.widget.AppCompatTextView tvBackPrice,
      android.widget.TextView tvExchange,
      androidx.appcompat.widget.AppCompatTextView tvExpressNum,
      androidx.appcompat.widget.AppCompatTextView tvExpressTitle,
      androidx.appcompat.widget.AppCompatTextView tvLookExpress,
      androidx.appcompat.widget.AppCompatTextView tvPayWay,
      androidx.appcompat.widget.AppCompatTextView tvShopAddress,
      androidx.appcompat.widget.AppCompatTextView tvShopAddressTitle,
      androidx.appcompat.widget.AppCompatTextView tvShopNameAndPhone,
      androidx.appcompat.widget.AppCompatTextView tvStateDesc,
      androidx.appcompat.widget.AppCompatTextView tvStateTip,
      androidx.appcompat.widget.AppCompatTextView tvUserName,
      android.view.View typeLine0,
      android.view.View typeLine1,
      android.view.View viewBackExpDivider) {
    // Java requires the superclass call first. ViewDataBinding keeps the root view and the number
    // of local observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored into a final field exactly once. A null argument stays null for the life
    // of the binding, because the fields cannot be reassigned.
    this.addressLayout = addressLayout;
    this.copyMailInfo = copyMailInfo;
    this.dividerEnergy = dividerEnergy;
    this.dividerExchange = dividerExchange;
    this.dividerMoney = dividerMoney;
    this.editCompany = editCompany;
    this.editContent = editContent;
    this.editExpress = editExpress;
    this.groupExpress = groupExpress;
    this.groupPay = groupPay;
    this.groupShopAddress = groupShopAddress;
    this.ivExpressArrow = ivExpressArrow;
    this.layout = layout;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutAddressTip = layoutAddressTip;
    this.layoutEnergy = layoutEnergy;
    this.layoutExchange = layoutExchange;
    this.layoutExpressToShop = layoutExpressToShop;
    this.layoutMoney = layoutMoney;
    this.layoutReason = layoutReason;
    this.layoutType = layoutType;
    this.recyclerMedia = recyclerMedia;
    this.stateView = stateView;
    this.textGoodName = textGoodName;
    this.tvBackExpCompName = tvBackExpCompName;
    this.tvBackExpCompNum = tvBackExpCompNum;
    this.tvBackExpTitle = tvBackExpTitle;
    this.tvBackPrice = tvBackPrice;
    this.tvExchange = tvExchange;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressTitle = tvExpressTitle;
    this.tvLookExpress = tvLookExpress;
    this.tvPayWay = tvPayWay;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAddressTitle = tvShopAddressTitle;
    this.tvShopNameAndPhone = tvShopNameAndPhone;
    this.tvStateDesc = tvStateDesc;
    this.tvStateTip = tvStateTip;
    this.tvUserName = tvUserName;
    this.typeLine0 = typeLine0;
    this.typeLine1 = typeLine1;
    this.viewBackExpDivider = viewBackExpDivider;
  }

  public abstract void setShowDescLayout(Boolean showDescLayout);

  public abstract void setRefundTotalEnergy(String refundTotalEnergy);

  public abstract void setUserNamePhone(String userNamePhone);

  public abstract void setRefundReturnWay(String refundReturnWay);

  public abstract void setApplyReason(String applyReason);

  public abstract void setShowImg(Boolean showImg);

  public abstract void setGoodName(String goodName);

  public abstract void setReasonName(String reasonName);

  public abstract void setUserAddress(String userAddress);

  public abstract void setGoodSkuName(String goodSkuName);

  public abstract void setTypeName(String typeName);

  public abstract void setStateTip(String stateTip);

  public abstract void setTotalCount(String totalCount);

  public abstract void setGoodPic(String goodPic);

  public abstract void setStateDesc(String stateDesc);

  public abstract void setReplaceExpressInfo(String replaceExpressInfo);

  /**
   * One setter exists per bindable field, seventeen in all. Adding a value means adding a field
   * and a setter here and implementing that setter in every subclass.
   */
  public abstract void setRefundTotalPrice(String refundTotalPrice);
}
