package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Builds the view-history count on the IO dispatcher and hands the result back to this interface.
 */
suspend fun AndroidWebInterface.viewHistoryCount(beforeDay: Int) {
    // Only the upstream flow runs on IO; the collector still runs on the caller's dispatcher.
    viewHistoryCountFlow(beforeDay)
        .flowOn(Dispatchers.IO)
        .collect(ViewHistoryCollector(this))
}
