/*
 * Concrete binding for rich_publish_dialog. It maps twenty-six view ids to slots 1 to 26, and
 * mapBindings collects the inflated views into a twenty-seven-slot array with the root at slot 0.
 * The constructor hands those views to the superclass. No variables or observables are bound, so
 * the dirty flag only records whether a rebind pass is outstanding, and executeBindings just
 * clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class RichPublishDialogBindingImpl extends RichPublishDialogBinding  {

    /**
     * No included layouts are registered, so every view is found through viewIndexMap by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The root has no entry here. It always takes slot 0, which becomes llTotal.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.viewTopView, 1);
        viewIndexMap.put(R.id.ll_all, 2);
        viewIndexMap.put(R.id.ivDown, 3);
        viewIndexMap.put(R.id.rlCreate, 4);
        viewIndexMap.put(R.id.tvCreateTitle, 5);
        viewIndexMap.put(R.id.tvCreateContent, 6);
        viewIndexMap.put(R.id.viewCreate, 7);
        viewIndexMap.put(R.id.coverLayout, 8);
        viewIndexMap.put(R.id.tvCover, 9);
        viewIndexMap.put(R.id.select_btn_layout, 10);
        viewIndexMap.put(R.id.select_img_layout, 11);
        viewIndexMap.put(R.id.coverLine, 12);
        viewIndexMap.put(R.id.tvZoneTitle, 13);
        viewIndexMap.put(R.id.tvZoneTitleInfo, 14);
        viewIndexMap.put(R.id.tvZoneContent, 15);
        viewIndexMap.put(R.id.selectRecyclerView, 16);
        viewIndexMap.put(R.id.horizontalRecyclerView, 17);
        viewIndexMap.put(R.id.tvCarTitle, 18);
        viewIndexMap.put(R.id.tvCarContent, 19);
        viewIndexMap.put(R.id.notice_tv, 20);
        viewIndexMap.put(R.id.notice_btn, 21);
        viewIndexMap.put(R.id.switchOriginal, 22);
        viewIndexMap.put(R.id.tvSetTalk, 23);
        viewIndexMap.put(R.id.tvAI, 24);
        viewIndexMap.put(R.id.tvRule, 25);
        viewIndexMap.put(R.id.tvPublish, 26);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public RichPublishDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-seven slots: the root plus the ids mapped to 1 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIndexMap));
    }
    public RichPublishDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter list. For example, coverLayout is
        // passed first but read from slot 8, and llTotal is read from slot 0, the root itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ralrarix.motorfans.ui.widget.SelectBtnLayout) bindings[10]
            , (com.ralrarix.motorfans.ui.widget.SelectImageLayout) bindings[11]
            , (com.ralrarix.motorfans.view.HorizontalRecyclerView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clears the tag on the root view now that it has been captured as llTotal.
        this.llTotal.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for the same
        // view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
