/*
 * A LitePal-persisted record of viewing an eVTOL model, holding a view count, a type and a
 * timestamp that defaults to the creation time. @Keep stops shrinking from stripping the fields
 * that LitePal maps.
 */
package com.ralrarix.motorfans.modules.evtol

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class EvtolModelHistory constructor(
        var modelId: String? = null,
        var historyViewTimes: Int = 0,
        var historyType: Int = 0,
        var historyTimeMillis: Long = System.currentTimeMillis()
) : LitePalSupport() {

    /**
     * A null modelId produces "modelId-null".
     */
    fun getHistoryKey(): String {
        return "modelId-" + modelId
    }
}
