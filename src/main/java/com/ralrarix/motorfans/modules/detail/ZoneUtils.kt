/*
 * Asks PagerChainTracker for the page key it keeps `before` steps back in the chain and reports
 * whether that key equals one fixed key.
 */
package com.ralrarix.motorfans.modules.detail

import osp.leobert.android.tracker.pager.PagerChainTracker

/** Where a detail page was opened from. */
class ZoneUtils {
    companion object {
        /** Whether the page `before` steps back in the page chain is a zone's detail. */
        @JvmStatic
        fun isZoneDetailGo(before: Int): Boolean = PagerChainTracker.reservePager(before) == "P_10286"
    }
}
