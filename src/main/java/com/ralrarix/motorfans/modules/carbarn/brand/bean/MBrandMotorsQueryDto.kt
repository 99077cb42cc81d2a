/*
 * Holds the page, row count, sale state, order and energy type of a brand model list query and
 * turns them into request parameters.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean

/** The query of a brand page's model list: sale state (1 on sale, 4 off sale, 6 not yet listed), order and page. */
class MBrandMotorsQueryDto {
    var page = 1
    var rows = 20
    var onSale = 1
    var sortType = "0"
    var sortOrder = "0"
    var brandEnergyType: String? = null

    /**
     * The linked map keeps insertion order; with the defaults it gives page=1, rows=20, onSale=1,
     * sortType=0, sortOrder=0, and brandEnergyType is added only when it is set.
     */
    fun toRetrofitParam(): Map<String, String> = linkedMapOf("page" to "$page", "rows" to "$rows", "onSale" to "$onSale",
        "sortType" to sortType, "sortOrder" to sortOrder).apply { brandEnergyType?.let { put("brandEnergyType", it) } }
}
