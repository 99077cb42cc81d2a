/*
 * Maps one SKU's JSON (prices, stock, purchase limits, seckill, coupon, refund and after-sale
 * data) through Gson field names, and turns those mostly-string fields into numbers, formatted
 * text, spans and drawable ids for display. Prices stay as strings and are parsed on each call.
 * Parse failures fall back to 0 or empty text, either through the CommonUtil fallback argument or
 * through catch blocks that log via L.e. hasSecKill, derived from secKillId and minSecKillPrice,
 * decides which stock and price other getters read, and through them affects isSoldOut and
 * getAddCounts. No method writes a field, so every result depends only on the deserialized or
 * assigned values.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.TimeUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.common.utils.StringExtKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the class and its members through code shrinking, since Gson binds by field name;
 * Serializable lets a whole SKU, including nested AfterSaleList entries, be written with Java
 * serialization.
 */
@Keep
public class SkuInfoEntity implements Serializable {

    /**
     * 商品id
     */
    public String spuid;

    /**
     * Separate from skuId, which Gson fills from either "skuId" or "skuid"; when both keys appear
     * in one object, the value read last wins.
     */
    @SerializedName("id")
    public String id;

    /**
     * skuid
     */
    @SerializedName(value = "skuId", alternate = "skuid")
    public String skuId;

    /**
     * 规格
     */
    public String skuName;

    public String propPath;

    /**
     * 商品首页头图
     */
    public String image;

    @SerializedName("linkUrl")
    @Nullable
    public String linkUrl;

    @SerializedName("linkType")
    @Nullable public String linkType;

    /** 将 realPrice 转化成 double*/
    public double getRealPriceDouble() {
        // Passes 0 as the fallback, so a missing or non-numeric realPrice yields 0.0.
        return CommonUtil.toDouble(realPrice, 0);
    }

    /** 商品最多购买数量*/
    public int getMaxPurchaseInt() {
        // A result of 0 means no per-order cap in getAddCounts, so only stock limits the plus
        // button there.
        return CommonUtil.toInt(maxPurchase, 0);
    }

    /** 商品最少购买数量*/
    public int getMinPurchaseInt() {
        return CommonUtil.toInt(minPurchase, 0);
    }

    public int getMaxSpecialOfficerLimitInt() {
        return CommonUtil.toInt(specialOfficerLimit, 0);
    }

    /** 商品库存*/
    private String inventory;

    /**
     * Seckill stock (surplus) replaces regular inventory while hasSecKill is true. For example,
     * inventory "50" and surplus "3" with an active seckill gives 3.
     */
    public int getInventoryInt() {
        if (hasSecKill()) {
            return CommonUtil.toInt(surplus, 0);
        }
        return CommonUtil.toInt(inventory, 0);
    }

    /** 将 minSecKillPrice 转化成 double*/
    public double getSecKillPriceDouble() {
        return CommonUtil.toDouble(minSecKillPrice, 0);
    }

    public String getSecKillPriceStr(){
        // Formats the seckill price to two decimal places through the shared Double extension.
        return DoubleExtKt.decimalPointAccuracy(getSecKillPriceDouble(), 2);
    }

    /**
     * 无秒杀, real = realPrice
     * 有秒杀, real = minSecKillPrice
     */
    public double getRealPriceWithSecKillDouble() {
        // Example: realPrice "99", minSecKillPrice "59", secKillId set gives 59.0; if secKillId is
        // empty, it gives 99.0.
        if (hasSecKill()) {
            return getSecKillPriceDouble();
        } else {
            return getRealPriceDouble();
        }
    }

    /**
     * Used for ordering or weighting colour options; a missing value counts as weight 0.
     */
    public int getSkuColorWeightInt() {
        return CommonUtil.toInt(skuColorWeight, 0);
    }

    public int getSkuSizeWeightInt() {
        return CommonUtil.toInt(skuSizeWeight, 0);
    }

    public String getSkuCount() {
        return "x" + buyCount;
    }

    /**
     * 使用的优惠券金额
     */
    public String couponPrice;

    /**
     * realPrice - couponPrice
     */
    @SerializedName("afterCouponPrice")
    public String afterCouponPrice;

    /**
     * 售后列表
     */
    @SerializedName("afterSaleList")
    public List<AfterSaleList> afterSaleList;

    /**
     * 申请售后按钮是否出现(1出现 0/*不出现)
     */
    @SerializedName("showApplyButton")
    public String showApplyButton;

