/*
 * Binds a user-info header layout to an EMMineUserInfoVO and an EMMineUserInfoInteract. Three
 * counts from the VO are written into text views, and taps on three rows are sent back to the
 * interact. Each setter stores its variable, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Click listeners carry a source id of 1, 2 or 3, and _internalCallbackOnClick
 * reads the current mVo and mItemInteract when the tap happens.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class LayoutEmMineUserInfoBindingImpl extends LayoutEmMineUserInfoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. These eight views, in slots 7 to
        // 14, have no binding expressions and are found by id; slots 1 to 6 hold the views bound
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headImgBg, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvNameReview, 10);
        sViewsWithIds.put(R.id.imageUserArrow, 11);
        sViewsWithIds.put(R.id.tvLoginDesc, 12);
        sViewsWithIds.put(R.id.vUserActionCntInfo, 13);
        sViewsWithIds.put(R.id.tv_energy, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llPraise;
    @NonNull
    public final com.ralrarix.motorfans.view.font.DinProTextView tvPraiseCount;
    @NonNull
    public final android.widget.LinearLayout llFollowing;
    @NonNull
    public final com.ralrarix.motorfans.view.font.DinProTextView tvFollowingCount;
    @NonNull
    public final android.widget.LinearLayout llFollower;
    @NonNull
    public final com.ralrarix.motorfans.view.font.DinProTextView tvFollowerCount;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener followerClickCallback;
    @Nullable
    public final android.view.View.OnClickListener followingClickCallback;
    @Nullable
    public final android.view.View.OnClickListener praiseClickCallback;

    public LayoutEmMineUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one for each index from 0 to 14: the root at 0, the bound views at 1
        // to 6 and the id-only views from sViewsWithIds at 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutEmMineUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes its views in its own parameter order, so each cast picks
        // the slot that sViewsWithIds gave that view. Changing an id in that table means changing
        // the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.ralrarix.motorfans.common.HaloAuthorView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tag on the root and on slots 1 to 6, the views the layout marked for binding.
        this.clRoot.setTag(null);
        this.llPraise = (android.widget.LinearLayout) bindings[1];
        this.llPraise.setTag(null);
        this.tvPraiseCount = (com.ralrarix.motorfans.view.font.DinProTextView) bindings[2];
        this.tvPraiseCount.setTag(null);
        this.llFollowing = (android.widget.LinearLayout) bindings[3];
        this.llFollowing.setTag(null);
        this.tvFollowingCount = (com.ralrarix.motorfans.view.font.DinProTextView) bindings[4];
        this.tvFollowingCount.setTag(null);
        this.llFollower = (android.widget.LinearLayout) bindings[5];
        this.llFollower.setTag(null);
        this.tvFollowerCount = (com.ralrarix.motorfans.view.font.DinProTextView) bindings[6];
        this.tvFollowerCount.setTag(null);
        // Links the root view back to this binding, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // listeners
        this.followerClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        this.followingClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        this.praiseClickCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and listener is assigned, because the rebind it
        // schedules reads all of them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only flag 0x8, the full-refresh bit.
                // executeBindings treats 0x8 as a signal to reattach the click listeners and,
                // through the 0xc mask, to reread the VO.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, including the all-ones value the field holds
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id. Any id not listed here returns false, telling the caller that
        // this layout has no such variable.
        if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract) variable);
        }
        else if (113 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Flag 0x1 marks the interact. The interact itself is read only in
            // _internalCallbackOnClick, when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder only: it sets no flag and requests no rebind, and executeBindings does
        // not read it.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Flag 0x4 marks the VO, so the next executeBindings rereads its three counts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the constructor registers no observable fields (its
        // local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voFollowingCount = null;
        java.lang.String voFollowerCount = null;
        // Reads mVo once into a local, so all three counts come from the same object even if setVo
        // runs meanwhile.
        com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO vo = mVo;
        java.lang.String voPraiseCount = null;

        // The mask 0xc is 0x4 | 0x8, meaning a VO change or a full refresh. For example, after
        // setVo alone the flags are 0x4: 0x4 & 0xc is 0x4, so the counts are reread, but 0x4 & 0x8
        // is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null VO the three strings stay null and are still passed to setText
                // below.
                if (vo != null) {
                    // read vo.followingCount
                    voFollowingCount = vo.getFollowingCount();
                    // read vo.followerCount
                    voFollowerCount = vo.getFollowerCount();
                    // read vo.praiseCount
                    voPraiseCount = vo.getPraiseCount();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full refresh, such
        // as the one invalidateAll schedules from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each row gets its listener through setClickedWithTrack2, with the three trailing
            // arguments passed as null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.llPraise, this.praiseClickCallback, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.llFollowing, this.followingClickCallback, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.llFollower, this.followerClickCallback, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Writes the counts read above, or null for each when there was no VO.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraiseCount, voPraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingCount, voFollowingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowerCount, voFollowerCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO vo = mVo;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract itemInteract = mItemInteract;



        // sourceId is the id given to each listener in the constructor. An id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                // A null interact turns the tap into a no-op. vo is passed on exactly as read, so
                // it may be null.
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onPraiseClicked(vo);
                }
                break;
            }
            case 2: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Source 2 (the following row) and source 3 (the follower row) both call
                    // onFollowingClicked. They differ only in the second argument: 0 here and 1
                    // below.
                    itemInteract.onFollowingClicked(vo, 0);
                }
                break;
            }
            case 3: {
                // itemInteract != null
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onFollowingClicked(vo, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vh
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
