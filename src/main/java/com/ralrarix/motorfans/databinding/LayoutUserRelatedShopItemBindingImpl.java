/*
 * Binds one row of a user-related shop list to its views: the shop name, two visibility-driven
 * icons, a styled label, and a click handler on the whole row. Setting the item interaction or the
 * shop value object records a dirty bit and requests a rebind, and executeBindings later reads
 * those bits to decide which views to refresh. Bit 0x8 is set only by invalidateAll, so the click
 * listener and label shape are applied only on a full bind. A row click goes through the generated
 * callback into _internalCallbackOnClick, which forwards the current value object to the item
 * interaction.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutUserRelatedShopItemBindingImpl extends LayoutUserRelatedShopItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id get fixed slots 5 to 7 in the bindings array; slots 0 to 4 hold
        // the views with bound expressions.
        sViewsWithIds.put(R.id.iv_shop_icon, 5);
        sViewsWithIds.put(R.id.llCenter, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public LayoutUserRelatedShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots, 0 to 7, match the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutUserRelatedShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again.
        this.ivHaloAuthor.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIn.setTag(null);
        this.tvShopName.setTag(null);
        this.vSecondHandIV.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit is set, which also makes hasPendingBindings return true
                // until executeBindings runs.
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
        boolean variableSet = true;
        // These numeric ids are the data-binding variable ids for itemInteract, vo and vh; an
        // unknown id returns false and stores nothing.
        if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.message.vh.UserRelatedShopItemInteract) variable);
        }
        else if (117 == variableId) {
            setVo((com.ralrarix.motorfans.message.vh.UserRelatedShopVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.message.vh.UserRelatedShopItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.message.vh.UserRelatedShopVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Unlike the other setters, this stores the holder without a dirty bit or rebind, because
        // no expression reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String voString = null;
        com.ralrarix.motorfans.message.vh.UserRelatedShopVO2 vo = mVo;
        boolean voHasAppointType = false;
        boolean voIsSecondHandMember = false;

        // 0xa is vo (0x2) or full bind (0x8). For example, setVo after the first bind leaves flags
        // 0x2, and 0x2 & 0xa is nonzero, so the views refresh; setItemInteract alone gives 0x1,
        // and 0x1 & 0xa is 0, so nothing here runs.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo, the text stays null and both flags stay false, and these values
                // are still pushed to the views below.
                if (vo != null) {
                    // read vo.shopName
                    voString = vo.getShopName();
                    // read vo.hasAppointType
                    voHasAppointType = vo.getHasAppointType();
                    // read vo.isSecondHandMember()
                    voIsSecondHandMember = vo.isSecondHandMember();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivHaloAuthor.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voHasAppointType));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, voString);
            this.vSecondHandIV.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsSecondHandMember));
        }
        // 0x2 & 0x8 is 0, so a vo change alone skips this block; the click listener and the
        // label's rounded-rectangle background are set only on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.clickCallback, null, null, null);
            osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(this.tvIn, osp.leobert.android.davinci.DaVinCiExpression.shape().rectAngle().corner("18dp").solid("#FF5924"), null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vo
        com.ralrarix.motorfans.message.vh.UserRelatedShopVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.message.vh.UserRelatedShopItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // The interaction is read at click time, so setting it later needs no rebind; when it is
        // null the click is ignored, while a null vo is passed on as is.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
