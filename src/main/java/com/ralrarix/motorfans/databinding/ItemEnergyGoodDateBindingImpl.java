/*
 * Concrete binding for item_energy_good_date: it finds the five id'd views plus the root, accepts
 * the vo variable, and runs a binding pass that writes nothing to the views. setVariable routes
 * one variable id to setVo, and setVo keeps the object for getVo. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock, with invalidation
 * setting a bit and execution clearing it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ItemEnergyGoodDateBindingImpl extends ItemEnergyGoodDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataTv, 1);
        sViewsWithIds.put(R.id.cardBg, 2);
        sViewsWithIds.put(R.id.energyCount, 3);
        sViewsWithIds.put(R.id.dateEnergyIcon, 4);
        sViewsWithIds.put(R.id.dot, 5);
    }
    /**
     * Starts all-ones, so the binding counts as pending; the constructor's invalidateAll then
     * replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemEnergyGoodDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the five id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEnergyGoodDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, becomes carLayout, so this binding keeps no separate rootLayout
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[3]
            );
        // Clears the root's tag, after which setRootTag records this binding on the view passed
        // in.
        this.carLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit with value 2; any nonzero value makes hasPendingBindings
                // report true.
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
        // Only this variable id is accepted; any other id makes the method return false and leaves
        // mVo unchanged.
        if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData Vo) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so the value
        // is just kept for getVo.
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written here, whatever vo holds.
            mDirtyFlags = 0;
        }
    }
}
