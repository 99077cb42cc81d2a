/*
 * Supplies the concrete binding for the evtol detail layout, which has views but no variable cases
 * or expressions. A static id table assigns each view a slot, mapBindings fills a 34-slot array
 * from the inflated root, and the second constructor casts the slots into the superclass fields. A
 * dirty mask is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which updates no view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityEvtolDetailBindingImpl extends ActivityEvtolDetailBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id gets a slot from 1 to 33; slot 0 is the root FrameLayout, which needs no entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ivModel, 2);
        sViewsWithIds.put(R.id.llPreviewParent, 3);
        sViewsWithIds.put(R.id.tvImageCount, 4);
        sViewsWithIds.put(R.id.tvImagePreview, 5);
        sViewsWithIds.put(R.id.ivModelParams, 6);
        sViewsWithIds.put(R.id.tvModelName, 7);
        sViewsWithIds.put(R.id.llPriceParent, 8);
        sViewsWithIds.put(R.id.tvModelPriceDesc, 9);
        sViewsWithIds.put(R.id.tvModelPrice, 10);
        sViewsWithIds.put(R.id.rvTagContent, 11);
        sViewsWithIds.put(R.id.viewSplitLine, 12);
        sViewsWithIds.put(R.id.llModelParamsDescParent, 13);
        sViewsWithIds.put(R.id.llModelParamsParent, 14);
        sViewsWithIds.put(R.id.tvModelGX, 15);
        sViewsWithIds.put(R.id.tvModelJS, 16);
        sViewsWithIds.put(R.id.tvModelXH, 17);
        sViewsWithIds.put(R.id.tvModelYS, 18);
        sViewsWithIds.put(R.id.clToolBarParent, 19);
        sViewsWithIds.put(R.id.viewTopMargin, 20);
        sViewsWithIds.put(R.id.ivBack, 21);
        sViewsWithIds.put(R.id.ivActionMore, 22);
        sViewsWithIds.put(R.id.tvWatchName, 23);
        sViewsWithIds.put(R.id.xTablayout, 24);
        sViewsWithIds.put(R.id.vpContent, 25);
        sViewsWithIds.put(R.id.viewProgress, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.tvProgress, 28);
        sViewsWithIds.put(R.id.tvFav, 29);
        sViewsWithIds.put(R.id.llPKParent, 30);
        sViewsWithIds.put(R.id.llPK, 31);
        sViewsWithIds.put(R.id.nbPK, 32);
        sViewsWithIds.put(R.id.ivPublish, 33);
    }

    /**
     * 34 slots: the root plus the 33 mapped ids.
     */
    public ActivityEvtolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityEvtolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order; for example
        // bindings[0], the root, is passed third as flRoot, and bindings[33] is passed eighth as
        // ivPublish.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ralrarix.motorfans.view.NumBadge) bindings[32]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (com.androidkun.xtablayout.XTabLayout) bindings[24]
            );
        // flRoot is the root view; its tag is cleared after mapping, and setRootTag then attaches
        // this binding to the root.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Called after the field initializer sets the mask to all ones, so the mask ends at 0x1
        // with a rebind requested.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x1 rather than OR-ing into it, then schedules a rebind through the
     * library.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit of the mask is set, read under the same lock that writes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since no variable has a case here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because the superclass was given 0 local fields and so no field is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the mask to 0 and writes no view, so after this runs hasPendingBindings returns false
     * until invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
