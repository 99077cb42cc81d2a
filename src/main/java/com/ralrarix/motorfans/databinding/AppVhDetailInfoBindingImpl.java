/*
 * Concrete binding that copies values from a DetailInfoVO2 into the detail-info item views. The
 * constructor resolves sixteen views from the inflated hierarchy, then calls invalidateAll so the
 * first pass binds everything. setVo and invalidateAll record bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * view object once, and applies text, visibility and a tag image. It also applies two shape
 * backgrounds that depend on no variable, so they are drawn only on a full rebind. The interaction
 * handler and view holder are stored but not read while binding.
 */
package com.ralrarix.motorfans.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoVO2;
import com.ralrarix.motorfans.ui.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

public class AppVhDetailInfoBindingImpl extends AppVhDetailInfoBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone,
     * so mapBindings finds every view through its binding index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tagLayoutTV;
    @NonNull
    public final TextView hintPriceTV;
    @NonNull
    public final LinearLayout couponTagLayout;
    @NonNull
    public final View selfGoodDivider;
    @NonNull
    public final LinearLayout sellInfoLayout;
    @NonNull
    public final AppCompatImageView tagImageView;
    @NonNull
    public final TextView couponBgTV;
    // 0x2: vo changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    /**
     * The 16 passed to mapBindings is the size of the bindings array. Indices 0 to 15 are the
     * slots the three-argument constructor reads.
     */
    public AppVhDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout. The eight views passed to super become the public fields
     * of AppVhDetailInfoBinding, while the rest are fields of this class only.
     */
    public AppVhDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been taken from the bindings array, removing the
        // marker that mapBindings used to locate it.
        this.rootLayout.setTag(null);
        this.tagLayoutTV = (TextView) bindings[10];
        this.tagLayoutTV.setTag(null);
        this.hintPriceTV = (TextView) bindings[12];
        this.hintPriceTV.setTag(null);
        this.couponTagLayout = (LinearLayout) bindings[13];
        this.couponTagLayout.setTag(null);
        this.selfGoodDivider = (View) bindings[15];
        this.selfGoodDivider.setTag(null);
        this.sellInfoLayout = (LinearLayout) bindings[2];
        this.sellInfoLayout.setTag(null);
        this.tagImageView = (AppCompatImageView) bindings[4];
        this.tagImageView.setTag(null);
        this.couponBgTV = (TextView) bindings[7];
        this.couponBgTV.setTag(null);
        this.vCouponRL.setTag(null);
        this.vCouponTV.setTag(null);
        this.vCouponTagTV.setTag(null);
        this.vMallItemEnergyTV.setTag(null);
        this.vMallSellCntTV.setTag(null);
        this.vMallTitleTV.setTag(null);
        this.vOriginPriceTV.setTag(null);
        this.vPriceTV.setTag(null);
        // Links the root view to this binding so the runtime can find the binding from that view.
        setRootTag(root);
        // Invalidating last means the first executeBindings sees the 0x8 bit and runs both the
        // view-object block and the background shapes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any pending 0x2 bit is replaced. Nothing is
                // lost, because 0x8 alone passes every test executeBindings makes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1 held before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setItemInteract((DetailInfoItemInteract) variable);
        }
        else if (117 == variableId) {
            setVo((DetailInfoVO2) variable);
        }
        else if (113 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable DetailInfoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable DetailInfoVO2 Vo) {
        // The field is stored before 0x2 is set under the lock, so a binding pass that sees the
        // bit also sees the new object. Property 117 is announced before the rebind is scheduled.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock matters for a setVo that arrives
        // while views are being updated. That call sets a fresh bit and schedules another pass
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVo once, so every value below comes from the same object even if setVo runs
        // during this pass.
        DetailInfoVO2 vo = mVo;
        String goodBeanDetailTagImg = null;
        CharSequence hintPriceAfterCoupon = null;
        SpannableStringBuilder spanTitleInfo = null;
        CharSequence priceStrWithoutFormat = null;
        CharSequence strCouponInfo = null;
        CharSequence strDiscountsPrice = null;
        CharSequence strHaloSubsidy = null;
        String goodBeanStrSellCnt = null;
        boolean isSelfGood = false;
        boolean notSelfGood = false;
        int couponStyleVisibility = 0;
        int tagImgVisibility = 0;
        int tagImgEmptyVisibility = 0;

        // 0xa is 0x2 | 0x8, so this block runs after setVo or after a full rebind. Example: setVo
        // alone leaves 0x2, and 0x2 & 0xa is 0x2. The views then refresh, but the 0x8 shape block
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean isCouponStyle = false;
            GoodDetailBean goodBean = null;
            // With a null vo every local keeps its default. isCouponStyle is false, so the coupon
            // row is GONE. isSelfGood is false, so notSelfGood becomes true. All texts stay null,
            // and goodBean stays null, which leaves the tag image string null.
            if (vo != null) {
                isCouponStyle = vo.isCouponStyle();
                strDiscountsPrice = vo.strDiscountsPrice();
                hintPriceAfterCoupon = vo.hintPriceAfterCoupon();
                spanTitleInfo = vo.spanTitleInfo();
                isSelfGood = vo.isSelfGood();
                strHaloSubsidy = vo.strHaloSubsidy();
                goodBean = vo.getGoodBean();
                priceStrWithoutFormat = vo.getPriceStrWithoutFormat();
                strCouponInfo = vo.strCouponInfo();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isCouponStyle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            couponStyleVisibility = isCouponStyle ? View.VISIBLE : View.GONE;
            notSelfGood = !isSelfGood;
            // goodBean can be null even when vo is not; both strings then stay null.
            if (goodBean != null) {
                goodBeanDetailTagImg = goodBean.getDetailTagImg();
                goodBeanStrSellCnt = goodBean.strSellCnt();
            }
            // TextUtils.isEmpty treats null and empty alike, so a missing goodBean and an empty
            // tag string both count as having no tag image.
            boolean tagImgEmpty = TextUtils.isEmpty(goodBeanDetailTagImg);
            if((dirtyFlags & 0xaL) != 0) {
                if(tagImgEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // the coupon tag shows only when there is no tag image
            tagImgEmptyVisibility = tagImgEmpty ? View.VISIBLE : View.GONE;
            // This is always the opposite of tagImgEmptyVisibility, so exactly one of tagImageView
            // and vCouponTagTV is shown.
            tagImgVisibility = tagImgEmpty ? View.GONE : View.VISIBLE;
        }
        // Texts are set even when null, which replaces whatever a previously bound view object
        // left in these views.
        if ((dirtyFlags & 0xaL) != 0) {
            tagLayoutTV.setVisibility(BindingConverters.booleanToVisible(notSelfGood));
            TextViewBindingAdapter.setText(hintPriceTV, hintPriceAfterCoupon);
            couponTagLayout.setVisibility(BindingConverters.booleanToVisible(notSelfGood));
            // selfGoodDivider follows isSelfGood while the three layouts around it follow its
            // negation, so they always switch in opposite directions.
            selfGoodDivider.setVisibility(BindingConverters.booleanToVisible(isSelfGood));
            sellInfoLayout.setVisibility(BindingConverters.booleanToVisible(notSelfGood));
            tagImageView.setVisibility(tagImgVisibility);
            // The image loader is called even when the tag string is empty; tagImageView has just
            // been set to GONE in that case.
            ImageLoader.adapterOriginalImage(tagImageView, goodBeanDetailTagImg, R.drawable.avatar);
            vCouponRL.setVisibility(couponStyleVisibility);
            TextViewBindingAdapter.setText(vCouponTV, strCouponInfo);
            vCouponTagTV.setVisibility(tagImgEmptyVisibility);
            TextViewBindingAdapter.setText(vMallItemEnergyTV, strHaloSubsidy);
            TextViewBindingAdapter.setText(vMallSellCntTV, goodBeanStrSellCnt);
            TextViewBindingAdapter.setText(vMallTitleTV, spanTitleInfo);
            TextViewBindingAdapter.setText(vOriginPriceTV, priceStrWithoutFormat);
            TextViewBindingAdapter.setText(vPriceTV, strDiscountsPrice);
        }
        // These shapes read no variable, so they are applied only when 0x8 is set: at construction
        // and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // couponBgTV gets a filled shape and vCouponTV a stroked outline of width "1", both
            // using the same colour reference. Their corner radii are mirrored, so the rounded
            // corners fall on opposite sides of the two views.
            DaVinCiExpressionKt.daVinCi(couponBgTV, DaVinCiExpression.shape().corners(6, 0, 0, 6).solid("@i2"), null, null, null, null, null, null);
            DaVinCiExpressionKt.daVinCi(vCouponTV, DaVinCiExpression.shape().corners(0, 6, 6, 0).stroke("1", "@i2"), null, null, null, null, null, null);
        }
    }

}
