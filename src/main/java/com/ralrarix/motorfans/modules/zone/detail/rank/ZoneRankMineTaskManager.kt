/*
 * Keeps an in-memory, process-wide set of keys built as zone/type/related id. A task is marked,
 * unmarked or checked by rebuilding the same key; for example, zone 12, type praise and id 34 give
 * 12/praise/34.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import com.zenderen.android.util.RxDisposableHelper

/**
 * The user's zone-rank tasks done in this run (zone, task type, content): a praise or a wonderful
 * mark counts once, taking it back uncounts it.
 */
object ZoneRankMineTaskManager {
    private val done = HashSet<String>()

    fun addZoneRankTask(zoneId: String?, taskType: String, relatedId: String, disposables: RxDisposableHelper?) {
        // A null or empty zone is not recorded, and a repeated add changes nothing because the set
        // holds each key once.
        if (!zoneId.isNullOrEmpty()) done.add("$zoneId/$taskType/$relatedId")
    }

    fun reduceZoneRankTask(zoneId: String?, taskType: String, relatedId: String, disposables: RxDisposableHelper?) {
        done.remove("$zoneId/$taskType/$relatedId")
    }

    fun isDone(zoneId: String, taskType: String, relatedId: String) = "$zoneId/$taskType/$relatedId" in done
}
