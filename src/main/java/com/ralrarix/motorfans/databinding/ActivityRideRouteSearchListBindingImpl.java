/*
 * Fills the fields of ActivityRideRouteSearchListBinding from an inflated
 * activity_ride_route_search_list hierarchy. A static table assigns ten id'd views the slots 1 to
 * 10, and mapBindings collects them, together with the root in slot 0, into an 11-entry array that
 * the second constructor unpacks. With no variables or observed fields, binding reduces to raising
 * mDirtyFlags in invalidateAll and clearing it in executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityRideRouteSearchListBindingImpl extends ActivityRideRouteSearchListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left null because the layout has no included layouts that need their own bindings.
        sIncludes = null;
        // Maps each view id to its position in the bindings array; every index must stay below the
        // size of 11 used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_cancel, 1);
        sViewsWithIds.put(R.id.home_iv_search, 2);
        sViewsWithIds.put(R.id.vAllSearchET, 3);
        sViewsWithIds.put(R.id.vZoneSearchBtn, 4);
        sViewsWithIds.put(R.id.vZoneSearchFL, 5);
        sViewsWithIds.put(R.id.vHistoryLL, 6);
        sViewsWithIds.put(R.id.mini_video_title, 7);
        sViewsWithIds.put(R.id.vClearIV, 8);
        sViewsWithIds.put(R.id.xFlowLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * The 11 slots are the root plus the ten ids listed above.
     */
    public ActivityRideRouteSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityRideRouteSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: R.id.home_iv_search is slot 2 and
        // goes first as homeIvSearch, while R.id.id_cancel is slot 1 and goes second as idCancel.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout) bindings[9]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared, and setRootTag records this binding
        // on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, overwriting the all-ones initial value, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, as nothing else needs separate tracking.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
