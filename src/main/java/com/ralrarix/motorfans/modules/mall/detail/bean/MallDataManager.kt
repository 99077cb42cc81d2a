/*
 * Lets callers treat a goods with no chosen SKU like a SKU, by building a SkuInfoEntity from the
 * goods detail.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

/**
 * Conversions between a goods detail and its SKUs.
 */
object MallDataManager {
    /** The chosen SKU, or one standing for the whole goods (its id and price) when none is chosen. */
    @JvmStatic
    fun goodDetailBeanToSkuInfoEntity(sku: SkuInfoEntity?, bean: GoodDetailBean): SkuInfoEntity = sku ?: SkuInfoEntity().apply {
        goodsId = bean.id
        skuGoodsName = bean.goodsName
        image = bean.firstImg
        // The discount price wins; sellPrice is used only when discountsPrice is null.
        realPrice = bean.discountsPrice ?: bean.sellPrice
        price = bean.goodsPrice
    }
}
