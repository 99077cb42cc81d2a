/*
 * Abstract binding for an after-sale application form. It keeps final references to twenty-one
 * views: the edit box, row layouts, media list, name and count texts, and divider lines. It also
 * declares eighteen bindable properties for the goods, count, reason, type, prices, address, icon
 * resources and a click listener. Views are fixed once in the constructor, while properties change
 * only through the abstract setters that a subclass must implement. The fields are protected so
 * that subclass can read them when binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HmMallApplyAfterSaleViewBinding extends ViewDataBinding {
  /**
   * Views are final and set only in the constructor, so callers can reach them directly without
   * any lookup.
   */
  public final androidx.appcompat.widget.AppCompatEditText editContent;
  public final android.widget.ImageView exchangeMore;
  public final android.widget.RelativeLayout layoutAddressDetail;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutAddressTip;
  public final android.widget.RelativeLayout layoutCount;
  public final android.widget.FrameLayout layoutEdit;
  public final android.widget.FrameLayout layoutEnergy;
  public final android.widget.LinearLayout layoutExchange;
  public final android.widget.FrameLayout layoutMoney;
  public final android.widget.FrameLayout layoutReason;
  public final android.widget.FrameLayout layoutType;
  public final androidx.recyclerview.widget.RecyclerView recyclerMedia;
  public final android.widget.TextView ruleBtn;
  public final androidx.appcompat.widget.AppCompatTextView textGoodName;
  public final androidx.appcompat.widget.AppCompatTextView tvCount;
  public final android.widget.TextView tvExchange;
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;
  public final android.view.View typeLine1;
  public final android.view.View typeLine2;
  public final android.view.View typeLine3;
  public final android.view.View typeLine4;

  @Bindable
  protected String mGoodName;

  @Bindable
  protected String mSelectCount;

  @Bindable
  protected String mReasonName;

  @Bindable
  protected String mUserAddress;

  @Bindable
  protected String mEnergyPrice;

  /**
   * Click callback for the form, typed as the after-sale module's own listener interface. It is
   * null until setListener is called.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener mListener;

  /**
   * The three titles are CharSequence rather than String, so styled text such as spans can be
   * passed in unchanged.
   */
  @Bindable
  protected java.lang.CharSequence mCountTitle;

  @Bindable
  protected java.lang.CharSequence mTypeTitle;

  @Bindable
  protected String mGoodSkuName;

  @Bindable
  protected String mUserNamePhone;

  @Bindable
  protected String mTypeName;

  @Bindable
  protected String mTotalPrice;

  /**
   * A boxed Integer, so it can be null when no icon resource is given. Code that unboxes it must
   * check for null first, or it will get a NullPointerException.
   */
  @Bindable
  protected java.lang.Integer mAddRes;

  @Bindable
  protected java.lang.CharSequence mReasonTitle;

  @Bindable
  protected String mContentCount;

  @Bindable
  protected String mGoodPic;

  @Bindable
  protected java.lang.Integer mReduceRes;

  @Bindable
  protected String mGoodMaxCount;

  /**
   * Views arrive in a fixed order, and several share a type: four plain Views and five
   * FrameLayouts. A subclass that swaps two of them still compiles but wires the wrong view.
   */
  protected HmMallApplyAfterSaleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText editContent,
      android.widget.ImageView exchangeMore,
      android.widget.RelativeLayout layoutAddressDetail,
      androidx.appcompat.widget.LinearLayoutCompat layoutAddressTip,
      android.widget.RelativeLayout layoutCount,
      android.widget.FrameLayout layoutEdit,
      android.widget.FrameLayout layoutEnergy,
      android.widget.LinearLayout layoutExchange,
      android.widget.FrameLayout layoutMoney,
      android.widget.FrameLayout layoutReason,
      android.widget.FrameLayout layoutType,
      androidx.recyclerview.widget.RecyclerView recyclerMedia,
      android.widget.TextView ruleBtn,
      androidx.appcompat.widget.AppCompatTextView textGoodName,
      androidx.appcompat.widget.AppCompatTextView tvCount,
      android.widget.TextView tvExchange,
      androidx.appcompat.widget.AppCompatTextView tvUserName,
      android.view.View typeLine1,
      android.view.View typeLine2,
      android.view.View typeLine3,
      android.view.View typeLine4) {
    // The parent receives the observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.exchangeMore = exchangeMore;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutAddressTip = layoutAddressTip;
    this.layoutCount = layoutCount;
    this.layoutEdit = layoutEdit;
    this.layoutEnergy = layoutEnergy;
    this.layoutExchange = layoutExchange;
    this.layoutMoney = layoutMoney;
    this.layoutReason = layoutReason;
    this.layoutType = layoutType;
    this.recyclerMedia = recyclerMedia;
    this.ruleBtn = ruleBtn;
    this.textGoodName = textGoodName;
    this.tvCount = tvCount;
    this.tvExchange = tvExchange;
    this.tvUserName = tvUserName;
    this.typeLine1 = typeLine1;
    this.typeLine2 = typeLine2;
    this.typeLine3 = typeLine3;
    this.typeLine4 = typeLine4;
  }

  /**
   * The abstract setters are the write side of the bindable properties above. Each subclass
   * decides how a new value reaches the views.
   */
  public abstract void setGoodName(String goodName);

  public abstract void setSelectCount(String selectCount);

  public abstract void setReasonName(String reasonName);

  public abstract void setUserAddress(String userAddress);

  public abstract void setEnergyPrice(String energyPrice);

  public abstract void setListener(com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener listener);

  public abstract void setCountTitle(java.lang.CharSequence countTitle);

  public abstract void setTypeTitle(java.lang.CharSequence typeTitle);

  public abstract void setGoodSkuName(String goodSkuName);

  public abstract void setUserNamePhone(String userNamePhone);

  public abstract void setTypeName(String typeName);

  public abstract void setTotalPrice(String totalPrice);

  /**
   * Resource ids for the add and reduce icons are boxed, so the signature allows null.
   */
  public abstract void setAddRes(java.lang.Integer addRes);

  public abstract void setReasonTitle(java.lang.CharSequence reasonTitle);

  public abstract void setContentCount(String contentCount);

  public abstract void setGoodPic(String goodPic);

  public abstract void setReduceRes(java.lang.Integer reduceRes);

  public abstract void setGoodMaxCount(String goodMaxCount);
}
