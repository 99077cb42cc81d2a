/*
 * Declares the typed handle for the user bio layout. It holds one final field per view and five
 * bindable variables, and leaves the variable setters to a subclass. The static inflate and bind
 * entry points resolve app_activity_user_bio2 and fill in the default binding component when none
 * is given. They return an instance whose view fields were set once through the constructor.
 * Callers inflate or bind first and then set variables; each getter returns whatever the last
 * setter stored, which is null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.ui.widget.AutoFlowLayout;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.mine.bio.BioToolBar;
import com.ralrarix.motorfans.modules.mine.bio.Contract;
import com.ralrarix.motorfans.modules.mine.bio.bean.HoopInfoEntity;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;
import com.ralrarix.motorfans.view.MediumBoldTextView;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Abstract so the subclass supplies the setters and the rebind logic. Every view field is final
 * and assigned once in the constructor, so a view reference never changes for the life of the
 * binding.
 */
public abstract class AppActivityUserBio2Binding extends ViewDataBinding {
  /**
   * The non-null annotation is a promise that the constructor's callers keep; nothing in this
   * class checks the passed views for null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout areaUserName;

  @NonNull
  public final BaseGestureFrameLayout baseGestureLayout;

  @NonNull
  public final BioToolBar bioToolBar;

  @NonNull
  public final HaloAuthorView bioUserAvatar;

  @NonNull
  public final LinearLayoutCompat bioUserNameExpand;

  @NonNull
  public final AppCompatTextView bioUserNameReview;

  @NonNull
  public final ImageView bioUserSex;

  @NonNull
  public final TextView choiceStr;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final AutoFlowLayout flowCertify;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView imgUserMoreIcon;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final LinearLayout llNoSpeak;

  @NonNull
  public final ViewPager nspChild;

  @NonNull
  public final MotorSlidingTabLayout nspSticky;

  @NonNull
  public final FrameLayout recomUserRoot;

  @NonNull
  public final HorizontalRecyclerView recomUserRv;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCityTime;

  @NonNull
  public final TextView tvFanCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvMainEdit;

  @NonNull
  public final FollowStatusView tvMainFollow;

  @NonNull
  public final TextView tvMainMessage;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPraisedCount;

  @NonNull
  public final LinearLayout viewFans;

  @NonNull
  public final LinearLayout viewFollow;

  @NonNull
  public final LinearLayout viewPraise;

  @NonNull
  public final FrameLayout viewUserCode;

  @NonNull
  public final FrameLayout viewUserMore;

  @NonNull
  public final FrameLayout viewUserMoreStub;

  /**
   * The bindable variables start out null, and the getters return them as stored, so reading one
   * before any setter runs yields null.
   */
  @Bindable
  public Contract.View mHost;

  /**
   * A boxed Boolean, so null is a possible value; the subclass's binding step decides how null is
   * shown.
   */
  @Bindable
  public Boolean mOnDisplayRecommend;

  @Bindable
  public AuthorCertifyEntity mBrandCertify;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public HoopInfoEntity mHoopInfo;

