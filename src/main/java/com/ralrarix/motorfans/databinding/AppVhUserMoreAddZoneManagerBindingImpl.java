/*
 * Implements the add-button row: a RelativeLayout root wrapping the addCir image. A click on
 * addCir passes the current view object to the handler's onUserAddClicked. No view content depends
 * on vo or itemInteract, because they are read only when a click arrives. Their setters therefore
 * mark a bit and request a rebind that changes nothing on screen. executeBindings acts only on the
 * full-invalidate bit 0x8 that the constructor sets through invalidateAll, and on that pass it
 * installs the click listener.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhUserMoreAddZoneManagerBindingImpl extends AppVhUserMoreAddZoneManagerBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseBindingIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener addClickListener;
    /**
     * Dirty bits are 0x1 for vo, 0x2 for itemInteract and 0x8 for a full invalidate; setVh sets
     * none.
     */
    public long mDirtyFlags = -1L;

    public AppVhUserMoreAddZoneManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: bindings[0] is the root RelativeLayout and bindings[1] is the addCir
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseBindingIds));
    }
    public AppVhUserMoreAddZoneManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.addCir.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        addClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8. executeBindings tests only 0x8, so the
                // overwritten bits had no effect to lose.
                mDirtyFlags = 0x8L;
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
        // Routes each id to its matching setter, and ids this layout does not declare return
        // false.
        boolean variableSet = true;
        if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerVO2) variable);
        }
        else if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit or a notification, and the click path in this class never
        // reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy and clear happen under the lock, so a setter that runs during the bind queues
        // its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setItemInteract alone the flags are 0x2, and 0x2 & 0x8 is zero, so nothing is
        // rebound. The listener set on the first pass still reads mItemInteract at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.addCir, this.addClickListener, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerItemInteract itemInteract = mItemInteract;

        // Without a handler the click is ignored. vo is passed even when null, and sourceId is not
        // checked because addCir is the only view wired to this listener.
        if (itemInteract != null) {

            itemInteract.onUserAddClicked(vo);
        }
    }
}
