/*
 * Builds the display text for a goods detail row: price strings, coupon and subsidy amounts, an
 * energy label, a title with a source icon and a coupon date range. Impl reads a GoodDetailBean
 * and, when set, a SkuInfoEntity. Most getters use SKU values when skuInfoEntity is non-null and
 * fall back to the bean otherwise; the price hint and discount price also require the good not to
 * be self-operated. Spanned text is rebuilt on every call. Property changes from an internal
 * BaseObservable reach only a holder attached through bindReactiveVh and not yet released by
 * unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.ui.span.ImageSpanPlus
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.CouponInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Row data for the detail list. As DataSet.Data the adapter can hand it to a view holder, and as
 * ReactiveData it can have a reactive holder attached for change callbacks.
 */
interface DetailInfoVO2 : DataSet.Data,ReactiveData<DetailInfoVO2>{
    var goodBean: GoodDetailBean

    fun getPriceStrWithoutFormat(): CharSequence

    fun getGoodPrice(): CharSequence

    fun getExtendInfo(): CouponInfo?

    fun getInfoImage(): String?

    fun getGoodEnergy(): String

    fun getCouponStart2EndTimeInfo(): String

    var skuInfoEntity: SkuInfoEntity?

    var goodName:String
    fun spanTitleInfo(): SpannableStringBuilder
    fun strCouponInfo(): CharSequence
    fun hintPriceAfterCoupon(): CharSequence
    fun strDiscountsPrice(): CharSequence
    fun strHaloSubsidy(): CharSequence
    fun isSelfGood(): Boolean
    fun isCouponStyle(): Boolean