  /**
   * Parameters are positional. The subclass passes views in exactly this order, and many share a
   * type (TextView, FrameLayout, LinearLayout), so swapping two would still compile but wire the
   * wrong view to a field. _localFieldCount goes unchanged to the superclass.
   */
  public AppActivityUserBio2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout areaUserName,
      BaseGestureFrameLayout baseGestureLayout, BioToolBar bioToolBar,
      HaloAuthorView bioUserAvatar, LinearLayoutCompat bioUserNameExpand,
      AppCompatTextView bioUserNameReview, ImageView bioUserSex, TextView choiceStr,
      ConstraintLayout clRoot, FrameLayout flAvatar, AutoFlowLayout flowCertify,
      LinearLayout followLayout, ImageView imgUserMoreIcon, ImageView ivBlur,
      LinearLayout llNoSpeak, ViewPager nspChild, MotorSlidingTabLayout nspSticky,
      FrameLayout recomUserRoot, HorizontalRecyclerView recomUserRv, RelativeLayout rlOperation,
      TextView tipInfo, TextView tvCarName, TextView tvCityTime, TextView tvFanCount,
      TextView tvFollowCount, TextView tvMainEdit, FollowStatusView tvMainFollow,
      TextView tvMainMessage, MediumBoldTextView tvName, TextView tvPraisedCount,
      LinearLayout viewFans, LinearLayout viewFollow, LinearLayout viewPraise,
      FrameLayout viewUserCode, FrameLayout viewUserMore, FrameLayout viewUserMoreStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.areaUserName = areaUserName;
    this.baseGestureLayout = baseGestureLayout;
    this.bioToolBar = bioToolBar;
    this.bioUserAvatar = bioUserAvatar;
    this.bioUserNameExpand = bioUserNameExpand;
    this.bioUserNameReview = bioUserNameReview;
    this.bioUserSex = bioUserSex;
    this.choiceStr = choiceStr;
    this.clRoot = clRoot;
    this.flAvatar = flAvatar;
    this.flowCertify = flowCertify;
    this.followLayout = followLayout;
    this.imgUserMoreIcon = imgUserMoreIcon;
    this.ivBlur = ivBlur;
    this.llNoSpeak = llNoSpeak;
    this.nspChild = nspChild;
    this.nspSticky = nspSticky;
    this.recomUserRoot = recomUserRoot;
    this.recomUserRv = recomUserRv;
    this.rlOperation = rlOperation;
    this.tipInfo = tipInfo;
    this.tvCarName = tvCarName;
    this.tvCityTime = tvCityTime;
    this.tvFanCount = tvFanCount;
    this.tvFollowCount = tvFollowCount;
    this.tvMainEdit = tvMainEdit;
    this.tvMainFollow = tvMainFollow;
    this.tvMainMessage = tvMainMessage;
    this.tvName = tvName;
    this.tvPraisedCount = tvPraisedCount;
    this.viewFans = viewFans;
    this.viewFollow = viewFollow;
    this.viewPraise = viewPraise;
    this.viewUserCode = viewUserCode;
    this.viewUserMore = viewUserMore;
    this.viewUserMoreStub = viewUserMoreStub;
  }

  /**
   * Abstract so the subclass decides whether setting Host marks anything dirty; getHost only reads
   * mHost.
   */
  public abstract void setHost(@Nullable Contract.View Host);

  @Nullable
  public Contract.View getHost() {
    return mHost;
  }

  public abstract void setOnDisplayRecommend(@Nullable Boolean OnDisplayRecommend);

  @Nullable
  public Boolean getOnDisplayRecommend() {
    return mOnDisplayRecommend;
  }

  public abstract void setBrandCertify(@Nullable AuthorCertifyEntity BrandCertify);

  @Nullable
  public AuthorCertifyEntity getBrandCertify() {
    return mBrandCertify;
  }

  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setHoopInfo(@Nullable HoopInfoEntity HoopInfo);

  @Nullable
  public HoopInfoEntity getHoopInfo() {
    return mHoopInfo;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload, keeping
   * the caller's parent and attach flag.
   */
  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the overload that uses a null parent and attachToRoot false, so the returned root
   * view is not attached to anything.
   */
  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates app_activity_user_bio2 with no parent and no attaching; the component may be null.
    return ViewDataBinding.<AppActivityUserBio2Binding>inflateInternal(inflater, R.layout.app_activity_user_bio2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation, but the parent and the attach flag are forwarded as given.
    return ViewDataBinding.<AppActivityUserBio2Binding>inflateInternal(inflater, R.layout.app_activity_user_bio2, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static AppActivityUserBio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityUserBio2Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base binding type, so the cast depends on the view having
    // been inflated from app_activity_user_bio2.
    return (AppActivityUserBio2Binding)bind(component, view, R.layout.app_activity_user_bio2);
  }
}
