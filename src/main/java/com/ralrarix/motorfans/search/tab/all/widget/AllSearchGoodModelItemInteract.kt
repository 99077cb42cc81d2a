/*
 * Callbacks for taps on a model row and on its ask-price button.
 */
package com.ralrarix.motorfans.search.tab.all.widget

interface AllSearchGoodModelItemInteract {
    fun onItemClick(vo: AllSearchGoodModelVO2)
    fun onAskPriceClick(vo: AllSearchGoodModelVO2)
}
