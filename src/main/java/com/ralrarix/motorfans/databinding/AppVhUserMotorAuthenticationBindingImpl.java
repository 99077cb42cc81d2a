/*
 * Implements the authentication row: it shows an image and an interest count read from vo.info().
 * Taps on actionText go to the handler's onUserMotorAuthenticationClick with the current vo. The
 * setters for itemInteract and vo set dirty bits and request a rebind, while setVh only stores its
 * value. executeBindings copies the bits under the lock and refreshes the image and count when vo
 * changed or on a full invalidate. It attaches the click listener only on the full invalidate that
 * the constructor requests. The drawable passed along with the image URL follows
 * DayNightDao.isNight() at each refresh.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.spdao.DayNightDao;

public class AppVhUserMotorAuthenticationBindingImpl extends AppVhUserMotorAuthenticationBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseBindingIds;
    static {
        sparseBindingIds = new SparseIntArray();
        sparseBindingIds.put(R.id.tv_pub_name, 4);
    }
    // views
    @NonNull
    public final ImageView goodPicImage;
    @NonNull
    public final TextView favCntText;
    @NonNull
    public final TextView actionText;
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    /**
     * Dirty bits are 0x1 for itemInteract, 0x2 for vo and 0x8 for a full invalidate. 0x10 and 0x20
     * are ORed only into the local copy during a bind.
     */
    public long mDirtyFlags = -1L;

    public AppVhUserMotorAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: root LinearLayout at 0, image at 1, count text at 2, action text at 3
        // and tv_pub_name at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseBindingIds));
    }
    public AppVhUserMotorAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.goodPicImage = (android.widget.ImageView) bindings[1];
        this.goodPicImage.setTag(null);
        this.favCntText = (android.widget.TextView) bindings[2];
        this.favCntText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        this.shangbu.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. Both checks in executeBindings (masks 0xa and
                // 0x8) match it, so a full pass covers the vo data and the listener.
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
        // Each id is the same value the matching setter passes to notifyPropertyChanged, and any
        // other id returns false.
        if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract) variable);
        }
        else if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stored without a dirty bit, and the click callback here uses only vo and itemInteract.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy and clear happen in one locked step, so a setter that runs during the bind
        // marks a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favCntLabel = null;
        // read Vo.info.favCnt
        java.lang.String voInfoFavCnt = null;
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2 vo = mVo;
        // read Vo.info.goodPic
        java.lang.String voInfoGoodPic = null;
        // read Vo.info
        com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean voInfo = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // mark whether the night or the day theme applies
            dirtyFlags |= DayNightDao.isNight() ? 0x20L : 0x10L;
        }

        // Mask 0xa is vo (0x2) or full invalidate (0x8). After setVo alone the flags are 0x2, so
        // 0x2 & 0xa is nonzero and the image and count refresh, while 0x2 & 0x8 is zero and the
        // listener step is skipped. A lone setItemInteract (0x1) matches neither mask.
        if ((dirtyFlags & 0xaL) != 0) {

                if (vo != null) {
                    // read Vo.info
                    voInfo = vo.info();
                }

                // A null vo or null info leaves both strings null. The concatenation below then
                // yields the text null followed by the fixed suffix, because Java string
                // concatenation renders null that way.
                if (voInfo != null) {
                    // read Vo.info.favCnt
                    voInfoFavCnt = voInfo.getFavCnt();
                    // read Vo.info.goodPic
                    voInfoGoodPic = voInfo.getGoodPic();
                }
                // read Vo.info.favCnt + "人对这款车感兴趣"
                favCntLabel = ((voInfoFavCnt) + ("人对这款车感兴趣"));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the image URL, the number 4 and a drawable chosen by isNight(): the _n
            // variant at night and the other by day. The theme is read at each refresh, so a theme
            // switch shows only after the next vo change or full invalidate.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgWithHolder(this.goodPicImage, voInfoGoodPic, 4,
                    DayNightDao.isNight() ? com.ralrarix.motorfans.ui.R.drawable.publishimg_img_n
                    : com.ralrarix.motorfans.ui.R.drawable.publishimg_img);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favCntText, favCntLabel);
        }
        // Only the constructor's full invalidate reaches this branch, so the listener is attached
        // once.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.actionText, this.actionClickListener, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract itemInteract = mItemInteract;

        // The click is ignored without a handler. vo is passed even when null, and sourceId is not
        // checked because actionText is the only view using this listener.
        if (itemInteract != null) {

            itemInteract.onUserMotorAuthenticationClick(vo);
        }
    }
}
