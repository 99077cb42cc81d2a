/*
 * Thin extension accessors over bean properties. Each one only reads or writes the property with
 * the matching name. There is no conversion, default or null handling beyond that property's own
 * type, so an accessor and its property always give the same value.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.CouponInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity

// The self-run detail's files read these Kotlin beans in Java's getter/setter form.
fun GoodDetailBean.getId(): String? = id
fun GoodDetailBean.getGoodsName(): String? = goodsName
fun GoodDetailBean.getFirstImg(): String? = firstImg
fun GoodDetailBean.getGoodsPrice(): String? = goodsPrice
fun GoodDetailBean.getRotationImageInfo(): List<ImageInfo>? = rotationImageInfo
fun GoodDetailBean.getLinkUrl(): String? = linkUrl
fun GoodDetailBean.getSourceType(): String? = sourceType
fun GoodDetailBean.getShopId(): String? = shopId
/**
 * No type is declared, so it returns whatever type couponList has.
 */
fun GoodDetailBean.getCouponList() = couponList
fun GoodDetailBean.getExtendInfo(): CouponInfo? = extendInfo
fun GoodDetailBean.getRuleDescription(): String? = ruleDescription
fun GoodDetailBean.getFreightMsgTip(): String? = freightMsgTip
fun GoodDetailBean.getCountDown(): Int? = countDown
/**
 * Stores null as well, the same as assigning the property.
 */
fun GoodDetailBean.setCountDown(v: Int?) { countDown = v }
fun GoodDetailBean.getGuaranteeImages(): String? = guaranteeImages
fun GoodDetailBean.setGuaranteeImages(v: String?) { guaranteeImages = v }
fun GoodDetailBean.getEnergyUsedExplainBlack(): String? = energyUsedExplainBlack
fun GoodDetailBean.getEnergyUsedExplainWhite(): String? = energyUsedExplainWhite
fun GoodDetailBean.getCarportId(): String? = carportId
fun GoodDetailBean.getEnergyType(): String? = energyType
/**
 * The setters take the value as given; setType does not accept null.
 */
fun GoodDetailBean.setType(v: String) { type = v }
fun GoodDetailBean.getSaleMode(): String? = saleMode
fun GoodDetailBean.getPreSalePrice(): String? = preSalePrice
fun GoodDetailBean.getEnergyDiscountCnt(): String? = energyDiscountCnt
fun GoodDetailBean.setBaseServiceInfo(v: String?) { baseServiceInfo = v }
/**
 * Returns the stored Pair, a Boolean then a Double.
 */
fun GoodDetailBean.getSkuPrice(): Pair<Boolean, Double>? = skuPrice
fun GoodDetailBean.setSkuPrice(v: Pair<Boolean, Double>?) { skuPrice = v }
fun GoodDetailBean.setAddressId(v: String) { addressId = v }
fun GoodDetailBean.setPackageTypeStr(v: String) { packageTypeStr = v }
fun GoodDetailBean.setPackageAddressStr(v: String) { packageAddressStr = v }
fun GoodDetailBean.setPackageType(v: String?) { packageType = v }
fun SkuResultEntity.getSkuDataList(): List<SkuInfoEntity>? = skuDataList
fun SkuResultEntity.getLocalPropList(): List<PropInfoEntity>? = localPropList
/**
 * Reads and writes go through isAllEnergy.
 */
var SkuResultEntity.allEnergy: Boolean
    get() = isAllEnergy
    set(v) { isAllEnergy = v }
/**
 * Read-only, via getPropList(), with no setter.
 */
val SkuResultEntity.propList: List<PropInfoEntity>? get() = getPropList()
/**
 * getSkuData's type is inferred from skuData, while getPos declares Int.
 */
fun MallSelfDetailDataSet.getSkuData() = skuData
fun MallSelfDetailDataSet.getPos(): Int = pos
