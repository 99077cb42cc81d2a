/*
 * A process-wide holder that the dealer list writes and the ask-price forms read.
 */
package com.ralrarix.motorfans.cars.price

import com.ralrarix.motorfans.cars.vo.Agency

/** The ad dealers of the dealer list just seen, offered first by the ask-price forms while enabled. */
object AskPriceAdAgencyCache {
    var enable: Boolean = false
    var adAgencies: List<Agency> = emptyList()

    fun cacheCarportAdAgencyList(list: List<Agency>) {
        adAgencies = ArrayList(list)
        // An empty list turns the cache off, so enable is true only while there are ads to offer.
        enable = list.isNotEmpty()
    }
}
