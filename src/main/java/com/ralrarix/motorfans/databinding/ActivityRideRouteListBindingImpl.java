/*
 * Connects the activity_ride_route_list hierarchy to the fields of ActivityRideRouteListBinding. A
 * static table gives each view with an id a slot from 1 to 17. The first constructor has
 * mapBindings fill an 18-entry array from the root, where slot 0 is the root itself, and the
 * second passes the slots to the parent in its parameter order. The layout declares no variables
 * or observed fields, so the binding cycle only sets and clears mDirtyFlags: invalidateAll marks
 * it dirty and schedules a rebind, and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityRideRouteListBindingImpl extends ActivityRideRouteListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need bindings of their own.
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; the array size given
        // to mapBindings must exceed the largest index, here 17 against a size of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vBackIV, 2);
        sViewsWithIds.put(R.id.vTitleTV, 3);
        sViewsWithIds.put(R.id.myPublishBtn, 4);
        sViewsWithIds.put(R.id.home_iv_search, 5);
        sViewsWithIds.put(R.id.vAllSearchET, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.vAppBarLayout, 8);
        sViewsWithIds.put(R.id.clockInLayout, 9);
        sViewsWithIds.put(R.id.allBtn, 10);
        sViewsWithIds.put(R.id.clockInRv, 11);
        sViewsWithIds.put(R.id.bannerLayout, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.filterView, 14);
        sViewsWithIds.put(R.id.fl_statview, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.publishBtn, 17);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * The size 18 covers slot 0 for the root plus the seventeen slots in sViewsWithIds.
     */
    public ActivityRideRouteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityRideRouteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast turns a slot into a parent parameter. For example, R.id.allBtn is slot 10 and
        // becomes the first view argument, allBtn; R.id.recycler is slot 16 and becomes recycler.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.youth.banner.Banner) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ralrarix.motorfans.modules.ride.route.DataFilterView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, a FrameLayout here; its tag is cleared, and setRootTag then records
        // this binding on root so it can be looked up from that view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers hold, so a 64-bit write that is still in
            // progress is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, the value is discarded and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
