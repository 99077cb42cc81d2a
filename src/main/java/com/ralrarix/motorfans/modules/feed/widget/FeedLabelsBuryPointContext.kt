/*
 * Tracking context for the feed labels row that adds no key-value pairs of its own for any page
 * id.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair

import osp.leobert.android.tracker.BuryPointContextWrapper

class FeedLabelsBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(pageId: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
