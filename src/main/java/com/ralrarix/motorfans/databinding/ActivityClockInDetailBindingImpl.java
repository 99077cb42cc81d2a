/*
 * Concrete binding for the clock-in detail layout: it locates every view, hands them to
 * ActivityClockInDetailBinding's constructor, and runs one binding step that calls underline on
 * moreCommentStr. mapBindings fills a 47-slot array from the root. The 44 views listed in
 * sViewsWithIds go to slots 3 to 46, and the three views found by tag (parent, moreCommentStr,
 * rootLayout) go to slots 0 to 2. mDirtyFlags records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings consumes it under the same lock. No variable or
 * observable field is tracked, so after the first pass nothing sets the flag again unless
 * invalidateAll is called.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityClockInDetailBindingImpl extends ActivityClockInDetailBinding {

    /**
     * No included layouts are expanded, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed here
     * because those views are reached through their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set, though invalidateAll in the constructor replaces it at once with
     * 0x1L. Bit 0 means the underline on moreCommentStr still needs applying, and every read and
     * write of this field holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        // Numbering starts at 3 so that id-based slots never collide with the tag-based slots 0 to
        // 2.
        sViewsWithIds.put(R.id.floatCommentBar, 3);
        sViewsWithIds.put(R.id.mall_coordinator, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.mall_brand_head_scroll, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.imgLayout, 8);
        sViewsWithIds.put(R.id.imgCount, 9);
        sViewsWithIds.put(R.id.passTip, 10);
        sViewsWithIds.put(R.id.mall_scroll_container, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.headBg, 13);
        sViewsWithIds.put(R.id.headImg, 14);
        sViewsWithIds.put(R.id.userName, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.addressDetail, 17);
        sViewsWithIds.put(R.id.distance, 18);
        sViewsWithIds.put(R.id.collectLayout, 19);
        sViewsWithIds.put(R.id.collect_btn, 20);
        sViewsWithIds.put(R.id.collectStr, 21);
        sViewsWithIds.put(R.id.collectCnt, 22);
        sViewsWithIds.put(R.id.guideView, 23);
        sViewsWithIds.put(R.id.clockInBtnLayout, 24);
        sViewsWithIds.put(R.id.clock_in_btn, 25);
        sViewsWithIds.put(R.id.clockInStr, 26);
        sViewsWithIds.put(R.id.clockInCnt, 27);
        sViewsWithIds.put(R.id.content, 28);
        sViewsWithIds.put(R.id.commentStr, 29);
        sViewsWithIds.put(R.id.myHeadIcon, 30);
        sViewsWithIds.put(R.id.commentLayout, 31);
        sViewsWithIds.put(R.id.commentRv, 32);
        sViewsWithIds.put(R.id.emptyView, 33);
        sViewsWithIds.put(R.id.noteSpace, 34);
        sViewsWithIds.put(R.id.noteStr, 35);
        sViewsWithIds.put(R.id.noteRv, 36);
        sViewsWithIds.put(R.id.titleLayoutWhite, 37);
        sViewsWithIds.put(R.id.topView1, 38);
        sViewsWithIds.put(R.id.image_back, 39);
        sViewsWithIds.put(R.id.shareBtn, 40);
        sViewsWithIds.put(R.id.titleLayoutBlack, 41);
        sViewsWithIds.put(R.id.topViewBlack, 42);
        sViewsWithIds.put(R.id.image_back_black, 43);
        sViewsWithIds.put(R.id.shareBtnBlack, 44);
        sViewsWithIds.put(R.id.publishBtn, 45);
        sViewsWithIds.put(R.id.editAgain, 46);
    }

    public ActivityClockInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one more than the highest slot used, 46, so slots 0 through 46 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    public ActivityClockInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the abstract constructor expects, so if the layout changes
        // a view's class, this fails with ClassCastException during construction. _localFieldCount
        // is 0, matching onFieldChange, which tracks nothing. As an example, slot 16 holds the
        // view with id address and becomes the first view argument.
        super(bindingComponent, root, 0, (android.widget.TextView)bindings[16],
                (android.widget.TextView)bindings[17], (com.google.android.material.appbar.AppBarLayout)bindings[5],
                (com.youth.banner.Banner)bindings[7], (android.widget.ImageView)bindings[25],
                (android.widget.LinearLayout)bindings[24], (android.widget.TextView)bindings[27],
                (android.widget.TextView)bindings[26], (android.widget.ImageView)bindings[20],
                (android.widget.TextView)bindings[22], (android.widget.LinearLayout)bindings[19],
                (android.widget.TextView)bindings[21], (android.widget.FrameLayout)bindings[31],
                (androidx.recyclerview.widget.RecyclerView)bindings[32], (android.widget.TextView)bindings[29],
                (android.widget.TextView)bindings[28], (android.widget.TextView)bindings[18],
                (androidx.appcompat.widget.AppCompatTextView)bindings[46], (android.widget.LinearLayout)bindings[33],
                (android.view.View)bindings[3], (android.view.View)bindings[23], (android.widget.FrameLayout)bindings[13],
                (com.ralrarix.motorfans.common.ui.widget.CircleImageView)bindings[14], (android.widget.ImageView)bindings[39],
                (android.widget.ImageView)bindings[43], (android.widget.TextView)bindings[9],
                (android.widget.LinearLayout)bindings[8], (androidx.constraintlayout.widget.ConstraintLayout)bindings[6],
                (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[4], (androidx.core.widget.NestedScrollView)bindings[11],
                (android.widget.TextView)bindings[1], (com.ralrarix.motorfans.common.ui.widget.CircleImageView)bindings[30],
                (androidx.recyclerview.widget.RecyclerView)bindings[36], (android.view.View)bindings[34],
                (android.widget.TextView)bindings[35], (com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout)bindings[0],
                (android.widget.TextView)bindings[10], (android.widget.ImageView)bindings[45],
                (android.widget.ImageView)bindings[40], (android.widget.ImageView)bindings[44],
                (android.widget.TextView)bindings[12], (android.widget.RelativeLayout)bindings[41],
                (android.widget.RelativeLayout)bindings[37], (android.view.View)bindings[38],
                (android.view.View)bindings[42], (android.widget.TextView)bindings[15]);

        // rootLayout is kept only in this subclass and comes from slot 2, not slot 0; slot 0 is
        // passed up as parent.
        this.rootLayout = (android.widget.FrameLayout) bindings[2];
        // The three tag-located views carry marker strings only for mapBindings; clearing them
        // frees each view's tag for other uses.
        this.rootLayout.setTag(null);
        this.moreCommentStr.setTag(null);
        this.parent.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the first pass dirty so that the first executeBindings applies the underline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so the scheduled pass is sure to
        // see it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass instead of running it now, so several invalidations
        // before it runs collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change
        // notification can arrive that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so an invalidateAll that lands
        // while the rest of this method runs is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only one tested. With the initial value 0x1L the test passes and the
        // underline call runs, while a later pass with flags at 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.underline(this.moreCommentStr, true);
        }
    }
}
