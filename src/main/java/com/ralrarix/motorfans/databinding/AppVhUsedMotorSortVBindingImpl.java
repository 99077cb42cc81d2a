/*
 * Binds one sort-option row of a used-motorcycle list. A single TextView shows the view object's
 * showName, and its clicks go to the item-interaction handler along with the holder's adapter
 * position. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those flags under the instance lock and updates only what
 * the set bits cover. The constructor sets the full-invalidate bit 0x10 through invalidateAll, so
 * the first pass attaches the click listener, while later setVo calls only refresh the text.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhUsedMotorSortVBindingImpl extends AppVhUsedMotorSortVBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseBindingIds = null;
    /**
     * Dirty bits are 0x1 for vo, 0x4 for itemInteract, 0x8 for vh and 0x10 for a full invalidate.
     * Every method that touches this field does so inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener labelClickListener;

    public AppVhUsedMotorSortVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a one-slot array, and slot 0 is the label
        // TextView passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseBindingIds));
    }
    public AppVhUsedMotorSortVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textLabel.setTag(null);
        setRootTag(root);
        // listeners
        labelClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings both writes the text and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x10. Both
                // masks in executeBindings (0x11 and 0x10) match 0x10, so no pending update is
                // lost.
                mDirtyFlags = 0x10L;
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
        // Each id is the same value the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2) variable);
        }
        else if (7 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract) variable);
        }
        else if (113 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        // Only stores the value and sets no dirty bit, so changing bp alone schedules no rebind.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // bind marks a new pass instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voShowName = null;
        com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2 vo = mVo;

        // Mask 0x11 is vo (0x1) or full invalidate (0x10). After setVo alone the flags are 0x1, so
        // 0x1 & 0x11 is nonzero and the text updates, while 0x1 & 0x10 is zero and the listener is
        // not reapplied. A null vo leaves voShowName null, and the label is set from null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (vo != null) {
                    // read vo.showName
                    voShowName = vo.getShowName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, voShowName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 0x10 is set, which happens through invalidateAll, so the listener
            // is attached once rather than on every data change.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.textLabel, this.labelClickListener, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract itemInteract = mItemInteract;
        // vh
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;

        // The click is dropped when either itemInteract or vh is null. Otherwise vo is passed even
        // if null, together with the position the holder reports at click time.
        if (itemInteract != null) {
            // is vh != null
            boolean vhNotNull = false;

            vhNotNull = (vh) != (null);
            if (vhNotNull) {
                itemInteract.onItemClick(vo, (vh.getBindingAdapterPosition()));
            }
        }
    }
}
