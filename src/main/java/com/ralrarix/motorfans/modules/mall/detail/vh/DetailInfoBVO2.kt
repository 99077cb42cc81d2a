/*
 * Describes the product-info row of a mall detail screen and turns a GoodDetailBean plus an
 * optional SkuInfoEntity into the texts and flags that row shows. Impl reads both on each property
 * access, so most values follow a later reassignment of goodBean or skuInfoEntity. Most members
 * use goodBean when skuInfoEntity is null and the SKU's own figures otherwise; a few also fall
 * back to goodBean for self goods. setToViewHolder hands the object to the holder, and
 * bindReactiveVh and unbindReactiveVh keep a holder reference between the two calls.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.zenderen.android.ui.span.ImageSpanPlus
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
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

interface DetailInfoBVO2 : DataSet.Data, ReactiveData<DetailInfoBVO2> {
    var goodBean: GoodDetailBean
    var skuInfoEntity: SkuInfoEntity?
    var goodName: String

    val goodPrice: CharSequence
    fun hintPriceAfterCoupon(): CharSequence

    val isSecKill: Boolean
    val goodEnergy: String
    val couponStart2EndTimeInfo: String
    val infoImage: String?

    val isEnergyMall: Boolean
    val isCouponStyle: Boolean
    val extendInfo: CouponInfo?
    val isAllEnergyGoods: Boolean
    val isSelfGood: Boolean
    val isCouponList: Boolean
    val isCouponSelf: Boolean

    //是否显示补贴
    val isShowButie: Boolean


    fun spanTitleInfo(): SpannableStringBuilder

    /**
     * 是否显示商品优惠（京东）
     */
    fun showYouHouText(): Boolean

    /**
     * 是否显示商品权益：返能量、赠品、优惠
     */
    fun showBenefit(): Boolean

    /**
     * 实付价格及补贴提现说明
     */
    val priceStrWithoutFormat: CharSequence

    /**
     * 优惠券信息
     */
    fun strCouponInfo(): CharSequence

    /**
     * 顶部价格下面的小字：价格, 自营、聚能购、视源京东有利润
     */
    fun strDiscountsPrice(): CharSequence

    /**
     * 补贴
     */
    fun strHaloSubsidy(): CharSequence

    fun fenQiStr(): CharSequence

    /**
     * Passes this object itself as the holder's data; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override var goodBean: GoodDetailBean,
            override var skuInfoEntity: SkuInfoEntity?,
            override var goodName: String) : DetailInfoBVO2 {

        /**
         * Evaluated once at construction, so isSecKill, and through it isCouponStyle, keeps the
         * value from the goodBean first passed in even if goodBean is reassigned later. Energy and
         * all-energy goods count here as well as seckill goods.
         */
        private val energyOrSecKill = goodBean.isSecKill || goodBean.isEnergy || goodBean.isAllEnergy

        /**
         * Stores the holder given by the adapter until unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(e: IReactiveViewHolder<DetailInfoBVO2>?) {
            reactiveViewHolder = e
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Builds "¥" plus sellPrice with a trailing ".0" removed, e.g. "99.0" gives "¥99" while
         * "99.5" stays "¥99.5"; a null sellPrice leaves just "¥".
         */
        val priceStr: CharSequence
            get() = SpannableStringBuilder("¥").also { sss: SpannableStringBuilder ->
                val  str = sss.length
                (goodBean.sellPrice ?: "").run { sss.append(if (!this.endsWith(".0")) this else this.replace(".0", "")) }
                // str is the length before the price is appended, which is 1, so both spans cover
                // only the currency sign: it is shrunk to 46% and bolded while the number keeps
                // the view's size.
                sss.setSpan(RelativeSizeSpan(0.46f), 0, str, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                sss.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

        override val goodPrice: CharSequence
            get() = priceStr

        /**
         * Self goods use goodBean's hint even when a SKU is set; a missing SKU hint gives an empty
         * string.
         */
        override fun hintPriceAfterCoupon(): CharSequence {
            return if ( isSelfGood || skuInfoEntity == null) {
                goodBean.hintRealBPrice()
            } else {
                skuInfoEntity?.hintRealBPrice() ?: ""
            }
        }

        /**
         * True only for self goods: energy goods need a non-blank energyDiscountMsg, with null
         * counting as false, and other goods need a non-blank energyMoneyStr.
         */
        override val isEnergyMall
            get() = goodBean.isSelf && (goodBean.let {
                when {
                    it.isEnergy -> {
                        it.energyDiscountMsg?.run { this.isNotBlank() } == true
                    }
                    else -> {
                        it.energyMoneyStr.isNotBlank()
                    }
                }
            })


        override val isSecKill: Boolean
            get() = energyOrSecKill

        override val goodEnergy: String
            get() = "返${goodBean.remitEnergy}能量"

        override val couponStart2EndTimeInfo: String
            get() {
                // Empty when there is no coupon info or neither time is set; if only one time is
                // set, the other is formatted from 0.
                return when {
                    extendInfo == null -> ""
                    extendInfo?.couponStartTime == null && extendInfo?.couponEndTime == null -> ""
                    else -> "${TimeUtil.getTime(extendInfo?.couponStartTime ?: 0)}-${TimeUtil.getTime(extendInfo?.couponEndTime ?: 0)}"
                }
            }

        override val extendInfo: CouponInfo?
            get() = goodBean.extendInfo

        /**
         * Picks the explanation image that matches the current day or night mode.
         */
        override val infoImage: String?
            get() = if (DayNightDao.isNight()) goodBean.energyUsedExplainBlack else goodBean.energyUsedExplainWhite

        /**
         * Never true while isSecKill holds. Without a SKU, any goodBean.extendInfo makes it true;
         * with a SKU, only a coupon price above 0 does, and a null price counts as 0.
         */
        override val isCouponStyle: Boolean
            get() {
                //秒杀时不显示优惠券信息
                if (!isSecKill) {
                    skuInfoEntity.run {
                        if (this == null) {
                            if (goodBean.extendInfo != null) {
                                return true
                            }
                        } else {
                            if ((skuInfoEntity?.intCouponPrice() ?: 0) > 0) {
                                return true
                            }
                        }
                    }
                }
                return false
            }

        override val isAllEnergyGoods: Boolean
            get() = goodBean.isAllEnergy

        override val isSelfGood: Boolean
            get() = goodBean.isSelf

        override val isCouponList: Boolean
            get() = goodBean.isSelf && !goodBean.discountEnergyStr.isEmpty()

        override val isCouponSelf: Boolean
            get() = goodBean.isSelf && (goodBean.energyMoneyStr.isNotBlank() || !goodBean.discountStr.isEmpty())

        override val priceStrWithoutFormat: CharSequence
            get() {
                //按来源区分实付文案
                val payLabel = when (goodBean.sourceType) {
                    "0", "1" -> "淘宝实付"
                    "2", "3" -> "京东实付"
                    else -> "实付"
                }
                // The label follows sourceType: "0" and "1" give the Taobao label, "2" and "3" the
                // JD label, anything else the plain one. The paid price and subsidy come from
                // goodBean without a SKU and from the SKU otherwise.
                return if (skuInfoEntity == null) {
                    "$payLabel¥${goodBean.strTaoBaoPrice()}，确认收货后次月23日¥${goodBean.strRemitAmount()}补贴可提现"
                } else {
                    "$payLabel¥${skuInfoEntity?.floatTaoBaoPrice()}，确认收货后次月23日¥${skuInfoEntity?.strReturnPrice()}补贴可提现"
                }
            }

        /**
         * Without a SKU the amount comes from extendInfo, with a SKU from couponPrice; either one
         * missing gives an empty string.
         */
        override fun strCouponInfo(): CharSequence {
            return if (skuInfoEntity == null) {
                if (extendInfo != null) {
                    Transformation.getPriceStrWithSymbolNoSpace(extendInfo!!.strCouponAmount(), "", 0.8f,false)
                } else ""
            } else {
                skuInfoEntity?.couponPrice?.let {
                    Transformation.getPriceStrWithSymbolNoSpace(it, "", 0.8f,false)
                } ?: ""
            }
        }

        override fun strDiscountsPrice(): CharSequence {
            var strDiscounts: CharSequence = ""
            //自营、聚能购、视源京东
            strDiscounts = if (isSelfGood || skuInfoEntity == null) {
                // toString drops the spans that spanDiscountsPrice built, so only its text is
                // kept.
                goodBean.spanDiscountsPrice(1f).toString()
            } else {
                //视源京东，直接拼接字面量
                "${skuInfoEntity?.strRealPrice()}"
            }
            //有优惠券时，不显示，如果是京东的话要看返回的afterCouponPrice是否>0
            if (goodBean.isShowCouponPrice || (skuInfoEntity?.afterCouponPrice?.toDoubleOrNull()
                            ?: 0.0) > 0.0) strDiscounts = ""
            return strDiscounts
        }

        override fun strHaloSubsidy(): CharSequence {
            // Without a SKU, a remitAmount that is null or not a number gives an empty string;
            // with a SKU, a missing return price is shown as 0.0, both rounded through
            // decimalPointAccuracy(2).
            return if (skuInfoEntity == null) {
                (goodBean.remitAmount?.toDoubleOrNull()?.run {
                    this.decimalPointAccuracy(2)
                })
                        ?: ""
            } else {
                (skuInfoEntity?.doubleReturnPrice()?: 0.0).decimalPointAccuracy(2)
            }
        }


        override fun showYouHouText(): Boolean {
            return (isEnergyMall || isCouponList) //优惠
        }

        override val isShowButie: Boolean
            get() {
                // Only non-self goods whose remitAmount parses above 0 qualify; null or unparsable
                // text counts as 0.
                val isHas = (!this.isSelfGood
                        && (this.goodBean.remitAmount?.toDoubleOrNull() ?: 0.0) > 0)
                return isHas
            }

        override fun showBenefit(): Boolean {
            // The checks run in order and the first match wins, so all-energy goods never show
            // benefits, even when they have energy returns or gifts.
            if (isAllEnergyGoods){
                return false
            } else if (isEnergyMall) {
                return true    //自营  赠返能量
            } else if (goodBean.hasEnergyReturn()) {
                return true
            } else if (goodBean.showShiChangJia() && isCouponSelf) { //京东自己？显示自营的优惠卷
                return true
            } else if (goodBean.hasGift()) { //赠品
                return true
            }
            return false
        }

        override fun spanTitleInfo(): SpannableStringBuilder {
            val goodsTypeFlag: String = goodBean.sourceType ?: ""

            // With no sourceType the title is the bare name. Otherwise "# " is prefixed and the
            // '#' at index 0 is covered by the source icon span; moto goods also use carportId to
            // pick the icon.
            return if (goodsTypeFlag.isEmpty()) {
                SpannableStringBuilder(goodName)
            } else {
                val src = String.format("# %s", goodName)
                var drawable = ContextCompat.getDrawable(MainApplication.getInstance(),
                        if (goodBean.isMoto) MallItemEntity.getDetailSourceIcon(goodsTypeFlag, goodBean.carportId) else MallItemEntity.getDetailSourceIcon(goodsTypeFlag))
                // Bounds must be set before the span can measure and draw the drawable; a null
                // drawable skips this step.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = ImageSpanPlus(drawable, 2)
                SpannableStringBuilder(src).also { ssx ->
                    ssx.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        override fun fenQiStr(): CharSequence {
            // Only when hasFenQi holds; the installment count and the per-period amount come from
            // installmentInfoVO.
            return if (goodBean.hasFenQi()) "可享支付宝花呗${goodBean.installmentInfoVO?.fqNum}期免息，每期约还款 ${goodBean.installmentInfoVO?.fqPrin} 元" else ""
        }

// region  可观察对象相关

        /**
         *  可观察vh
         *   */
        private var reactiveViewHolder: IReactiveViewHolder<DetailInfoBVO2>? = null

        // endregion  可观察对象的东西
    }
}
