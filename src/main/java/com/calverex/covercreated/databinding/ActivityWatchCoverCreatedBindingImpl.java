/*
 * Builds the activity binding by locating its views through a fixed id-to-slot table and then
 * running an empty binding pass, since no variables are bound. mDirtyFlags tracks pending work:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.calverex.covercreated.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calverex.covercreated.R;

public class ActivityWatchCoverCreatedBindingImpl extends ActivityWatchCoverCreatedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 are the views found by id. Slot 0 holds the root, so the root needs no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBottomParent, 1);
        sViewsWithIds.put(R.id.ccfView, 2);
        sViewsWithIds.put(R.id.flSelectMedia, 3);
        sViewsWithIds.put(R.id.sv2, 4);
        sViewsWithIds.put(R.id.clTopParent, 5);
        sViewsWithIds.put(R.id.viewTopMargin, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.sv, 9);
    }

    public long mDirtyFlags = -1L;


    public ActivityWatchCoverCreatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine ids above; a smaller count would leave an index
        // such as 9 (sv) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityWatchCoverCreatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calverex.covercreated.view.CoverCreatedFrameView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.calverex.covercreated.view.CustomSurfaceView) bindings[9]
            , (com.calverex.covercreated.view.CustomSurfaceView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The layout tag on the root has already been checked by the mapper, so it is cleared
        // here, and setRootTag then attaches this binding to the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and 1 is the only flag because
                // there are no variables.
                mDirtyFlags = 0x1L;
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
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that runs, so hasPendingBindings reports false after this
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
