/*
 * Concrete binding for app_vh_mall_self_spike. It resolves ten views from the inflated root and
 * attaches one click listener each to viewSelf and viewSecKill. Those clicks reach mItemInteract
 * together with the current mVo. Setters store values and set dirty bits, but executeBindings
 * reacts only to the full-rebind bit, so the listeners are attached after invalidateAll. The click
 * path then reads the latest fields when a click happens rather than relying on a rebind. Every
 * read and write of mDirtyFlags is inside synchronized(this).
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2;

public class AppVhMallSelfSpikeBindingImpl extends AppVhMallSelfSpikeBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 3 to 9; slots 0 to 2 (parent, viewSelf,
        // viewSecKill) are not listed, so mapBindings locates them by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.ziYingStr, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layoutSecKillTop, 6);
        sViewsWithIds.put(R.id.zhengPinStr, 7);
        sViewsWithIds.put(R.id.tvCountDown, 8);
        sViewsWithIds.put(R.id.recyclerSecKill, 9);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AppVhMallSelfSpikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 10-slot array, one slot for each view the super constructor
        // receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhMallSelfSpikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange can always return false.
        // The slot casts must match sViewsWithIds and the layout tags: for example, slot 6 is
        // layoutSecKillTop and slot 0 is the root parent.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the three tag-located views once they are captured;
        // setRootTag then tags the root with this binding.
        this.parent.setTag(null);
        this.viewSecKill.setTag(null);
        this.viewSelf.setTag(null);
        setRootTag(root);
        // Source id 2 routes viewSecKill clicks and id 1 routes viewSelf clicks into the switch in
        // _internalCallbackOnClick.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 8L rather than OR-ing it in, which drops any pending 0x1 or 0x4 bits;
                // executeBindings does not test those bits anyway.
                mDirtyFlags = 8L;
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
        // Any other id leaves variableSet false, telling the caller that this layout has no such
        // variable.
        if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract) variable);
        }
        else if (113 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind even though executeBindings never tests that bit; the new
     * value still takes effect because clicks read mItemInteract directly.
     */
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Only stores the holder, with no dirty bit, notification or rebind, since neither
     * executeBindings nor the click path reads mVh.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so bits set by a setter after this point
     * are kept for the next pass. For example, after setVo alone the snapshot is 0x4, which fails
     * the 0x8 test, so nothing is rebound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.viewSecKill, this.mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.viewSelf, this.mCallback1, null, null, null);
        }
    }

    /**
     * Copying both fields first means a concurrent setter cannot null itemInteract between the
     * null check and the call. vo is forwarded even when null, and any other source id falls
     * through the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MallSelfSpikeItemInteract itemInteract = mItemInteract;
        MallSelfSpikeVO2 vo = mVo;
        switch(sourceId) {
            case 1: {
                if (itemInteract != null) {
                    itemInteract.onSelfItemClick(vo);
                }
                break;
            }
            case 2: {
                if (itemInteract != null) {
                    itemInteract.onSecKillItemClick(vo);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L itemInteract, 0x4L vo, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