    /**
     * 查看详情按钮是否出现(1出现 0/*不出现)
     */
    @SerializedName("showDetailButton")
    public String showDetailButton;



    /**
     * sku能量币
     */
    @SerializedName(value = "energyDiscountPrice")
    private String energyDiscountPrice;


    /**
     * Returns "" when afterCouponPrice is missing, non-numeric or not positive. Otherwise the
     * multi-coupon branch and the fall-through return the same two-decimal text.
     */
    public String couponPriceStr1(){
        if(CommonUtil.toDouble(afterCouponPrice,0)<=0){
            return "";
        }
        if(CommonUtil.toInt(isMultipleCoupon,0)==1){
            return DoubleExtKt.decimalPointAccuracy(CommonUtil.toDouble(afterCouponPrice), 2);
        }

        return DoubleExtKt.decimalPointAccuracy(CommonUtil.toDouble(afterCouponPrice), 2);
    }

    /**
     * 是否多张优惠券(1是 0/*否)
     */
    @SerializedName("isMultipleCoupon")
    private String isMultipleCoupon;

    @SerializedName("serviceInfo")
    public String serviceInfo;

    /**
     * 是否赠品,1是0否
     */
    private String giftFlag;


    /**
     * Double.parseDouble throws on a null or non-numeric returnPrice; the exception is logged and
     * 0 is returned, so buyBtnText treats it as no subsidy.
     */
    public double doubleReturnPrice() {
        try {
            return Double.parseDouble(returnPrice);
        } catch (Exception e) {
            L.e(e);
        }
        return 0;
    }

    /**
     * Only the exact string "1" counts as having the guarantee in hasReturnGuarantee.
     */
    private String returnGuarantee;

    @SerializedName("skuSizeWeight")
    @Nullable
    public String skuSizeWeight;


    @SerializedName("skuColorWeight")
    @Nullable
    public String skuColorWeight;

    /**
     * Picks the plus-button drawable for the current count. With maxPurchase 0 and inventory 5, a
     * count of 4 is enabled and 5 is disabled. With maxPurchase 3 and inventory 10, a count of 3
     * is disabled because the cap is reached first.
     */
    public int getAddCounts(int buyCount) {

        if (this.getMaxPurchaseInt() == 0) {

            if (buyCount < this.getInventoryInt()) {
                return R.drawable.hm_mall_good_add;
            }

            return R.drawable.hm_mall_good_add_unenable;
        }

        if ((buyCount >= this.getMaxPurchaseInt()) ||
                (buyCount >= this.getInventoryInt())) {
            return R.drawable.hm_mall_good_add_unenable;
        }
        return R.drawable.hm_mall_good_add;
    }

    /**
     * The minus button is disabled at or below the minimum. With minPurchase "2", counts 1 and 2
     * are disabled and 3 is enabled; with no minimum it disables only at 0 or below.
     */
    public int getReduceCount(int reduceCount) {
        if (reduceCount <= this.getMinPurchaseInt()) {
            return R.drawable.hm_mall_good_reduce_unenbale;
        }
        return R.drawable.hm_mall_good_reduce;
    }

    /**
     * Only the exact value "1" marks a gift; null, "0" or anything else does not.
     */
    public boolean isGift(){
        if("1".equals(giftFlag)){
            return true;
        }
        return false;
    }

    /**
     * sku下购买数量,用于加入购物车显示
     */
    @SerializedName("buyCount")
    public Integer buyCount;

    public String goodsId;




    /**
     * sku拥有color时颜色名称,无颜色时为空
     */
    public String skuColor;


    /**
     * 商品实际支付价格,未减去赠送极速钻
     */
    public String realPrice;

    /**
     * The RelativeSizeSpan covers only index 0 to 1, the yen sign, shrinking it to 60% of the
     * price digits. If strRealPrice fails it returns "", leaving just "¥".
     */
    public SpannableStringBuilder spanDiscountsPrice() {
        try {
            SpannableStringBuilder spSB = new SpannableStringBuilder("¥");
            spSB.append(strRealPrice());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            spSB.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spSB;
        } catch (Exception e) {
            L.e(e);
        }
        return new SpannableStringBuilder();
    }

    /**
     * 商品市场参考价(原价)
     */
    @SerializedName(value = "marketPrice")
    public String marketPrice;

    /**
     * 商品实际支付价格,未减去赠送极速钻
     */
    public String price;

