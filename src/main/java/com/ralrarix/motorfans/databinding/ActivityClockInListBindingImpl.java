/*
 * Concrete binding for the clock-in list layout. mapBindings fills a 12-slot array, with
 * rootLayout found by tag at slot 0 and the 11 views in sViewsWithIds at slots 1 to 11, and the
 * constructor casts each slot into ActivityClockInListBinding's fields. executeBindings writes no
 * view and only clears the dirty flag that invalidateAll sets. As a result, hasPendingBindings is
 * true only between construction or invalidateAll and the next pass.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityClockInListBindingImpl extends ActivityClockInListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set and is reduced to 0x1L by invalidateAll in the constructor;
     * executeBindings clears it without testing any bit.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // Numbering starts at 1 because slot 0 belongs to rootLayout, which is located by its tag
        // rather than by id.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vBackIV, 2);
        sViewsWithIds.put(R.id.vTitleTV, 3);
        sViewsWithIds.put(R.id.home_iv_search, 4);
        sViewsWithIds.put(R.id.vAllSearchET, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.vAppBarLayout, 7);
        sViewsWithIds.put(R.id.filterView, 8);
        sViewsWithIds.put(R.id.fl_statview, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.publishBtn, 11);
    }

    public ActivityClockInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityClockInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 8 feeds filterView, the first
        // view argument, and slot 1 feeds titleBar, the seventh, so a wrong index shows up as a
        // ClassCastException or a mismatched view.
        super(bindingComponent, root, 0, (com.ralrarix.motorfans.modules.ride.route.DataFilterView)bindings[8],
                (android.widget.FrameLayout)bindings[9], (androidx.appcompat.widget.AppCompatImageView)bindings[4],
                (android.widget.ImageView)bindings[11], (androidx.recyclerview.widget.RecyclerView)bindings[10],
                (com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout)bindings[6],
                (android.widget.RelativeLayout)bindings[1], (android.widget.TextView)bindings[5],
                (com.google.android.material.appbar.AppBarLayout)bindings[7], (android.widget.ImageView)bindings[2],
                (android.widget.TextView)bindings[3]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find rootLayout.
        this.rootLayout.setTag(null);
        // Registers this binding on root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run now, so repeated calls before it runs produce a
        // single pass.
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no field to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
