/*
 * Concrete binding for the configuration layout. A static table assigns each view with an id a
 * slot. The constructor has mapBindings fill a 13-slot array and passes the slots to the parent as
 * typed views. A single dirty bit then tracks whether a rebind is pending. The layout declares no
 * variables and watches no fields, so binding makes no view updates.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class ActivityDetailHaloConfigBindingImpl extends ActivityDetailHaloConfigBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 1 to 12 in layout order. Slot 0 is the root, which needs no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSubKingFirstLL, 1);
        sViewsWithIds.put(R.id.vFirstKingValueTV, 2);
        sViewsWithIds.put(R.id.vFirstKingValueTag, 3);
        sViewsWithIds.put(R.id.vSubKingSecondLL, 4);
        sViewsWithIds.put(R.id.goodVolume, 5);
        sViewsWithIds.put(R.id.goodVolumeTag, 6);
        sViewsWithIds.put(R.id.vSubKingThirdLL, 7);
        sViewsWithIds.put(R.id.goodCylinder, 8);
        sViewsWithIds.put(R.id.goodCylinderTag, 9);
        sViewsWithIds.put(R.id.vSubKingFourthLL, 10);
        sViewsWithIds.put(R.id.goodCoolDown, 11);
        sViewsWithIds.put(R.id.goodCoolDownTag, 12);
    }

    public ActivityDetailHaloConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityDetailHaloConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence. The table maps goodCoolDown to slot 11,
        // so bindings[11] is passed first. The root, haloConfigLayout, comes from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // haloConfigLayout is the root from slot 0; its tag is cleared once mapping is done.
        this.haloConfigLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value left by the field initializer with one bit, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Any variable id is accepted and dropped, as the layout has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
