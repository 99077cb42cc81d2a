/*
 * Holds one coupon as read from JSON through Gson field names and derives the text and styling a
 * coupon list shows. Every raw value stays a nullable String, and each computed property re-parses
 * it on every read. Amounts that are missing or not numeric count as zero. couponUseType picks
 * one-time or repeating threshold wording, while couponStatus sets the action button's label,
 * background drawable and text color together.
 */
package com.ralrarix.motorfans.entity.coupon

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.ui.R

import java.io.Serializable

/**
 * Every constructor parameter defaults to null, so a coupon can be built with no arguments.
 */
data class CouponListEntity(

        @SerializedName("couponId") var couponId: String? = null,
        @SerializedName("couponCode") var couponCode: String? = null,
        @SerializedName("couponName") var couponName: String? = null,
        // 满
        @SerializedName("fullPrice") var fullPrice: String? = null,
        @SerializedName("couponPrice") var couponPrice: String? = null,
        // 优惠券类型描述
        @SerializedName("couponTypeMsg") var couponTypeMsg: String? = null,
        @SerializedName("couponType") var couponType: String? = null,
        @SerializedName("couponStatus") var couponStatus: String? = null,
        @SerializedName("beginTime") var beginTime: String? = null,
        @SerializedName("endTime") var endTime: String? = null,
        @SerializedName("beginTimeStr") var beginTimeStr: String? = null,
        @SerializedName("endTimeStr") var endTimeStr: String? = null,
        @SerializedName("couponDesc") var couponDesc: String? = null,
        @SerializedName("createTime") var createTime: String? = null,
        @SerializedName("goodsId") var goodsId: String? = null,
        @SerializedName("available") var available: String? = null,
        @SerializedName("unavailableReason") var unavailableReason: String? = null,
        @SerializedName("activityId") var activityId: String? = null,

        @SerializedName("canReceiveCoupon") var canReceiveCoupon: String? = null,
        // 优惠券使用类型 1-满减 2-每满减
        @SerializedName("couponUseType") var couponUseType: String? = null,
        // 领取后几天内有效
        @SerializedName("effectiveDays") var effectiveDays: String? = null,
        // 优惠券有效时间模式 1-有效起始日期(按日) 2-领取后N天有效(按天)
        @SerializedName("effectiveMode") var effectiveMode: String? = null

) : Serializable {

    // A fullPrice of zero, below zero or not numeric takes the no-threshold branch. For example,
    // fullPrice "abc" with type "1" gives the no-threshold text. Any couponUseType other than "1"
    // or "2", including null, yields an empty string.
    val fullDiscountStr: String
        get() =
            when (couponUseType) {
                "1" ->
                    if ((fullPrice?.toDoubleOrNull() ?: 0.0) <= 0) "无门槛减${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                    else "满${fullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}减${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                "2" -> if ((fullPrice?.toDoubleOrNull() ?: 0.0) <= 0) "无门槛减${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                else "每满${fullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}减${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                else -> ""
            }

    // Same branching as fullDiscountStr, except the no-threshold text leaves out the subtract
    // character before the amount.
    val fullDiscountStr1: String
        get() =
            when (couponUseType) {
                "1" ->
                    if ((fullPrice?.toDoubleOrNull() ?: 0.0) <= 0) "无门槛${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                    else "满${fullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}减${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                "2" -> if ((fullPrice?.toDoubleOrNull() ?: 0.0) <= 0) "无门槛${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                else "每满${fullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}减${couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                else -> ""
            }

    // Describes only the spending threshold, never the discount amount; unknown use types give an
    // empty string.
    val fullPriceStr: String get() =
        if (couponUseType == "1")
            // The negated check is true only when fullPrice parses to a value above zero.
            if (!((fullPrice?.toDoubleOrNull() ?: 0.0) <= 0)) "满${fullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}元可用"
            else "无门槛"
        else if (couponUseType == "2")
            if (!((fullPrice?.toDoubleOrNull() ?: 0.0) <= 0)) "每满${fullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}元可用"
            else "无门槛"
        else ""

    // 按天有效且尚无券码时显示领取后的有效天数，否则显示起止日期
    val time: String
        get() {

            // Only effectiveMode "2" can show relative days, and only while couponCode is blank.
            // Once a code is present, the stored date strings are used.
            return if (effectiveMode == "2" && (couponCode.isNullOrBlank() && couponCode != "0"))
                "领取后${effectiveDays}天内可用"
            else "${beginTimeStr}至$endTimeStr"
        }

    val couponPriceStr: CharSequence
        get() {
            // A null or unparsable couponPrice falls back to the Int 0, so the text passed on
            // becomes "0".
            val price = couponPrice?.toDoubleOrNull()?.decimalPointAccuracy(2) ?: 0
            // The currency sign and the 0.4285f factor go to the shared helper, which returns the
            // styled CharSequence.
            return price.toString()
                    .floatValueScaleAfterPoint("￥", 0.4285f)
        }

    // Only statuses "0", "1" and "-1" get a label; any other status gets an empty string.
    val useBtnStr: String
        get() = when (couponStatus) {
            "0" -> "未生效"
            "1" -> "去使用"
            "-1" -> "已使用"
            else -> ""
        }

    // Only status "1" gets the usable background; "-1" and unknown statuses share the not-active
    // drawable with "0".
    val useBtnRes: Int
        get() = if (couponStatus == "0") R.drawable.app_coupon_not_active
        else if (couponStatus == "1") R.drawable.app_coupon_can_used
        else R.drawable.app_coupon_not_active

    val useBtnTextRes: Int
        get() {
            // Follows the same status split as useBtnRes, so the text color always matches the
            // chosen background.
            return if (couponStatus == "0") com.zenderen.android.R.color.c979ca9
            else if (couponStatus == "1") com.zenderen.android.R.color.cffffff
            else com.zenderen.android.R.color.c979ca9
        }
}
