/*
 * Concrete binding for the user bio layout. It finds every view from the inflated root, feeds them
 * to the base constructor, and turns variable changes into view updates. A long bit mask in
 * mDirtyFlags records what changed: setters and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the mask under the object lock and applies only the
 * updates whose bits are set. Only onDisplayRecommend marks a bit; the other four setters just
 * store their value. The views therefore depend on that one variable plus fixed backgrounds drawn
 * on a full rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.mine.bio.Contract;
import com.ralrarix.motorfans.modules.mine.bio.bean.HoopInfoEntity;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;
import osp.leobert.android.tracker.BuryPointContext;

public class AppActivityUserBio2BindingImpl extends AppActivityUserBio2Binding {

  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 8 through 36 of the bindings array. Slots 0 through 7 are not listed;
   * they are the views whose tags the constructor clears. Every index must stay unique and below
   * the 37 slots passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clRoot, 8);
    sViewsWithIds.put(R.id.appBarLayout, 9);
    sViewsWithIds.put(R.id.iv_blur, 10);
    sViewsWithIds.put(R.id.bio_user_avatar, 11);
    sViewsWithIds.put(R.id.rl_operation, 12);
    sViewsWithIds.put(R.id.tv_main_follow, 13);
    sViewsWithIds.put(R.id.view_user_more_stub, 14);
    sViewsWithIds.put(R.id.img_user_more_icon, 15);
    sViewsWithIds.put(R.id.choiceStr, 16);
    sViewsWithIds.put(R.id.recom_user_rv, 17);
    sViewsWithIds.put(R.id.area_user_name, 18);
    sViewsWithIds.put(R.id.tv_name, 19);
    sViewsWithIds.put(R.id.bioUserNameExpand, 20);
    sViewsWithIds.put(R.id.bio_user_sex, 21);
    sViewsWithIds.put(R.id.tv_city_time, 22);
    sViewsWithIds.put(R.id.tv_car_name, 23);
    sViewsWithIds.put(R.id.tip_info, 24);
    sViewsWithIds.put(R.id.followLayout, 25);
    sViewsWithIds.put(R.id.view_praise, 26);
    sViewsWithIds.put(R.id.tv_praised_count, 27);
    sViewsWithIds.put(R.id.view_follow, 28);
    sViewsWithIds.put(R.id.tv_follow_count, 29);
    sViewsWithIds.put(R.id.view_fans, 30);
    sViewsWithIds.put(R.id.tv_fan_count, 31);
    sViewsWithIds.put(R.id.flowCertify, 32);
    sViewsWithIds.put(R.id.ll_no_speak, 33);
    sViewsWithIds.put(R.id.bio_tool_bar, 34);
    sViewsWithIds.put(R.id.nsp_sticky, 35);
    sViewsWithIds.put(com.mdd.robotbaodian.R.id.nsp_child, 36);
  }
  // 0x2: onDisplayRecommend changed, 0x20: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Collects every view of the layout in one pass into a 37-element array, then hands off to the
   * array constructor.
   */
  public AppActivityUserBio2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  public AppActivityUserBio2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads a fixed slot, for example slot 0 for the root gesture layout and slot 7 for
    // the name review text. The arguments must follow the base constructor's parameter order. The
    // 0 means no observable fields are tracked, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.zenderen.android.framework.BaseGestureFrameLayout) bindings[0]
        , (com.ralrarix.motorfans.modules.mine.bio.BioToolBar) bindings[34]
        , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (com.ralrarix.motorfans.common.ui.widget.AutoFlowLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[33]
        , (androidx.viewpager.widget.ViewPager) bindings[36]
        , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[35]
        , (android.widget.FrameLayout) bindings[6]
        , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[3]
        , (com.ralrarix.motorfans.view.FollowStatusView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (com.ralrarix.motorfans.view.MediumBoldTextView) bindings[19]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[14]
        );
    // These eight views are slots 0 through 7, found without an id entry. Their tags are cleared
    // once the references are held.
    this.baseGestureLayout.setTag(null);
    this.bioUserNameReview.setTag(null);
    this.flAvatar.setTag(null);
    this.recomUserRoot.setTag(null);
    this.tvMainEdit.setTag(null);
    this.tvMainMessage.setTag(null);
    this.viewUserCode.setTag(null);
    this.viewUserMore.setTag(null);
    // Ties the root view back to this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings draws the backgrounds and sets the
    // recommend visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: a pending 0x2 bit is dropped because 0x20 already covers every
      // update that executeBindings makes.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any
      // setOnDisplayRecommend; setting the other four variables leaves it false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id selects one setter. 64 is also the id that setOnDisplayRecommend reports to
    // listeners. An unknown id changes nothing and returns false, while a value of the wrong type
    // fails on the cast with ClassCastException.
    if (45 == variableId) {
      setHost((com.ralrarix.motorfans.modules.mine.bio.Contract.View) variable);
    }
    else if (64 == variableId) {
      setOnDisplayRecommend((java.lang.Boolean) variable);
    }
    else if (8 == variableId) {
      setBrandCertify((com.ralrarix.motorfans.entity.base.AuthorCertifyEntity) variable);
    }
    else if (7 == variableId) {
      setBp((osp.leobert.android.tracker.BuryPointContext) variable);
    }
    else if (44 == variableId) {
      setHoopInfo((com.ralrarix.motorfans.modules.mine.bio.bean.HoopInfoEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHost(@Nullable Contract.View Host) {
    // Stores only: no dirty bit and no rebind. executeBindings never reads mHost.
    this.mHost = Host;
  }
  @Override
  public void setOnDisplayRecommend(@Nullable Boolean OnDisplayRecommend) {
    // The value is stored before the bit is set, so executeBindings, which reads
    // mOnDisplayRecommend after taking the mask, sees the new value.
    this.mOnDisplayRecommend = OnDisplayRecommend;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners for property 64 are told first, then the view update is scheduled.
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setBrandCertify(@Nullable AuthorCertifyEntity BrandCertify) {
    // Stores only, like setHost; executeBindings does not read mBrandCertify.
    this.mBrandCertify = BrandCertify;
  }
  @Override
  public void setBp(@Nullable BuryPointContext Bp) {
    // Stores only; no rebind follows, and executeBindings does not read mBp.
    this.mBp = Bp;
  }
  @Override
  public void setHoopInfo(@Nullable HoopInfoEntity HoopInfo) {
    // Stores only; no rebind follows, and executeBindings does not read mHoopInfo.
    this.mHoopInfo = HoopInfo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so there is never a change to
    // report.
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and zeroed inside the lock. A setter that runs during the rest of the
    // method then sets a fresh bit and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean onDisplayRecommend = mOnDisplayRecommend;
    boolean onDisplayRecommendBoolean = false;

    // 0x22 is the union of both bits, so the Boolean is unboxed on either a full rebind or an
    // onDisplayRecommend change. safeUnbox turns null into false.
    if ((dirtyFlags & 0x22L) != 0) {
        onDisplayRecommendBoolean = androidx.databinding.ViewDataBinding.safeUnbox(onDisplayRecommend);
    }
    // Static backgrounds are only drawn on a full rebind
    if ((dirtyFlags & 0x20L) != 0) {
        // Each call builds a shape expression (rectangle or oval, fill, corner radius) and applies
        // it to one view. Because this only runs under 0x20, later setOnDisplayRecommend calls do
        // not redo it.
        DaVinCiExpressionKt.daVinCi(this.bioUserNameReview, DaVinCiExpression.shape().rectAngle().solid("#FEF3EF").corner("2dp"), null, null, null, null, null, null);
        DaVinCiExpressionKt.daVinCi(this.flAvatar, DaVinCiExpression.shape().oval().solid("@i1"), null, null, null, null, null, null);
        DaVinCiExpressionKt.daVinCi(this.tvMainEdit, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"), null, null, null, null, null, null);
        DaVinCiExpressionKt.daVinCi(this.tvMainMessage, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("45dp"), null, null, null, null, null, null);
        DaVinCiExpressionKt.daVinCi(this.viewUserCode, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"), null, null, null, null, null, null);
        DaVinCiExpressionKt.daVinCi(this.viewUserMore, DaVinCiExpression.shape().rectAngle().solid("@i1").corner("3dp"), null, null, null, null, null, null);
    }
    // After invalidateAll the mask is 0x20, and 0x20 & 0x22 = 0x20, so both the backgrounds and
    // the visibility run. After only setOnDisplayRecommend(true) the mask is 0x2: 0x2 & 0x20 = 0
    // skips the backgrounds, while 0x2 & 0x22 = 0x2 updates the visibility. A null value is passed
    // on as false.
    if ((dirtyFlags & 0x22L) != 0) {
      this.recomUserRoot.setVisibility(BindingConverters.booleanToVisible(onDisplayRecommendBoolean));
    }
  }
}
