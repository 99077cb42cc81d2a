package com.ralrarix.motorfans.modules.mall.detail.bean

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.annotation.Keep

import com.zenderen.android.log.L
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.priceThousandStr
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.common.utils.strikeThrough
import com.ralrarix.motorfans.entity.base.CommentEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity
import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean
import com.ralrarix.motorfans.util.Transformation

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * Prices, counts and flags arrive as strings and are compared against literals such as "1" or "4",
 * so a value sent as "01" or " 1" matches no case.
 */
@Keep data class GoodDetailBean(
        @field:SerializedName("id") var id: String? = null,
        @field:SerializedName("goodsName") var goodsName: String? = null,
        @field:SerializedName("goodsNum") val goodsNum: String? = null,
        @field:SerializedName("firstImg") var firstImg: String? = null,
        @field:SerializedName("rotationImageInfo") val rotationImageInfo: List<ImageInfo>? = null,
        @field:SerializedName("sellPrice") var sellPrice: String? = null,               // 三方商品原价/市场商品市场价
        @field:SerializedName("goodsPrice") var goodsPrice: String? = null,               //市场价/指导价
        @field:SerializedName("remitEnergy") val remitEnergy: String? = null,
        @field:SerializedName("goodsDesc") val goodsDesc: String? = null,
        @field:SerializedName("linkUrl") val linkUrl: String? = null,
        @field:SerializedName("energyUsedExplainWhite") val energyUsedExplainWhite: String? = null,
        @field:SerializedName("energyUsedExplainBlack") val energyUsedExplainBlack: String? = null,
        @field:SerializedName("extendInfo") var extendInfo: CouponInfo? = null,              //券信息
        @field:SerializedName("couponType") val couponType: String? = null,               //券类型
        @field:SerializedName("sourceType")  @MallItemEntity.SourceType var sourceType: String? = null,
        @field:SerializedName("remitAmount") var remitAmount: String? = null,
        @field:SerializedName("discountsPrice") var discountsPrice: String? = null,         //折扣价
        @field:SerializedName("sellCount") val sellCount: String? = null,
        @field:SerializedName("favorite") var favorite: Int? = null,
        @field:SerializedName("baseServiceInfo") var baseServiceInfo: String? = null,          //品牌服务 baseServiceInfo
        @field:SerializedName("firstOrderReturnEnergyMsg") var firstOrderReturnEnergyMsg: String? = null,
        @field:SerializedName("ruleDescription") var ruleDescription: String? = null,                //专享描述
        @field:SerializedName("returnEnergyScale") var returnEnergyScale: Double? = null,
        @field:SerializedName("propInfo") var propInfo: MallPropInfoEntity? = null,
        @field:SerializedName("liveReturnEnergyScale") var liveReturnEnergyScale: String? = null, //主播返能比例
        @field:SerializedName("shopId") var shopId: String? = null,
        @field:SerializedName("shopName") var shopName: String? = null,
        @field:SerializedName("serviceInfo") var serviceList: List<MallServiceEntity>? = null,//服务保障
        @field:SerializedName("taobaoPrice") var taobaoPrice: String? = null,
        @field:SerializedName("videoInfo") var videoInfo: MallVideoInfo? = null,
        @field:SerializedName("detailTagImg") val detailTagImg: String? = null,               //商品标签url
        @field:SerializedName("goodsDescImgs") val goodsDescImg: String? = null,
        @field:SerializedName("otherTagImg") val otherTagImg: String? = null,
        @field:SerializedName("sizeExplainUrl") val sizeExplainUrl: String? = null,
        @field:SerializedName("commentInfos") val commentInfos: ArrayList<CommentEntity>? = null,
        @field:SerializedName("liveShibboleths") val liveShibboleths: String? = null,          //主播接口使用
        @field:SerializedName("spuid") val spuId: String? = null,                             //动销宝商品接口使用的id
        @field:SerializedName("skuid") val skuId: String? = null,                             //动销宝商品接口使用的id
        @field:SerializedName("paymentAmount") val paymentAmount: String? = null,             //动销宝商品实付款
        @field:SerializedName("handPrice") val handPrice: String? = null,                      //动销宝商品手机端更新价
        @field:SerializedName("goodsDescription") val goodsDescription: String? = null,
        // 2 摩托车 3 能量商品 4 全能量商品
        /**
         * @see LiveCustomEntity.LiveMallSpuType
         */
        @field:SerializedName("type") @LiveCustomEntity.LiveMallSpuType var type: String = "1",
        @field:SerializedName("seckillId") val secKillId: String? = null,            //秒杀商品
        @field:SerializedName("minSeckillPrice") val minSecKillPrice: String? = null,            //秒杀商品
        @field:SerializedName("countSku") val countSku: String? = null,            //商品SKU数
        @field:SerializedName("countDown") var countDown: Int? = null,            //秒杀商品
        @field:SerializedName("saleMode") var saleMode: String? = null,   //预付款 saleMode =2  全款 saleMode=1
        @field:SerializedName("preSalePrice") var preSalePrice: String? = null,   //预付款
        @field:SerializedName("lastPayPrice") var lastPayPrice: String? = null,   //预计尾款
        @field:SerializedName("lastPayInternal") var lastPayInternal: String? = null,   //尾款支付时间间隔
        @field:SerializedName("surplus") var surplus: String? = null,   //尾款支付时间是否大于
        @field:SerializedName("couponList") var couponList: ArrayList<CouponListEntity>? = null,
        @field:SerializedName("returnEnergyCnt") var returnEnergyCnt: String? = null,   //返的能量
        @field:SerializedName("energyDiscountCnt") var energyDiscountCnt: String? = null,   //能量款抵扣的金额
        @field:SerializedName("afterCouponPrice") var afterCouponPrice: String? = null,   //券后价
        @field:SerializedName("isMultipleCoupon") var isMultipleCoupon: String? = null,   //是否多券
        @field:SerializedName("carportId") var carportId: String? = null,
        @field:SerializedName("energyType") var energyType: String? = "1",
        @field:SerializedName("energyDiscountPrice") var energyDiscountPrice: String? = null,
        @field:SerializedName("energyDiscountType") var energyDiscountType: String? = null, //1， -1不支持能量款；2 混合能量 3 全款 -2 混合款
        @field:SerializedName("freightMsg") var freightMsg: String? = null,
        @field:SerializedName("packageType") var packageType: String? = null, //包装摩托车是否可选
        @field:SerializedName("deliveryType") var deliveryType: String? = null, // 1 付款后48小时内发货
        @field:SerializedName("certificateStatus") var certificateStatus: String? = null,     //品牌授权
        @field:SerializedName("returnGuarantee") private var returnGuarantee :String? = null, //退货宝
        @field:SerializedName("brandId") var brandId :String? = null, //品牌id
        @field:SerializedName("guaranteeImages") var guaranteeImages :String? = null, //退货宝弹窗图片
        @field:SerializedName("freightMsgTip") var freightMsgTip :String? = null, //发货提示语显示
        @field:SerializedName("userEnergy") var userEnergy :String? = null, //用户能量
        @field:SerializedName("preSaleFlag") var preSaleFlag :String? = null, //预售标识 -1 非预售  1是预售
        @field:SerializedName("preSaleDeliveryTimeMsg") var preSaleDeliveryTimeMsg :String? = null, //预计到货时间
        @field:SerializedName("giftVO") val giftVO : GiftInfo?=null,
        @field:SerializedName("energyDiscountMsg") val energyDiscountMsg : String?=null,
        @field:SerializedName("installmentInfoVO") val installmentInfoVO: FenQiInfo? = null,
){
    // These three, like skuPrice and labelStr, are declared in the body, so they start empty and
    // are left out of the generated equals, hashCode, copy and toString.
    var packageTypeStr : String = ""
    var packageAddressStr : String = ""
    var addressId : String = ""
    // Returns goodsPrice passed through decimalPointAccuracy with 2; an exception from formatting
    // is logged and gives "".
    private fun strGoodsPrice(): String {
        var price = ""
        try {
            price = decimalPointAccuracy(doubleGoodsPrice(), 2)
        } catch (e: Exception) {
            L.e(e)
        }
        return price
    }

    // Items in the isJD group show goodsPrice in place of sellPrice; for the rest a missing or
    // unparseable sellPrice is formatted as 0.0.
    private fun strSellPrice(): String {
        if (isJD()) {
            return strGoodsPrice()
        }
        return decimalPointAccuracy(sellPrice?.toDoubleOrNull() ?: 0.0, 2)
    }

    // Button label. When afterCouponPrice is missing or zero it shows the discount price span
    // instead. With isMultipleCoupon "1" and afterCouponPrice "18.5", the text is "券后价￥" plus the
    // formatted price plus "起". Otherwise the price follows " 券后价￥" with no "起"; toString on the
    // nullable result cannot print "null" here, because this branch runs only when the value
    // parsed as non-zero.
    fun couponPriceBtnStr(): CharSequence {
        val sb = SpannableStringBuilder()
        if ((afterCouponPrice?.toDoubleOrNull() ?: 0.0) == 0.0) {
            sb.append(spanDiscountsPrice(0.7f))
        } else if ((isMultipleCoupon?.toIntOrNull() ?: 0) == 1) {
            sb.append("券后价").append("￥").append(decimalPointAccuracy(afterCouponPrice?.toDoubleOrNull(), 2)).append("起")
        } else {
            sb.append(" 券后价").append("￥").append(afterCouponPrice?.toDoubleOrNull()?.let { decimalPointAccuracy(it, 2) }.toString())
        }
        return sb
    }

    //券后价显示“￥18.50起 券后价”
    fun couponPriceStr(): CharSequence {
        val sb = SpannableStringBuilder()
        if ((afterCouponPrice?.toDoubleOrNull() ?: 0.0) == 0.0) {
            sb.append(spanDiscountsPrice(0.7f))
        } else if ((isMultipleCoupon?.toIntOrNull() ?: 0) == 1) {
            sb.append("￥").setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(decimalPointAccuracy(this.afterCouponPrice?.toDoubleOrNull(), 2)).append("起 券后价").setSpan(RelativeSizeSpan(0.7f), sb.length - 5, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            sb.append("￥").setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(this.afterCouponPrice?.toDoubleOrNull()?.let { decimalPointAccuracy(it, 2) }.toString()).append(" 券后价").setSpan(RelativeSizeSpan(0.7f), sb.length - 3, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

    // Callers set this; the value is not parsed from JSON. first == false makes spanDiscountsPrice
    // append "起", and second is the price that strSelfPrice formats. While it is null,
    // strSelfPrice formats 0.0 and no "起" is added.
    var skuPrice : Pair<Boolean, Double>? = null //第一个判断是否有默认规格

    // A pair built from sellPrice, with first true, so using it as skuPrice shows no "起".
    fun defSkuPrice() : Pair<Boolean, Double> {
        return Pair(true, douSellPrice())
    }

    fun strSelfPrice() : String{
       return decimalPointAccuracy(skuPrice?.second ?: 0.0, 2)
    }
    private fun douSellPrice(): Double {
        return (sellPrice?.toDoubleOrNull() ?: 0.0)
    }

    fun doubleLiveReturnEnergyScale(): Double {
        return try {
            liveReturnEnergyScale?.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            L.e(e)
            0.0
        }
    }

    // Counts that are not whole numbers, such as "1.2" or "1万", fail toIntOrNull and count as no
    // sales.
    fun booleanSellCnt(): Boolean {
        var sell = sellCount?.toIntOrNull() ?: 0
        return sell > 0
    }

    // Both sides are parsed as integers and default to 0. A missing or fractional
    // energyDiscountPrice therefore counts as 0, and the result is true whatever the user's energy
    // is. For example, userEnergy "50" against a price of "80" gives false.
    fun canExchange(): Boolean {
        return (userEnergy?.toIntOrNull() ?: 0) >= (energyDiscountPrice?.toIntOrNull() ?: 0)
    }

    fun doubleGoodsPrice(): Double {
        return goodsPrice?.toDoubleOrNull() ?: 0.0
    }

    fun doubleRemitAmount(): Double {
        return remitAmount?.toDoubleOrNull() ?: 0.0
    }

    fun doubleReturnEnergyScale(): Double {
        return returnEnergyScale?.toDouble() ?: 0.0
    }

    // A blank firstImg falls back to the imgUrl of the first rotation image. The result is null
    // when that list is null or empty.
    fun firstImage(): String? {
        return if (firstImg.isNullOrBlank())
            rotationImageInfo?.run {
                if (this.isNotEmpty())
                    this[0].imgUrl
                else null
            }
        else firstImg
    }

    // Pre-sale items use only preSaleDeliveryTimeMsg and ignore freightMsg. Other items use
    // freightMsg. In both cases blank text falls back to a default that depends on deliveryType
    // being "1".
    fun freightMsg(): String {
        val defFreightMessg = if (isDelivery()) "付款后48小时内发货" else "16点前下单，当天发货；16点后下单，次日发货"
        if (isPreSaleFlag()) {
            return preSaleDeliveryTimeMsg.takeIf { !it.isNullOrBlank() } ?: defFreightMessg
        }
        return freightMsg.takeIf { !it.isNullOrBlank() } ?: defFreightMessg
    }

    // The saving is the coupon amount cut to a whole number plus the subsidy. For example,
    // couponAmount "20.8" and remitAmount "5.5" give 20 + 5.5 = 25.5 after the prefix. A total of
    // 0 or less leaves only "立即购买".
    fun getButtonText(): String {
        return if (intCouponPrice() + doubleRemitAmount() > 0){
            "立即购买省￥" + decimalPointAccuracy(intCouponPrice() + doubleRemitAmount(), 2)
        } else{
            "立即购买"
        }
    }

    // Uses the same sum as getButtonText but returns only the amount with "￥", or "" when nothing
    // is saved.
    fun getButtonTextNew(): String {
        return if (intCouponPrice() + doubleRemitAmount() > 0){
            "￥" + decimalPointAccuracy(intCouponPrice() + doubleRemitAmount(), 2)
        } else{
            ""
        }
    }

    // Builds short promotion tags. When getEnergyMoneyStr is blank, meaning energyDiscountPrice is
    // not positive, the first coupon comes first, then the energy-return and gift tags are added,
    // and more coupons fill the list up to three entries. When getEnergyMoneyStr is not blank, at
    // most two tags are shown. The energy-money text itself is never added here.
    fun getDiscountEnergyStr(): List<String> {
        var list = mutableListOf<String>()

        val size = couponList?.size ?: 0
        if (getEnergyMoneyStr().isBlank()) {
            if (size > 0) {
                couponList?.getOrNull(0)?.let {
                    list.add(it.fullDiscountStr)
                }
                if (hasEnergyReturn()) {
                    list.add(getBackEnergyStr(this))
                }
                if (hasGift()) {
                    list.add("送赠品")
                }
                // With two entries the second coupon is inserted at index 1, so coupons stay ahead
                // of the return and gift tags. For example, coupons A, B, C with an energy return
                // give [A, B, 最高返…]. With only coupon A, coupons B and C are appended. With three
                // entries nothing more is added.
                when (list.size) {
                    2 -> {
                        couponList?.getOrNull(1)?.let {
                            list.add(1, it.fullDiscountStr)
                        }
                    }
                    1 -> {
                        couponList?.getOrNull(1)?.let {
                            list.add(it.fullDiscountStr)
                        }
                        couponList?.getOrNull(2)?.let {
                            list.add(it.fullDiscountStr)
                        }
                    }
                }
            } else {
                if (hasEnergyReturn()) {
                    list.add(getBackEnergyStr(this))
                }
                if (hasGift()) {
                    list.add("送赠品")
                }
            }
        } else {
            // Only one slot follows the first coupon. The gift tag wins over the energy return,
            // and the second coupon is used only when neither applies.
            if (size > 0) {
                couponList?.getOrNull(0)?.let {//满减一
                    list.add(it.fullDiscountStr)
                }
                if (hasGift()) {
                    list.add("送赠品")
                } else if (hasEnergyReturn()) {
                    list.add(getBackEnergyStr(this))
                } else {
                    couponList?.getOrNull(1)?.let {//满减二
                        list.add(it.fullDiscountStr)
                    }
                }

            } else {
                if (hasEnergyReturn()) {
                    list.add(getBackEnergyStr(this))
                }
                if (hasGift()) {
                    list.add("送赠品")
                }
            }
        }

        return list
    }

    // Takes fullDiscountStr from at most the first two coupons; further coupons are skipped.
    fun getDiscountStr(): List<String> {
        val list = mutableListOf<String>()
        this.couponList?.takeIf { it.isNotEmpty() }?.forEach {
            if (list.size < 2) {
                list.add(it.fullDiscountStr)
            }
        }
        return list
    }

    // For example, energyDiscountPrice "12" gives "能量抵" plus the formatted 12 plus "元". Zero,
    // negative or unparseable values give "", which getDiscountEnergyStr reads as having no energy
    // deduction.
    fun getEnergyMoneyStr(): String {
        val moneyStr = energyDiscountPrice?.toDoubleOrNull()?.takeIf { it > 0 }?.let { "能量抵${decimalPointAccuracy(it, 2)}元" }
        return moneyStr ?: ""
    }

    // Returns a drawable resource id, not a URL, or -1 when the source is in neither group.
    fun getImgUrl(): Int {
        return when {
            isTaoBao() -> {
                R.drawable.app_taobao_icon
            }
            isJD() -> {
                R.drawable.app_jd_icon
            }
            else -> {
                -1
            }
        }
    }

    // Called only after hasEnergyReturn, so returnEnergyCnt has parsed as a positive integer and
    // is put into the text as it stands.
    private fun getBackEnergyStr(bean: GoodDetailBean): String {
        return "最高返" + bean.returnEnergyCnt + "能量"
    }

    // Caches the result of getSafeguardStr.
    private var labelStr: CharSequence? = null

    // Built once and then returned from labelStr. Later changes to returnGuarantee,
    // certificateStatus or serviceList do not show until the object is recreated. The 退货宝 and 品牌授权
    // labels, and the bar between them, are orange. Service titles are plain text separated by
    // grey bars, and a bar is added only when text already comes before it, so the result never
    // starts with a separator.
    fun getSafeguardStr(): CharSequence {
        if (labelStr != null) {
            return labelStr!!
        }
        val spannable = SpannableStringBuilder()

        if (hasReturnGuarantee()) {
            spannable.append(SpannableString("退货宝").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF5924")), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        }

        if (showBrandBtn()) {
            if(spannable.isNotEmpty()) {
                spannable.append(SpannableString("｜").apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#FF5924")), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            }
            spannable.append(SpannableString("品牌授权").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF5924")), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        }

        this.serviceList?.takeIf { it.isNotEmpty() }?.forEach {
            if (spannable.isNotEmpty()) {
                spannable.append(SpannableString("｜").apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#C2C2C2")), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            }
            spannable.append(it.title)
        }
        labelStr = spannable
        return spannable
    }

    // Copies the detail into a browsing-history record stamped with the current time. uniqueKey
    // joins id and sourceType, so id "123" with sourceType "4" gives "1234". The price field
    // depends on the source: discountsPrice for "0"/"1", handPrice for "2"/"3", sellPrice for "4",
    // and "" for anything else or a null field.
    fun goodBeanToMallHistoryBean(): MallHistoryBean {
        return MallHistoryBean().apply {
            saveTime = System.currentTimeMillis() //保存的时间
            goodId = this@GoodDetailBean.id ?: ""  //商品id
            uniqueKey = this@GoodDetailBean.id + this@GoodDetailBean.sourceType //key
            goodPic = this@GoodDetailBean.firstImg ?: "" //商品图片
            goodName = this@GoodDetailBean.goodsName ?: "" //商品名字
            goodPrice = when (this@GoodDetailBean.sourceType) {
                "0", "1" -> this@GoodDetailBean.discountsPrice
                "2", "3" -> this@GoodDetailBean.handPrice
                "4" -> this@GoodDetailBean.sellPrice
                else -> null
            } ?: "" //商品价格
            sourceTypes = this@GoodDetailBean.sourceType ?: "" //商品来源
            coupon = this@GoodDetailBean.extendInfo?.couponAmount ?: "" //券金额
            subsidy = this@GoodDetailBean.remitAmount ?: "" //补贴金额
            payNum = this@GoodDetailBean.sellCount?.toIntOrNull() ?: 0 //付款人数
            type = this@GoodDetailBean.type
        }
    }

    // Has the same body as hintRealBPrice. Self-run items show goodsPrice struck through, or
    // nothing when it is 0. Other items show "¥" plus strSellPrice, which is goodsPrice in the
    // isJD group.
    fun hintKillRealBPrice(): CharSequence {
        if (this.sourceType == "4") {
            if (doubleGoodsPrice() == 0.0) {
                return ""
            }
            return SpannableStringBuilder(strikeThrough("¥" + strGoodsPrice()))
        } else {
            return StringBuilder().append("¥").append(strSellPrice())
        }
    }

    fun hintRealBPrice(): CharSequence {
        if (this.sourceType == "4") {
            if (doubleGoodsPrice() == 0.0) {
                return ""
            }
            return SpannableStringBuilder(strikeThrough("¥" + strGoodsPrice()))
        } else {
            return StringBuilder().append("¥").append(strSellPrice())
        }
    }

    // Self-run items show the market-price label with the struck-through goodsPrice, or "" when
    // that price is 0. Other sources get a plain breakdown: for example, sellPrice "99",
    // couponAmount "20.8" and remitAmount "5" give "(淘宝价¥99.00-券¥20-补贴¥5.00)", assuming
    // two-decimal formatting. The coupon part appears only when extendInfo exists, and the subsidy
    // part is always added.
    fun hintRealPrice(): CharSequence {
        val defaultText = when (this.sourceType) {
            "1" ->
                "淘宝价"
            "0" ->
                "淘宝价"
            "3" ->
                "京东价"
            "2" ->
                "京东价"
            "4" ->
                "市场价:"
            else -> "原价"
        }

        if (this.sourceType == "4") { //自营，展示市场价
            if (doubleGoodsPrice() == 0.0) {
                return ""
            }
            return SpannableStringBuilder(defaultText).append(strikeThrough("¥" + strGoodsPrice()))
        } else {
            val sb = StringBuilder()
            sb.append("(" + defaultText + "¥")
            sb.append(strSellPrice())
            if (null != this.extendInfo) {
                sb.append("-券¥")
                sb.append(intCouponPrice())
            }
            sb.append("-补贴¥").append(strRemitAmount())
            sb.append(")")
            return sb
        }
    }

    fun intCouponPrice(): Int {
        return try {
            if (null == extendInfo) {
                return 0
            }
            extendInfo?.couponAmount?.toDouble().let {
                it?.toInt() ?: 0
            }
        } catch (e: Exception) {
            L.e(e)
            0
        }
    }

    fun isAllEnergy(): Boolean {
        return type == "4"
    }

    fun isDelivery(): Boolean {
        return deliveryType == "1"
    }

    // Same test as isEnergyMall; both are true for type "3".
    fun isEnergy(): Boolean {
        return type == "3"
    }

    fun isEnergyMall() : Boolean{
        return type == "3"
    }

    fun isFullAmountEnergy() : Boolean {
        return energyDiscountType == "3"
    }

    fun isJD(): Boolean {
        return sourceType == "2" || sourceType == "3"
    }

    fun isMoto(): Boolean {
        return type == "2"
    }

    fun isPackageType() :Boolean{
        return "1" == packageType
    }

    fun isPreSaleFlag(): Boolean {
        return preSaleFlag == "1"
    }

    fun isSaleMode(): Boolean {
        return "2" == saleMode
    }

    // Needs both a positive minimum seckill price and a non-blank seckillId; either alone is not
    // enough.
    fun isSecKill(): Boolean {
        return getMinSecKillPriceDouble() > 0 && !secKillId.isNullOrBlank()
    }

    fun isSelf(): Boolean {
        return sourceType == "4"
    }

    fun isShowCouponPrice(): Boolean {
        return (this@GoodDetailBean.afterCouponPrice?.toDoubleOrNull() ?: 0.0) != 0.0
    }

    // "0" is treated as no shop, the same as a blank shopId.
    fun isShowShop(): Boolean {
        return this@GoodDetailBean.shopId.isNullOrBlank().not() && this@GoodDetailBean.shopId != "0"
    }

    private fun isTaoBao(): Boolean {
        return sourceType == "1" || sourceType == "0"
    }

    fun getMinSecKillPriceDouble(): Double {
        return minSecKillPrice?.toDoubleOrNull() ?: 0.0
    }

    fun goodsSource(): String {
        return if (isMoto()) "车辆" else "自营"
    }

    fun goodsType(): String {
        return if (isMoto()) "garage_goods" else "mall_goods"
    }

    // Motorcycles never show an energy return, whatever returnEnergyCnt holds.
    fun hasEnergyReturn(): Boolean {
        return !isMoto() && (returnEnergyCnt?.toIntOrNull() ?: 0) > 0
    }

    // The null-safe call compared with true makes a missing installmentInfoVO count as false.
    fun hasFenQi(): Boolean {
        return installmentInfoVO?.isUseful() == true
    }

    // A non-empty freightMsgTip or packageType "1" is enough.
    fun hasFreightMsgTip(): Boolean {
        return !freightMsgTip.isNullOrEmpty() || isPackageType()
    }

    fun hasGift(): Boolean {
        return !giftVO?.giftList.isNullOrEmpty()
    }

    fun hasReturnGuarantee(): Boolean {
        return "1" == returnGuarantee
    }

    fun saleMotoStr(): String {
        return if (isSaleMode()) {
            "预付款"
        } else {
            "全款"
        }
    }

    // Clears the flag that isPackageType and hasFreightMsgTip read.
    fun setPackageTypeNo(){
        packageType = "0"
    }

    fun showBrandBtn(): Boolean {
        return certificateStatus == "1"
    }

    // Calling this fills the labelStr cache as a side effect.
    fun showSafeguardStr(): Boolean {
        return isSelf() && getSafeguardStr().isNotBlank()
    }

    fun showShiChangJia(): Boolean {
        return doubleGoodsPrice() > 0
    }

    // Self-run energy goods format sellPrice directly. Other self-run goods use skuPrice through
    // strSelfPrice and add a scaled "起" when skuPrice.first is false. Other sources put "¥" before
    // strDiscountsPrice, and the RelativeSizeSpan covers only the symbol, from 0 to sign, which is
    // 1.
    fun spanDiscountsPrice(scale: Float = .8f): CharSequence {
        if (isSelf()) {
            val priceStr = if (isEnergyMall()) {
                sellPrice?.toDoubleOrNull()?.let {
                    decimalPointAccuracy(it, 2)
                }
            } else {
                strSelfPrice()
            }
            return SpannableStringBuilder(priceStr.floatValueScaleAfterPoint("¥", scale)).apply {
                if (skuPrice?.first == false){
                    append(relativeSpan("起", scale))
                }
            }
        } else {
            return SpannableStringBuilder("¥").apply yuan@{
                val sign = length
                append(strDiscountsPrice())
                setSpan(RelativeSizeSpan(scale), 0, sign, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }

    // isJD items take handPrice. The rest format discountsPrice, where null or unparseable counts
    // as 0.0 and a formatting exception gives "".
    fun strDiscountsPrice(): String {
        if (isJD()) {
            return strHandPrice()
        }

        var price = ""
        try {
            price = decimalPointAccuracy(discountsPrice?.toDoubleOrNull() ?: 0.0, 2)
        } catch (e: Exception) {
            L.e(e)
        }

        return price
    }

    // Unlike strSellPrice, this ignores source type and passes a nullable double for a missing
    // sellPrice.
    fun strFormatGoodsPrice(): CharSequence {
        return decimalPointAccuracy(sellPrice?.toDoubleOrNull(), 2).floatValueScaleAfterPoint("¥", 0.66f, isOrigin = false)
    }

    fun strHandPrice(): String {
        var price = ""
        try {
            price = decimalPointAccuracy(handPrice?.toDoubleOrNull() ?: 0.0, 2)
        } catch (e: Exception) {
            L.e(e)
        }

        return price
    }

    fun strLastPayPrice(): CharSequence {
        return decimalPointAccuracy(lastPayPrice?.toDoubleOrNull(), 2).floatValueScaleAfterPoint("¥", 0.83f, isOrigin = false)
    }

    // isShowSign false passes an empty prefix in place of "¥"; a missing preSalePrice is formatted
    // as 0.0.
    fun strPreSalePrice(scale: Float = 0.5f, isShowSign: Boolean = true): CharSequence {
        val priceStr = decimalPointAccuracy(preSalePrice?.toDoubleOrNull() ?: 0.0, 2)
        return SpannableStringBuilder(priceStr.floatValueScaleAfterPoint(if (isShowSign) "¥" else "", scale))
    }

    fun strRemitAmount(): String {
        var remit = ""
        try {
            remit = decimalPointAccuracy(doubleRemitAmount(), 2)
        } catch (e: Exception) {
            L.e(e)
        }

        return remit
    }

    // An empty sellCount gives "" so no count line shows. An unparseable count is passed on as 0.
    // Any exception from the conversion is logged and gives "".
    fun strSellCnt(): String {
        try {
            if (sellCount.isNullOrEmpty()) return ""
            return StringBuilder().append(Transformation.useKunitIfOverThousand(sellCount?.toIntOrNull() ?: 0, 2))
                    .append("人付款")
                    .toString()
        } catch (e: Exception) {
            L.e(e)
        }
        return ""
    }

    //组装淘宝价，京东商品取实付款
    fun strTaoBaoPrice(): String {
        val strPrice: String? = if (sourceType == "2" || sourceType == "3") {
            paymentAmount
        } else {
            taobaoPrice
        }

        var str = ""
        try {
            str = decimalPointAccuracy(strPrice?.toDoubleOrNull() ?: 0.0, 2)
        } catch (e: Exception) {
            L.e(e)
        }

        return str
    }

    //摩托车指导价
    fun vMotoStr(): String {
        return "指导价: " + priceThousandStr(decimalPointAccuracy(goodsPrice?.toDoubleOrNull(), 2))
    }
}
