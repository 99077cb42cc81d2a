/*
 * Holds the concrete view binding for a report screen: a static table gives each view id a slot,
 * mapBindings fills a 24-slot array from the inflated tree, and the second constructor casts those
 * slots into the superclass's view fields. A long bit mask tracks pending work: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * writing any view. The one variable, bp, is stored by setBp but not read here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityEssayPowerReportBindingImpl extends ActivityEssayPowerReportBinding {

    /**
     * No other layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.power_layout, 4);
        sViewsWithIds.put(R.id.powerType, 5);
        sViewsWithIds.put(R.id.power_divider, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.name_line, 9);
        sViewsWithIds.put(R.id.idCardLayout, 10);
        sViewsWithIds.put(R.id.card_pos, 11);
        sViewsWithIds.put(R.id.card_obv, 12);
        sViewsWithIds.put(R.id.license_layout, 13);
        sViewsWithIds.put(R.id.license_img, 14);
        sViewsWithIds.put(R.id.idCardLine, 15);
        sViewsWithIds.put(R.id.phone_num, 16);
        sViewsWithIds.put(R.id.report_content, 17);
        sViewsWithIds.put(R.id.tv_count, 18);
        sViewsWithIds.put(R.id.imgList, 19);
        sViewsWithIds.put(R.id.rule_layout, 20);
        sViewsWithIds.put(R.id.rule_icon, 21);
        sViewsWithIds.put(R.id.rl_bottom, 22);
        sViewsWithIds.put(R.id.tv_publish, 23);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Allocates 24 slots, one for the root plus the 23 ids in sViewsWithIds.
     */
    public ActivityEssayPowerReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityEssayPowerReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the superclass constructor's parameters, not in slot
        // order; for example card_obv is in slot 12 yet is passed first, so a change to the table
        // or to that parameter list must be matched in the other.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.mine.feedback.report.ImageSelectView) bindings[12]
            , (com.ralrarix.motorfans.mine.feedback.report.ImageSelectView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.ralrarix.motorfans.mine.feedback.report.ImageSelectView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            );
        // The root RelativeLayout is in slot 0 and is kept in a field of this class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the mask ends at
        // 0x2 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the mask with this object's lock, as every method here that touches it does.
        synchronized(this) {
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
        // Only id 7 is handled; any other id leaves this false.
        boolean variableSet = true;
        // 7 is the variable id of bp
        if (7 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    /**
     * Nothing is observed, since the superclass was given 0 local fields, so field changes never
     * trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the mask to 0, which makes hasPendingBindings return false; no view is written.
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
