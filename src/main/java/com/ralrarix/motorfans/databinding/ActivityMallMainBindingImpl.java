/*
 * Concrete binding for activity_mall_main. It resolves 39 id-bearing views plus the root frame in
 * one lookup and passes them positionally to the parent constructor. A dirty-flag word guarded by
 * the object's lock is the only state it keeps beyond the parent's fields. invalidateAll sets that
 * word and asks ViewDataBinding to schedule executeBindings, which only resets it, so setIsHoliday
 * just stores the value for getIsHoliday.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityMallMainBindingImpl extends ActivityMallMainBinding  {

    /**
     * No included layouts, so every view is found directly through sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view resource id a slot in the bindings array from 1 to 39; slot 0 is kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mall_special_image_body, 1);
        sViewsWithIds.put(R.id.mall_special_image_header, 2);
        sViewsWithIds.put(R.id.vAgencyToolBar, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.vMallMainSearchLL, 5);
        sViewsWithIds.put(R.id.home_iv_search, 6);
        sViewsWithIds.put(R.id.home_tv_search, 7);
        sViewsWithIds.put(R.id.img0, 8);
        sViewsWithIds.put(R.id.tv0, 9);
        sViewsWithIds.put(R.id.view_service, 10);
        sViewsWithIds.put(R.id.img5, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.coupon_tvNews, 13);
        sViewsWithIds.put(R.id.view_coupon, 14);
        sViewsWithIds.put(R.id.img3, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.vIndexTopOrderFL, 17);
        sViewsWithIds.put(R.id.img4, 18);
        sViewsWithIds.put(R.id.tv4, 19);
        sViewsWithIds.put(R.id.moreBtn, 20);
        sViewsWithIds.put(R.id.vOrderDotIV, 21);
        sViewsWithIds.put(R.id.mall_refresh_layout, 22);
        sViewsWithIds.put(R.id.mall_coordinator, 23);
        sViewsWithIds.put(R.id.mall_app_bar, 24);
        sViewsWithIds.put(R.id.mall_brand_head_scroll, 25);
        sViewsWithIds.put(R.id.mall_top_tab, 26);
        sViewsWithIds.put(R.id.img_shadow, 27);
        sViewsWithIds.put(R.id.vCategoryTV, 28);
        sViewsWithIds.put(R.id.recycler_first_head, 29);
        sViewsWithIds.put(R.id.recycler_first_tab_bg, 30);
        sViewsWithIds.put(R.id.recycler_first_tab, 31);
        sViewsWithIds.put(R.id.mall_scroll_container, 32);
        sViewsWithIds.put(R.id.vMallMainVP, 33);
        sViewsWithIds.put(R.id.mall_main_other_fragment, 34);
        sViewsWithIds.put(R.id.shopping_cart_btn, 35);
        sViewsWithIds.put(R.id.line, 36);
        sViewsWithIds.put(R.id.tvNews, 37);
        sViewsWithIds.put(R.id.iv_to_top, 38);
        sViewsWithIds.put(R.id.vShadowView, 39);
    }

    public ActivityMallMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 40 slots: the 39 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ActivityMallMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds, not the order of the parameters. For example,
        // couponTvNews comes first in the parameters but was put at slot 13, and vMallContainerLL
        // is the root at slot 0. A mismatch gives a field the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[34]
            , (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.androidkun.xtablayout.XTabLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            );
        // Clears the root's layout tag; setRootTag then stores this binding on the root so later
        // bind calls on it return this instance.
        this.vMallContainerLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable, the bit used for invalidate-all is 0x2L; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other returns false, and a non-Boolean value throws
        // ClassCastException at the cast.
        if (53 == variableId) {
            setIsHoliday((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHoliday(@Nullable Boolean IsHoliday) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mIsHoliday = IsHoliday;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is registered and nothing ever
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
