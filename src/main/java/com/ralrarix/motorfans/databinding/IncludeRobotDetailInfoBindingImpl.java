/*
 * Concrete binding for include_robot_detail_info: it locates every view by id, passes them to the
 * abstract parent, and runs a binding pass that has no values to write. The static id table
 * assigns each view id a slot in the array that mapBindings fills, and the second constructor
 * reads those slots in the parent's field order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, reading and writing it only inside blocks synchronized on
 * this instance. Invalidation raises a bit and asks for a rebind, and executing the bindings
 * clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class IncludeRobotDetailInfoBindingImpl extends IncludeRobotDetailInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a view id to an array slot from 1 to 24; slot 0 is the root
        // LinearLayout, which has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main_image, 1);
        sViewsWithIds.put(R.id.vImgCoverIV, 2);
        sViewsWithIds.put(R.id.vWhiteIvTitleBg, 3);
        sViewsWithIds.put(R.id.vSingCoverIV, 4);
        sViewsWithIds.put(R.id.img_motor, 5);
        sViewsWithIds.put(R.id.vImgSubKingLL, 6);
        sViewsWithIds.put(R.id.text_total_num, 7);
        sViewsWithIds.put(R.id.view_line_zero, 8);
        sViewsWithIds.put(R.id.text_wg_num, 9);
        sViewsWithIds.put(R.id.view_line_one, 10);
        sViewsWithIds.put(R.id.text_qz_num, 11);
        sViewsWithIds.put(R.id.view_line_ytmd, 12);
        sViewsWithIds.put(R.id.vOnePicTV, 13);
        sViewsWithIds.put(R.id.vCarInfoContainerRL, 14);
        sViewsWithIds.put(R.id.iv_setting, 15);
        sViewsWithIds.put(R.id.text_title, 16);
        sViewsWithIds.put(R.id.llPriceRoot, 17);
        sViewsWithIds.put(R.id.llPriceActivityParent, 18);
        sViewsWithIds.put(R.id.tvPriceActivityDesc, 19);
        sViewsWithIds.put(R.id.tvPriceActivity, 20);
        sViewsWithIds.put(R.id.llPriceParent, 21);
        sViewsWithIds.put(R.id.text_price_desc, 22);
        sViewsWithIds.put(R.id.text_price, 23);
        sViewsWithIds.put(R.id.vTagRV, 24);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeRobotDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the 24 id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public IncludeRobotDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange always returning
        // false; each cast follows the id table, for example slot 5 holds img_motor and becomes
        // imgMotor, and slot 24 holds vTagRV.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.RotateImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.ralrarix.motorfans.view.TouchClickImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the view passed
        // in so later lookups on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; only executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; with no expressions in the layout, no view is written.
            mDirtyFlags = 0;
        }
    }
}
