/*
 * One order line. It is Serializable so lists of it can go into an Intent. The secondary
 * constructor copies a SkuInfoEntity's ids and takes the count separately.
 */
package com.ralrarix.motorfans.modules.mall.self.order.response

import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import java.io.Serializable

/**
 * One line of an order to confirm: which SKU and how many (sent as JSON in "skuInfo").
 */
class SkuInfoData(val goodsId: String?, val skuid: String?, val spuid: String?, var buyCount: Int) : Serializable {
    constructor(sku: SkuInfoEntity, count: Int) : this(sku.goodsId, sku.skuId, sku.spuid, count)
}