    /**
     * Default binding hands this object to the holder's setData; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Keeps the bean, the optional SKU and the display name as mutable properties, so every getter
     * reads whatever values are current at call time.
     */
    class Impl(
        goodBean: GoodDetailBean,
        skuInfoEntity: SkuInfoEntity?,
        goodName: String
    ) : DetailInfoVO2 {

        override var goodBean: GoodDetailBean = goodBean

        override var skuInfoEntity: SkuInfoEntity? = skuInfoEntity

        override var goodName: String = goodName
            set(value) {
                    field = value
            }

        override fun getPriceStrWithoutFormat(): CharSequence {
            // sourceType "0" and "1" share one prefix, "2" and "3" share another, and any other
            // value, including null, gets the generic prefix.
            val predix = when (goodBean.sourceType) {
                "0" -> "淘宝实付"
                "1" -> "淘宝实付"
                "2" -> "京东实付"
                "3" -> "京东实付"
                else -> "实付"
            }
            // Without a SKU both the paid price and the subsidy come from goodBean; with one, both
            // come from the SKU.
            return if (null == skuInfoEntity) {
                "$predix¥${goodBean.strTaoBaoPrice()}，确认收货后次月23日¥${goodBean.strRemitAmount()}补贴可提现"
            } else {
                "$predix¥${skuInfoEntity?.floatTaoBaoPrice()}，确认收货后次月23日¥${skuInfoEntity?.strReturnPrice()}补贴可提现"
            }
        }

        private fun getPriceStr(): CharSequence {
            // A missing sellPrice becomes the empty string, so the result is just "¥". A trailing
            // ".0" is dropped, so "199.0" shows as "199" while "199.5" is unchanged.
            val priceStr = (goodBean.sellPrice ?: "").let {
                if (it.endsWith(".0")) {
                    it.replace(".0", "")
                } else {
                    it
                }
            }
            val priceSpan = SpannableStringBuilder("¥")
            // tag is 1, the index just after "¥", so the 0.46 relative size shrinks only the
            // currency sign; for "¥199" the sign is drawn at 46% and the digits at full size.
            val tag = priceSpan.length
            priceSpan.append(priceStr)
            priceSpan.setSpan(
                RelativeSizeSpan(0.46f), 0, tag,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Bold also covers only index 0, the currency sign.
            priceSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return priceSpan
        }

        override fun hintPriceAfterCoupon(): CharSequence {
            return when {
                // The SKU hint is used only for a non-self good that has a SKU; a self good uses
                // the bean's hint even when a SKU is set.
                !isSelfGood() && skuInfoEntity != null -> skuInfoEntity?.hintRealPrice() ?: ""
                else -> goodBean.hintRealPrice()
            }
        }

        override fun getExtendInfo(): CouponInfo? {
            return goodBean.extendInfo
        }

        override fun spanTitleInfo(): SpannableStringBuilder {
            val sourceTypeStr = goodBean.sourceType
            // Without a source type there is no icon to pick, so the name is returned unstyled.
            if (sourceTypeStr.isNullOrEmpty()) {
                return SpannableStringBuilder(goodName)
            }
            // The leading "#" is a placeholder that the image span at index 0 draws over, so the
            // icon appears before a space and the name.
            val sb = "# $goodName"
            val drawable = ContextCompat.getDrawable(
                MainApplication.getInstance(), MallItemEntity.getDetailSourceIcon(sourceTypeStr)
            )
            // Bounds must be set for the span to measure and draw the drawable; the intrinsic size
            // keeps the icon at its own dimensions.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpanPlus(drawable, DynamicDrawableSpan.ALIGN_CENTER)
            val spannableString = SpannableStringBuilder(sb)
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

        override fun isCouponStyle(): Boolean {
            // Without a SKU any extendInfo counts as a coupon; with a SKU the coupon price must be
            // above zero, and a null price counts as 0.
            return if (skuInfoEntity == null) {
                goodBean.extendInfo != null
            } else {
                (skuInfoEntity?.intCouponPrice() ?: 0) > 0
            }
        }


        override fun strCouponInfo(): CharSequence {
            // Uses the same source as isCouponStyle: the bean's coupon amount without a SKU, the
            // SKU's couponPrice with one. An absent coupon yields an empty string; both branches
            // pass scale 0.8f and false.
            if (null == skuInfoEntity) {
                return goodBean.extendInfo?.let {
                    Transformation.getPriceStrWithSymbolNoSpace(
                        it.strCouponAmount(),
                        "",
                        0.8f,
                        false
                    )
                } ?: ""
            } else {
                return skuInfoEntity?.couponPrice?.let {
                    Transformation.getPriceStrWithSymbolNoSpace(
                        it,
                        "",
                        0.8f,
                        false
                    )
                } ?: ""
            }
        }

        override fun strDiscountsPrice(): CharSequence {
            // Same condition as hintPriceAfterCoupon. In the SKU branch tag is 1, so the 0.93 size
            // applies to "¥" alone and the real price follows at full size.
            val priceSpan: CharSequence = if (!isSelfGood() && skuInfoEntity != null) {
                SpannableStringBuilder("¥").apply {
                    val tag = length
                    skuInfoEntity?.let {
                        append(it.strRealPrice())
                        setSpan(
                            RelativeSizeSpan(0.93f), 0, tag,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } else {
                // Otherwise the bean builds the whole span itself with a 0.6f scale.
                goodBean.spanDiscountsPrice(0.6f)
            }
            return  priceSpan
        }

        override fun strHaloSubsidy(): CharSequence {
            // Without a SKU a null remitAmount yields an empty string. With a SKU a null return
            // price is formatted as 0.0, so a zero amount is shown rather than nothing.
            return if (null == skuInfoEntity) {
                goodBean.remitAmount?.let {
                    Transformation.getPriceStrWithSymbolNoSpace(Utility.formatDouble(it.toDouble(),2) , "", 0.5f, true)
                } ?: ""
            } else {
                Transformation.getPriceStrWithSymbolNoSpace(Utility.formatDouble(skuInfoEntity?.doubleReturnPrice() ?: 0.0,2) , "", 0.5f, true)
            }
        }

        override fun isSelfGood(): Boolean {
            return goodBean.isSelf()
        }

        /**
         * The holder stored here is the only receiver of forwarded property changes;
         * unbindReactiveVh clears it so that later callbacks are dropped.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<DetailInfoVO2>?) {
            reactiveViewHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun getGoodPrice(): CharSequence {
            return getPriceStr()
        }

        override fun getGoodEnergy(): String {
            return "返${goodBean.remitEnergy}能量"
        }

        override fun getCouponStart2EndTimeInfo(): String {
            // Without extendInfo there is no range. If only one of the two times is set, the
            // missing one is passed to TimeUtil.getTime as 0L; "" is returned only when both are
            // null.
            getExtendInfo() ?: return ""
            if (null != getExtendInfo()?.couponStartTime || null != getExtendInfo()?.couponEndTime) {
                return "${TimeUtil.getTime(getExtendInfo()?.couponStartTime ?: 0L)}-${TimeUtil.getTime(getExtendInfo()?.couponEndTime ?: 0L)}"
            }
            return ""
        }


        override fun getInfoImage(): String? {
            // Night mode picks the black explanation image and day mode the white one; either may
            // be null.
            return if (DayNightDao.isNight()) {
                goodBean.getEnergyUsedExplainBlack()
            } else {
                goodBean.getEnergyUsedExplainWhite()
            }
        }

        /**
         * Changes notified on this BaseObservable are forwarded to reactiveViewHolder with this
         * Impl as the data; a null observable argument is replaced by the BaseObservable itself.
         * With no holder bound the change goes nowhere.
         */
        private val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    observable: Observable?,
                    i: Int
                ) {
                    reactiveViewHolder?.onPropertyChanged(
                        observable ?: this@apply,
                        this@Impl,
                        i
                    )
                }

            })
        }

        /**
         * Read when each callback runs rather than at construction, so a holder bound later still
         * receives changes.
         */
        private var reactiveViewHolder: IReactiveViewHolder<DetailInfoVO2>? = null

    }
}
