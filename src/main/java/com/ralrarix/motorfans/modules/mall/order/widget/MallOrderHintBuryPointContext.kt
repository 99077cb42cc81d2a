/*
 * Bury-point context for mall order hint rows that adds no key-value pairs of its own, returning
 * an empty list for every block.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.util.Pair
import java.util.Collections
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallOrderHintBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(block: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
