/*
 * Binds the ask-price layout. A static table gives each view with an id a slot number, mapBindings
 * walks the inflated tree once to fill a 38-slot array, and the constructor hands the slots to the
 * parent's typed fields. There are no variables and no observable fields, so the rebind cycle only
 * changes the dirty-flag word from set to zero. executeBindings updates no view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityAskPriceBindingImpl extends ActivityAskPriceBinding {

  /**
   * Null because the layout has no included layouts that need their own bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The table maps a view id to a slot in the bindings array. Slot 0 is not listed because it
    // always holds the root. For example, R.id.et_name maps to 16, bindings[16] is cast to
    // ClearableEditText, and the parent stores it as etName.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.CoordinatorLayout, 3);
    sViewsWithIds.put(R.id.appbarlayout, 4);
    sViewsWithIds.put(R.id.fl_choose_container, 5);
    sViewsWithIds.put(R.id.tv_choose_car, 6);
    sViewsWithIds.put(R.id.rl_car_container, 7);
    sViewsWithIds.put(R.id.iv_car, 8);
    sViewsWithIds.put(R.id.iv_car_arrow, 9);
    sViewsWithIds.put(R.id.tv_brand_name, 10);
    sViewsWithIds.put(R.id.vActPriceView, 11);
    sViewsWithIds.put(R.id.vEmptyAgencyRecommendLL, 12);
    sViewsWithIds.put(R.id.vInquiredRateTV, 13);
    sViewsWithIds.put(R.id.vEmptyAgencyRecommendCarRV, 14);
    sViewsWithIds.put(R.id.ll_name_container, 15);
    sViewsWithIds.put(R.id.et_name, 16);
    sViewsWithIds.put(R.id.mobileAndVerification, 17);
    sViewsWithIds.put(R.id.ll_city_container, 18);
    sViewsWithIds.put(R.id.tv_city, 19);
    sViewsWithIds.put(R.id.iv_city_arrow, 20);
    sViewsWithIds.put(R.id.ll_time_container, 21);
    sViewsWithIds.put(R.id.tv_month_1, 22);
    sViewsWithIds.put(R.id.tv_month_3, 23);
    sViewsWithIds.put(R.id.tv_year_half, 24);
    sViewsWithIds.put(R.id.tv_ask, 25);
    sViewsWithIds.put(R.id.vContainerLL, 26);
    sViewsWithIds.put(R.id.iv_agree, 27);
    sViewsWithIds.put(R.id.tv_rule, 28);
    sViewsWithIds.put(R.id.ll_tab, 29);
    sViewsWithIds.put(R.id.ll_recommend, 30);
    sViewsWithIds.put(R.id.tv_recommend, 31);
    sViewsWithIds.put(R.id.tv_nearby, 32);
    sViewsWithIds.put(R.id.nestScrollView, 33);
    sViewsWithIds.put(R.id.vEmptyLocalCityLL, 34);
    sViewsWithIds.put(R.id.recyclerview, 35);
    sViewsWithIds.put(R.id.vLocationErrorView, 36);
    sViewsWithIds.put(R.id.empty_text, 37);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivityAskPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 38 must be larger than the highest slot in sViewsWithIds, which is 37. If a new id is
    // added at slot 38 without raising this count, that slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  public ActivityAskPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange ignoring every change.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[37]
        , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[16]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[21]
        , (com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[35]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[1]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[24]
        , (com.ralrarix.motorfans.common.MotorActPriceView) bindings[11]
        , (android.widget.FrameLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[13]
        , (com.ralrarix.motorfans.common.ui.LocationPermissionErrorView) bindings[36]
        );
    // bindings[0] is the root RelativeLayout. It is kept here because the parent class has no
    // field for it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that the layout used while its views were being located, now that the root
    // has been matched.
    this.mboundView0.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Callers may set or read the dirty flags from different threads, so every access to
    // mDirtyFlags is made under this object's lock.
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. Because no variables exist, it simply means
        // a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings. It does not run the bindings immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the all-ones starting value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored here. The method still returns true
    // for every id it receives.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing the flags is all that happens, because there are no expressions to evaluate and no
      // views to update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
