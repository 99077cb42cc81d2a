/*
 * Holds the order being submitted. convertToMap turns it into form fields for the confirm call.
 */
package com.ralrarix.motorfans.modules.mall.self.order.request

/**
 * The order the confirm screen submits; convertToMap gives its form fields (blank ones left out).
 */
class ConfirmOrderRequest {
    var uid: String? = null
    var skuInfo: String? = null
    var totalPrice: String? = null
    var consigneeId: String? = null
    var couponCode: String = ""
    var useEnergyCnt: String? = null
    var customerRemark: String = ""
    var cartIds: String? = null
    var source: String? = null
    var liveId: String? = null

    /**
     * Null, empty and whitespace-only values are dropped, so the default "" of couponCode and
     * customerRemark is never sent. filterValues has already removed the nulls, so the !! cannot
     * throw. The key order of linkedMapOf is kept through filterValues, mapValues and
     * toMutableMap.
     */
    fun convertToMap(): MutableMap<String, String> = linkedMapOf(
        "uid" to uid, "skuInfo" to skuInfo, "totalPrice" to totalPrice, "consigneeId" to consigneeId,
        "couponCode" to couponCode, "useEnergyCnt" to useEnergyCnt, "customerRemark" to customerRemark,
        "cartIds" to cartIds, "source" to source, "liveId" to liveId
    ).filterValues { !it.isNullOrBlank() }.mapValues { it.value!! }.toMutableMap()
}
