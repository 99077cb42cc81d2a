/*
 * Holds the views of a layout whose root is a LinearLayout containing a search row, an image view,
 * a clearable edit text, a sliding tab layout, a view pager, a recycler view and a second
 * LinearLayout. The static map gives each view id a slot, and mapBindings fills an eight-slot
 * array from the inflated tree. The constructor then hands those slots to the superclass fields.
 * No variables are bound, so the dirty flag only records whether a rebind pass is still pending.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class RichPublishChooseArticleFatherFragmentBindingImpl extends RichPublishChooseArticleFatherFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 is reserved for the root, so
     * seven ids plus the root give the eight slots requested below.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.vAllZoneSearchLL, 1);
        viewIndexMap.put(R.id.home_iv_search, 2);
        viewIndexMap.put(R.id.id_et_search, 3);
        viewIndexMap.put(R.id.tab_layout, 4);
        viewIndexMap.put(R.id.view_pager, 5);
        viewIndexMap.put(R.id.recyclerView, 6);
        viewIndexMap.put(R.id.llNoData, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RichPublishChooseArticleFatherFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }
    public RichPublishChooseArticleFatherFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the tab
        // layout stored at slot 4 is cast to SlidingTabLayout2 and passed fifth. The leading 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.ClearableEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The root occupies slot 0 and is kept in this class because the superclass has no field
        // for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