    /**
     * Truncates toward zero, so "12.9" becomes 12. A null or non-numeric couponPrice throws inside
     * Double.valueOf and yields 0, which also hides the coupon part in hintRealPrice.
     */
    public int intCouponPrice() {
        try {
            return Double.valueOf(couponPrice).intValue();
        } catch (Exception e) {
            L.e(e);
        }
        return 0;
    }

    //region 新逻辑

    public CharSequence hintCouponPriceNew() {
        return StringExtKt.floatValueScaleAfterPoint("" + intCouponPrice(), "￥", 0.6F, true, true);
    }

    /**
     * Falls back to the raw price string, not a formatted one, if formatting throws.
     */
    public String getPriceStr() {
        try {
            return Utility.formatDouble(CommonUtil.toDouble(price, 0), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return price;
    }

    /**
     * Unlike getPriceStr, a null or unparseable marketPrice yields "0" instead of the raw text.
     */
    public String getSkuMarketPrice() {
        try {
            return Utility.formatDouble2(Double.parseDouble(marketPrice), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "0";
    }

    public String getSkuUnitPrice() {
        try {
            return Utility.formatDouble2(Double.parseDouble(skuUnitPrice), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "0";
    }

    /**
     * Gifts show the label "赠品" at 78% size instead of a price. Otherwise the unit price gets a "¥
     * " prefix scaled to 60%. A parse failure returns the plain string "0".
     */
    public CharSequence getSkuUnitPriceString() {
        try {

            if(isGift()){
                return StringExtKt.relativeSpan("赠品",0.78f);
            }
            String skuUnitStr=Utility.formatDouble2(Double.parseDouble(skuUnitPrice), 2);
            String hint =  "¥ ";
            return StringExtKt.floatValueScaleAfterPoint(skuUnitStr, hint,0.6F,true,true);
        } catch (Exception e) {
            L.e(e);
        }
        return "0";
    }

    @Nullable
    public String getPropImage() {
        // Prefers the structured image's URL and falls back to firstImg when that URL is null or
        // empty. This gives the same result as getFirstImgStr.
        String rlt = firstImageInfo == null ? "" : firstImageInfo.getImgUrl();

        if (rlt == null || rlt.isEmpty()) {
            rlt = firstImg;
        }
        return rlt;
    }

    public String getFirstImgStr() {
        if (firstImageInfo != null && !TextUtils.isEmpty(firstImageInfo.getImgUrl())) {
            return firstImageInfo.getImgUrl();
        }
        return firstImg;
    }

    /**
     * 商品实际支付(除去赠送极速钻) 实付补贴
     */
    public String returnPrice;


    /**
     * Numeric form of price; null or non-numeric input logs and returns 0.0.
     */
    public double getPrice() {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
            L.e(e);
        }
        return 0.0;
    }

    /**
     * CommonUtil already maps bad input to 0, so the catch returning "" only covers a failure
     * inside formatDouble.
     */
    public String strRealPrice() {
        try {
            return Utility.formatDouble(CommonUtil.toDouble(realPrice, 0), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    public CharSequence hintRealPriceNew() {
        return StringExtKt.floatValueScaleAfterPoint("" + strRealPrice(), "￥", 0.6F, true, true);
    }

    public String strReturnPrice() {
        try {
            return Utility.formatDouble(CommonUtil.toDouble(returnPrice, 0), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    public CharSequence hintReturnPriceNew() {
        return StringExtKt.floatValueScaleAfterPoint("" + strReturnPrice(), "￥", 0.6F, true, true);
    }

    /**
     * Builds the price breakdown for the source platform: "2" uses the JD label, and any other
     * value, including null, uses the Taobao label. With couponPrice "10" the text reads
     * "(京东价¥<price>-券¥10-补贴¥<returnPrice>)"; the coupon segment is dropped when the truncated
     * coupon is 0.
     */
    public String hintRealPrice() {
        if (("2").equals(sourceType)) {
            return "("
                    + "京东价"
                    + "¥"
                    + getPriceStr()
                    + (intCouponPrice() > 0 ? "-券¥" + intCouponPrice() : "")
                    + "-补贴¥"
                    + strReturnPrice()
                    + ")";
        } else {
            return "("
                    + "淘宝价"
                    + "¥"
                    + getPriceStr()
                    + (intCouponPrice() > 0 ? "-券¥" + intCouponPrice() : "")
                    + "-补贴¥"
                    + strReturnPrice()
                    + ")";
        }
    }

    /**
     * 能量抵扣金额文案
     */
    public String getEnergyMoneyStr() {
        // A null or unparseable energyDiscountPrice is logged and gives "". A value of "3.5" gives
        // "能量抵", then 3.5 at two decimals, then "元"; zero or negative values also give "".
        String rlt = "";
        try {
            double energy = Double.parseDouble(energyDiscountPrice);
            if (energy > 0) {
                return "能量抵"+ DoubleExtKt.decimalPointAccuracy(energy, 2)+"元";
            }
        } catch (Exception e) {
            L.e(e);
        }
        return rlt;
    }

    //endregion 新逻辑


    /**
     * 可购买数(规格可购买数)
     */
    public String maxPurchase;

    /**
     * 商品起购数量
     */
    public String minPurchase;

    /**
     * 无效原因
     */
    @SerializedName("invalidReason")
    public String invalidReason;

    public String getInvalidReason() {
        return "不可购买原因：" + invalidReason;
    }


    /**
     * 获取规格
     */
    public String getStyle() {
        // Joins colour and size with a full-width semicolon, e.g. "红" and "L" give "红；L". Either
        // one alone is returned as is, and "" is returned when both are empty.
        if (TextUtils.isEmpty(skuSize) && TextUtils.isEmpty(skuColor)) {
            return "";
        }

        if (TextUtils.isEmpty(skuSize)) {
            return skuColor;
        } else if (TextUtils.isEmpty(skuColor)) {
            return skuSize;
        } else {
            return skuColor + "；" + skuSize;
        }
    }

    public String hintRealBPrice() {
        return "¥" + getPriceStr();
    }

    public CharSequence hintRealBPriceNew() {

        return  StringExtKt.floatValueScaleAfterPoint(getPriceStr(), "￥",0.6F,true,true);
    }

    /**
     * A missing taobaoPrice formats as 0 through the CommonUtil fallback; "" is returned only if
     * formatting throws.
     */
    public String floatTaoBaoPrice() {
        try {
            return Utility.formatDouble(CommonUtil.toDouble(taobaoPrice, 0), 2);
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    public String getTaobaoOrJd(){
        // Uses the same sourceType rule as hintRealPrice: only "2" is JD.
        if (("2").equals(sourceType)) {
            return "京东实付";
        } else {
            return "淘宝实付";
        }
    }

    public String buyBtnText() {
        // The saving is the truncated coupon plus the parsed subsidy. For example, coupon "10.8"
        // and returnPrice "2.5" give 10 + 2.5 = 12.5, shown after "立即购买省￥".
        if (intCouponPrice() + doubleReturnPrice() > 0) {
            return "立即购买省￥" + Utility.formatDouble(intCouponPrice() + doubleReturnPrice(), 2);
        } else {
            return "立即购买";
        }
    }

    public String buyBtnTextNew() {
        // Same sum as buyBtnText but returns only the amount, or "" when there is no saving.
        if (intCouponPrice() + doubleReturnPrice() > 0) {
            return "￥" + Utility.formatDouble(intCouponPrice() + doubleReturnPrice(), 2);
        } else {
            return "";
        }
    }

    /**
     * 商品金额(skuUnitPrice * buyCount)
     */
    @SerializedName("skuTotalPrice")
    public String skuTotalPrice;

    /**
     * 商品单价
     */
    @SerializedName("skuUnitPrice")
    public String skuUnitPrice;


    /**
     * 预计发货时间
     */
    @SerializedName(value = "preSaleDeliveryTimeMsg")
    public String preSaleDeliveryTimeMsg;


    /**
     * 极速提前购标签 1是0否
     */
    @SerializedName(value = "preSaleFlag")
    public String preSaleFlag;

    public boolean isPreSaleFlag(){
        // TextUtils.equals treats null safely; only "1" marks a pre-sale SKU.
        if(TextUtils.equals(preSaleFlag, "1")){
            return true;
        }
        return false;
    }



    public boolean hasReturnGuarantee() {
        return "1".equals(returnGuarantee);
    }

    public List<String> getPropNameList() {
        // Splits on the ASCII semicolon, so "红;L" gives ["红", "L"]. That list comes from
        // Arrays.asList and is fixed-size. String.split drops trailing empty parts, so "红;" gives
        // ["红"]. Without a semicolon, a mutable one-element list is returned, holding "" when
        // skuName is null.
        if (skuName != null && skuName.contains(";")) {
            return Arrays.asList(skuName.split(";"));
        }
        List<String> list = new ArrayList<>();
        list.add(skuName == null ? "" : skuName);
        return list;
    }

    public boolean isSoldOut() {
        // Sold out when stock is below 1 or below the minimum order. For example, inventory 3 with
        // minPurchase 5 counts as sold out. During a seckill, stock comes from surplus.
        if (getInventoryInt() < 1) {
            return true;
        } else if (getInventoryInt() < getMinPurchaseInt()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 秒杀id
     */
    @SerializedName(value = "seckillId")
    public String secKillId;


    /**
     * sku商品名称
     */
    @SerializedName(value = "skuGoodsName")
    public String skuGoodsName;
    /**
     * 秒杀商品最低价（小于零视为非秒杀商品）
     */
    @SerializedName(value = "minSeckillPrice")
    public String minSecKillPrice;

    public boolean isAllEnergy = false;

    /**
     * 名企制造SKU属性
     */
    public String stardardSkuId;



    public boolean hasSecKill() {
        // Both conditions are required: a seckill id alone with minSecKillPrice missing, "0" or
        // negative is treated as a regular sale.
        if (!TextUtils.isEmpty(secKillId) && getSecKillPriceDouble() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 尺寸
     */
    @SerializedName("skuSize")
    public String skuSize;

    /**
     * Image fallback used by getPropImage and getFirstImgStr when firstImageInfo has no URL.
     */
    @SerializedName("firstImg")
    public String firstImg;

    @SerializedName("firstImageInfo")
    public ImageInfo firstImageInfo;

    @SerializedName("deliverPromise")
    public String deliverPromise;

    /**
     * 详情页微信支付间隔时长(毫秒)
     */
    @SerializedName(value = "countDown")
    public String countDown;

    /**
     * 剩余专属客服可优惠额度(商品大于等于1000的时候)
     */
    public String specialOfficerLimit;

    /**
     * 剩余专属客服可优惠额度中，能量币数量(商品大于等于1000的时候)
     */
    @SerializedName("specialOfficerEnergy")
    public String specialOfficerEnergy;

    @SerializedName("giftList")
    @Nullable
    public List<FreeGift> giftList;


    public String jdUrl;

    @SerializedName("videoInfo")
    @Nullable
    public MallVideoInfo videoInfo;

    @SerializedName(value = "rotationImgInfo")
    @Nullable
    public List<ImageInfo> rotationImgInfo;

    /**
     * Source of floatTaoBaoPrice; not used in any of the total calculations here.
     */
    public String taobaoPrice;

    /**
     * sku所属商品来源（淘宝(1)  京东(2)  贝海 (3)）
     */
    @MallItemEntity.SourceType
    @Nullable
    public String sourceType;

    /**
     * sku售罄是否想购买
     */
    @SerializedName(value = "inventoryMsg")
    public String inventoryMsg;

    /**
     * 秒杀剩余库存
     */
    @SerializedName("surplus")
    private String surplus;

    /**
     * 用于极速专享订单页面，点击进入详情，能量币购买显示
     */
    @SerializedName(value = "skuRefundEnergy")
    public String skuRefundEnergy;


    /**
     * 退货编号
     */
    @SerializedName("refundAction")
    public String refundAction;

    /**
     * 退款金额
     */
    @SerializedName("refundPrice")
    public String refundPrice;


    /**
     * 退款原因
     */
    @SerializedName("refundReason")
    public String refundReason;

    /**
     * 退款状态
     */
    @SerializedName("refundStatus")
    public String refundStatus;

    /**
     * 退款类型 1：仅退款 2：退货退款
     */
    @SerializedName("refundTypeMsg")
    public String refundTypeMsg;


    /**
     * 退货/仅退款申请提交时间
     */
    @SerializedName("refundTime")
    public String refundTime;

    /**
     * 能量币抵抗的金额
     */
    @SerializedName("returnEnergyCnt")
    public String returnEnergyCnt;


    //region 售后列表
    @Keep
    public static class AfterSaleList implements Serializable {
        /**
         * 售后编号 string
         */
        @SerializedName("afterSaleNum")
        public String afterSaleNum;

        /**
         * 售后申请时间 Long
         */
        @SerializedName("applyTime")
        public Long applyTime;

        /**
         * 售后申请状态(文案,没有就不显示)
         */
        @SerializedName("afterSaleName")
        public String afterSaleName;

        public String getApplyTime() {
            // Formats the application timestamp with TimeUtil's style 14 and appends "申请".
            return TimeUtil.formatTimeStyle14(applyTime) + "申请";
        }
    }
    //endregion

}
