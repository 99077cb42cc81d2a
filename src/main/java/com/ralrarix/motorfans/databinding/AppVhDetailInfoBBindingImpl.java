/*
 * Implements the row binding: it keeps a dirty-bit mask of pending changes, recomputes texts and
 * visibilities from the detail value object in executeBindings, and turns view clicks into calls
 * on the interaction handler. setItemInteract and setVo store their argument, set a bit and
 * request a rebind; executeBindings later copies and clears the mask under the instance lock and
 * runs only the blocks whose bits are set. Four click callbacks are created once in the
 * constructor, attached to views on a full invalidation, and route back by source id to
 * _internalCallbackOnClick, which reads mItemInteract and mVo at click time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.ralrarix.motorfans.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;

/**
 * Serves as the Listener for its own click callbacks, so each callback only carries a source id
 * back into this object and the handling logic stays in one switch.
 */
public class AppVhDetailInfoBBindingImpl extends AppVhDetailInfoBBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots 27 to 34 in the
        // bindings array, after the slots 0 to 26 used by views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img1, 27);
        sViewsWithIds.put(R.id.line1, 28);
        sViewsWithIds.put(R.id.img2, 29);
        sViewsWithIds.put(R.id.tv2, 30);
        sViewsWithIds.put(R.id.line3, 31);
        sViewsWithIds.put(R.id.img4, 32);
        sViewsWithIds.put(R.id.line, 33);
        sViewsWithIds.put(R.id.butie_context, 34);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Views that bindings write to but that the base class does not expose are held as fields of
     * this class only, each taken from its own slot of the bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final android.widget.LinearLayout couponLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout motoLayout;
    @NonNull
    public final android.widget.TextView couponPriceTv;
    @NonNull
    public final android.widget.TextView lastPayTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttieLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat subsidyLayout;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback wraps a source id; the same instance is reused on every rebind so re-attaching
     * never creates new listener objects.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhDetailInfoBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 35-slot array: the tagged views at
        // indices 0 to 26 plus the eight id-only views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public AppVhDetailInfoBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor; for example slot 34
        // becomes butieContext, slot 12 couponBtn and slot 3 vPriceTV, and the zero means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (com.ralrarix.motorfans.modules.mall.coupon.DiscountTextLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no leftover binding tag after construction.
        this.couponBtn.setTag(null);
        this.discountLayout.setTag(null);
        this.energyStr.setTag(null);
        this.img3.setTag(null);
        this.line2.setTag(null);
        // Slot 0 is the root container; the other extra fields come from slots 1, 2, 6, 15, 19,
        // 23, 24 and 26 and are written in executeBindings.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.linearLayoutCompat.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[15];
        this.couponLayout.setTag(null);
        this.motoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.motoLayout.setTag(null);
        this.couponPriceTv = (android.widget.TextView) bindings[2];
        this.couponPriceTv.setTag(null);
        this.lastPayTv = (android.widget.TextView) bindings[23];
        this.lastPayTv.setTag(null);
        this.buttieLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.buttieLayout.setTag(null);
        this.subsidyLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[26];
        this.subsidyLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[6];
        this.priceLayout.setTag(null);
        this.priceTvNew.setTag(null);
        this.textFenQi.setTag(null);
        this.tv3.setTag(null);
        this.vCouponRL.setTag(null);
        this.vCouponSelfLayout.setTag(null);
        this.vCouponTV.setTag(null);
        this.vMallItemEnergyTV.setTag(null);
        this.vMallOriginPriceTVNew.setTag(null);
        this.vMallSellCntTV.setTag(null);
        this.vMallSubtitleTV.setTag(null);
        this.vMallTitleTV.setTag(null);
        this.vMotoStr.setTag(null);
        this.vPriceTV.setTag(null);
        // Tags the root with this binding so that a later bind on the same root view finds this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 4 are the cases of _internalCallbackOnClick; the callbacks are attached
        // to views only in the 0x8 block of executeBindings.
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Starting fully invalidated makes the first binding pass attach listeners, draw shapes
        // and fill every vo-derived view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits, which is harmless
                // because every view-writing block also runs when 0x8 is set.
                mDirtyFlags = 0x8L;
        }
        // The rebind is requested here and executeBindings runs later, so several setter calls
        // before that pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask, whether from a setter or from invalidateAll, means a binding pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic adapter code set variables by binding id: 54 goes to setItemInteract, 117 to
     * setVo and 113 to setVh, and any other id returns false so the caller knows this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract) variable);
        }
        else if (117 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 marks the binding as pending, but no block in executeBindings tests it;
            // clicks read mItemInteract directly.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa; for example setVo on a clean binding leaves mask 0x2,
            // and 0x2 & 0xa is non-zero while 0x2 & 0x8 is zero, so the vo block runs and the
            // listener block is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only the field is written: no bit and no rebind, so setVh never updates a view.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is no field change to react to, so this
        // always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter running during
        // this pass re-marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVo is read once so the whole pass works from one object even if setVo runs meanwhile;
        // the defaults declared below stay in effect when vo or its good bean is null.
        com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2 vo = mVo;
        java.lang.CharSequence voStrDiscountsPrice = null;
        java.lang.CharSequence voHintPriceAfterCoupon = null;
        android.text.SpannableStringBuilder voSpanTitleInfo = null;
        java.lang.CharSequence voStrHaloSubsidy = null;
        java.lang.CharSequence voFenQiStr = null;
        java.lang.CharSequence voStrCouponInfo = null;
        boolean voIsShowButie = false;
        boolean notSecKill = false;
        int couponStyleVisibility = 0;
        int couponListVisibility = 0;
        int youHouTextVisibility = 0;
        int energyMallVisibility = 0;
        int benefitVisibility = 0;
        int fenQiVisibility = 0;
        boolean goodBeanIsSaleMode = false;
        java.lang.String goodBeanStrSellCnt = null;
        boolean goodBeanIsShowCouponPrice = false;
        java.lang.String goodBeanGoodsDescription = null;
        boolean hasGoodsDescription = false;
        boolean goodBeanIsMoto = false;
        boolean goodBeanIsMotoLayout = false;
        java.lang.String goodBeanMotoStr = null;
        boolean goodBeanShowSellCnt = false;
        java.lang.String goodBeanLastPayInternal = null;
        boolean goodBeanShowShiChangJia = false;
        java.lang.CharSequence goodBeanCouponPriceStr = null;

        // Mask 0xa is vo changed (0x2) or full invalidation (0x8); every vo-derived value is read
        // and converted inside this block.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean voCouponStyle = false;
            boolean voCouponList = false;
            boolean voShowYouHouText = false;
            boolean voIsEnergyMall = false;
            boolean voShowBenefit = false;
            boolean voIsSecKill = false;
            com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean voGoodBean = null;

                // A null vo leaves every vo flag false, so the ternaries below give 8 for most
                // visibilities, but 4 for discountLayout through couponListVisibility.
                if (vo != null) {
                    // read vo.couponStyle
                    voCouponStyle = vo.isCouponStyle();
                    // read vo.strDiscountsPrice
                    voStrDiscountsPrice = vo.strDiscountsPrice();
                    // read vo.couponList
                    voCouponList = vo.isCouponList();
                    // read vo.showYouHouText
                    voShowYouHouText = vo.showYouHouText();
                    // read vo.hintPriceAfterCoupon
                    voHintPriceAfterCoupon = vo.hintPriceAfterCoupon();
                    // read vo.spanTitleInfo
                    voSpanTitleInfo = vo.spanTitleInfo();
                    // read vo.strHaloSubsidy
                    voStrHaloSubsidy = vo.strHaloSubsidy();
                    // read vo.getGoodBean
                    voGoodBean = vo.getGoodBean();
                    // read vo.isEnergyMall
                    voIsEnergyMall = vo.isEnergyMall();
                    // read vo.fenQiStr
                    voFenQiStr = vo.fenQiStr();
                    // read vo.strCouponInfo
                    voStrCouponInfo = vo.strCouponInfo();
                    // read vo.showBenefit
                    voShowBenefit = vo.showBenefit();
                    // read vo.isShowButie
                    voIsShowButie = vo.isShowButie();
                    // read vo.isSecKill
                    voIsSecKill = vo.isSecKill();
                }
            // The branch bits set here, 0x10 through 0x80000, record which side of each
            // conditional was taken; of them only 0x8000 is tested later, by the original-price
            // step.
            if ((dirtyFlags & 0xaL) != 0) {
                if(voCouponStyle) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(voCouponList) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(voShowYouHouText) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(voIsEnergyMall) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(voShowBenefit) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read vo.couponStyle ? 0 : 8
                    couponStyleVisibility = ((voCouponStyle) ? (0) : (8));
                    // read vo.couponList ? 0 : 4
                    couponListVisibility = ((voCouponList) ? (0) : (4));
                    // read vo.showYouHouText ? 0 : 8
                    youHouTextVisibility = ((voShowYouHouText) ? (0) : (8));
                    // read vo.isEnergyMall ? 0 : 8
                    energyMallVisibility = ((voIsEnergyMall) ? (0) : (8));
                    // read TextUtils.isEmpty(vo.fenQiStr())
                    boolean voFenQiStrEmpty = android.text.TextUtils.isEmpty(voFenQiStr);
                    // read vo.showBenefit ? 0 : 8
                    benefitVisibility = ((voShowBenefit) ? (0) : (8));
                    // read !vo.isSecKill()
                    notSecKill = !(voIsSecKill);
            // An empty or null fenQi string gives textFenQi visibility 8 and any other text gives
            // 0, so an empty label is never left on screen.
            if ((dirtyFlags & 0xaL) != 0) {
                if(voFenQiStrEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Good-bean values are read only when vo supplied a non-null bean; otherwise the
                // texts stay null and the flags false when they reach the views.
                if (voGoodBean != null) {
                    // read vo.goodBean.isSaleMode
                    goodBeanIsSaleMode = voGoodBean.isSaleMode();
                    // read vo.goodBean.strSellCnt
                    goodBeanStrSellCnt = voGoodBean.strSellCnt();
                    // read vo.goodBean.isShowCouponPrice
                    goodBeanIsShowCouponPrice = voGoodBean.isShowCouponPrice();
                    // read vo.goodBean.getGoodsDescription
                    goodBeanGoodsDescription = voGoodBean.getGoodsDescription();
                    // read vo.goodBean.isMoto()
                    goodBeanIsMoto = voGoodBean.isMoto();
                    // read vo.goodBean.isMoto()
                    goodBeanIsMotoLayout = voGoodBean.isMoto();
                    // read vo.goodBean.vMotoStr()
                    goodBeanMotoStr = voGoodBean.vMotoStr();
                    // read vo.goodBean.booleanSellCnt()
                    goodBeanShowSellCnt = voGoodBean.booleanSellCnt();
                    // read vo.goodBean.getLastPayInternal
                    goodBeanLastPayInternal = voGoodBean.getLastPayInternal();
                    // read vo.goodBean.showShiChangJia
                    goodBeanShowShiChangJia = voGoodBean.showShiChangJia();
                    // read vo.goodBean.couponPriceStr()
                    goodBeanCouponPriceStr = voGoodBean.couponPriceStr();
                }
            // Bit 0x8000 is set only when showShiChangJia is true, and it gates the isMoto check
            // that follows the block.
            if ((dirtyFlags & 0xaL) != 0) {
                if(goodBeanShowShiChangJia) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read TextUtils.isEmpty(vo.fenQiStr()) ? 8 : 0
                fenQiVisibility = ((voFenQiStrEmpty) ? (8) : (0));
                // read !TextUtils.isEmpty(vo.goodBean.getGoodsDescription())
                hasGoodsDescription = !(android.text.TextUtils.isEmpty(goodBeanGoodsDescription));
        }

        // Worked case: showShiChangJia true, isMoto false and isSecKill false set bit 0x8000, make
        // showOriginPrice true and then originPriceVisible true; a moto or sec-kill item yields
        // false for the same three views.
        boolean showOriginPrice = false;
        if ((dirtyFlags & 0x8000L) != 0) {
                // read !vo.goodBean.isMoto()
                showOriginPrice = !(goodBeanIsMotoLayout);
        }
        // Outside the vo block the value is forced false, and it then goes unused because every
        // later consumer also requires mask 0xa.
        if ((dirtyFlags & 0xaL) != 0) {
                // read vo.goodBean.showShiChangJia ? !vo.goodBean.isMoto() : false
                showOriginPrice = ((goodBeanShowShiChangJia) ? (showOriginPrice) : (false));
            if ((dirtyFlags & 0xaL) != 0) {
                if(showOriginPrice) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
                showOriginPrice = false;
        }

        // original price is shown only for non-moto goods with a market price outside of sec-kill
        boolean originPriceVisible = false;
        if (((dirtyFlags & 0xaL) != 0) && showOriginPrice) {
                originPriceVisible = notSecKill;
        }

        // The 0x8 block runs only after invalidateAll: it attaches the four callbacks through
        // debouncedListener, fills couponLayout with a two-colour gradient rectangle using
        // corners(50, 0, 0, 50) and gives textFenQi a solid rectangle with 2dp corners through
        // DaVinCi shape expressions.
        if ((dirtyFlags & 0x8L) != 0) {
            // api bindingAdapter call: com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(view, listener)
            CustomBindingAdapterKt.debouncedListener(couponBtn, mCallback2);
            // api bindingAdapter call: com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(view, listener)
            CustomBindingAdapterKt.debouncedListener(discountLayout, mCallback1);
            // api bindingAdapter call: com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(view, listener)
            CustomBindingAdapterKt.debouncedListener(couponLayout, mCallback3);
            // api bindingAdapter call: osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(view, shape)
            DaVinCiExpressionKt.daVinCi(couponLayout, DaVinCiExpression.shape().rectAngle().corners(50, 0, 0, 50).gradient("#FF6036","#FF3C08", 0), null, null, null, null, null, null);
            // api bindingAdapter call: com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(view, listener)
            CustomBindingAdapterKt.debouncedListener(subsidyLayout, mCallback4);
            // api bindingAdapter call: osp.leobert.android.davinci.DaVinCiExpressionKt.daVinCi(view, shape)
            DaVinCiExpressionKt.daVinCi(textFenQi, DaVinCiExpression.shape().rectAngle().solid("#EE1C40").corner("2dp"), null, null, null, null, null, null);
        }
        // Writes every vo-derived text and visibility in one pass; several views share one flag,
        // so img3, line2, lastPayTv and tv3 all follow goodBean.isSaleMode.
        if ((dirtyFlags & 0xaL) != 0) {
                this.couponBtn.setVisibility(youHouTextVisibility);
                this.discountLayout.setVisibility(couponListVisibility);
                this.energyStr.setVisibility(energyMallVisibility);
                this.img3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanIsSaleMode));
                this.line2.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanIsSaleMode));
                // This container is driven by notSecKill, the negation of vo.isSecKill, so a
                // sec-kill item gets booleanToVisible(false) here.
                this.linearLayoutCompat.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(notSecKill));
                // motoLayout and vMotoStr both follow goodBean.isMoto, read into two separate
                // locals in the bean block.
                this.motoLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanIsMotoLayout));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPriceTv, goodBeanCouponPriceStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPayTv, goodBeanLastPayInternal);
                this.lastPayTv.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanIsSaleMode));
                this.buttieLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voIsShowButie));
                // priceLayout, priceTvNew and vMallOriginPriceTVNew all use originPriceVisible, so
                // they always get the same visibility.
                this.priceLayout.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(originPriceVisible));
                this.priceTvNew.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(originPriceVisible));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFenQi, voFenQiStr);
                this.textFenQi.setVisibility(fenQiVisibility);
                this.tv3.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanIsSaleMode));
                this.vCouponRL.setVisibility(couponStyleVisibility);
                this.vCouponSelfLayout.setVisibility(benefitVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCouponTV, voStrCouponInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMallItemEnergyTV, voStrHaloSubsidy);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMallOriginPriceTVNew, voHintPriceAfterCoupon);
                this.vMallOriginPriceTVNew.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(originPriceVisible));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMallSellCntTV, goodBeanStrSellCnt);
                this.vMallSellCntTV.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanShowSellCnt));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMallSubtitleTV, goodBeanGoodsDescription);
                this.vMallSubtitleTV.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(hasGoodsDescription));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMallTitleTV, voSpanTitleInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMotoStr, goodBeanMotoStr);
                this.vMotoStr.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanIsMoto));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vPriceTV, voStrDiscountsPrice);
                this.vPriceTV.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(goodBeanIsShowCouponPrice));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks made in the constructor: 1 is discountLayout, 2
        // couponBtn, 3 couponLayout and 4 subsidyLayout.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractNotnull95 = false;

                // A click with no handler set does nothing, so clicks before setItemInteract are
                // simply dropped.
                itemInteractNotnull95 = (itemInteract) != (null);
                if (itemInteractNotnull95) {

                    itemInteract.couponList();

                }

                break;
            }
            // Tapping couponLayout calls navigate2Coupon rather than opening the coupon list.
            case 3: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractNotnull98 = false;

                itemInteractNotnull98 = (itemInteract) != (null);
                if (itemInteractNotnull98) {

                    itemInteract.navigate2Coupon();
                }

                break;
            }
            // The subsidy dialog needs both the handler and vo, because it passes vo's sku info
            // entity and good bean to the handler.
            case 4: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract itemInteract = mItemInteract;
                // vo != null
                boolean voNotnull99 = false;
                // itemInteract != null
                boolean itemInteractNotnull100 = false;

                itemInteractNotnull100 = (itemInteract) != (null);
                voNotnull99 = (vo) != (null);
                // If either the handler or vo is null the click is ignored, which keeps
                // getSkuInfoEntity from being called on a null vo.
                if (itemInteractNotnull100) {
                    if(voNotnull99) {

                        itemInteract.subsidyDialog(vo.getSkuInfoEntity(), vo.getGoodBean());
                    }
                }
                break;
            }
            // Tapping discountLayout calls couponList, the same action as couponBtn under id 2.
            case 1: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractNotnull103 = false;

                itemInteractNotnull103 = (itemInteract) != (null);
                if (itemInteractNotnull103) {

                    itemInteract.couponList();
                }
            }
        }
    }
    // dirty flag: 0x1L itemInteract, 0x2L vo, 0x8L invalidate all
    public long mDirtyFlags = -1L;
}
