/*
 * Extension properties and functions on GoodDetailBean and DetailInfoVO2 that only forward to
 * members of the same meaning, so detail cells can use either the property form or the getter
 * form. They hold no state and add no logic, so each result is exactly what the member returns.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean

// The detail cells read these Kotlin functions in property form, and the other way round.
val GoodDetailBean.isSelf: Boolean get() = isSelf()
val GoodDetailBean.isEnergy: Boolean get() = isEnergy()
val GoodDetailBean.isAllEnergy: Boolean get() = isAllEnergy()
val GoodDetailBean.isSecKill: Boolean get() = isSecKill()
val GoodDetailBean.isMoto: Boolean get() = isMoto()
val GoodDetailBean.isShowCouponPrice: Boolean get() = isShowCouponPrice()
val GoodDetailBean.energyMoneyStr: String get() = getEnergyMoneyStr()
val GoodDetailBean.discountEnergyStr: List<String> get() = getDiscountEnergyStr()
val GoodDetailBean.discountStr: List<String> get() = getDiscountStr()
val DetailInfoVO2.isSelfGood: Boolean get() = isSelfGood()
/**
 * Nullable: the getter form returns the field as it is, with no default put in for null.
 */
fun GoodDetailBean.getEnergyUsedExplainBlack(): String? = energyUsedExplainBlack
fun GoodDetailBean.getEnergyUsedExplainWhite(): String? = energyUsedExplainWhite
