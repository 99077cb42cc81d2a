/*
 * Sends a tracking event through MotorLogManager when a comment is posted on a detail page, using
 * one shared, lazily created instance.
 */
package com.ralrarix.motorfans.modules.detail.log

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/** The detail pages' own events. */
class DetailLogManager private constructor() {
    /**
     * Null type and sourceId are sent as empty strings, so every key is always present in the
     * event.
     */
    fun onCommentSuccess(type: String?, essayId: String, sourceId: String?, commentId: String) {
        MotorLogManager.track("S_00000000000029", Pair("reality_type", type ?: ""), Pair("reality_id", essayId),
                Pair("source_reply_id", sourceId ?: ""), Pair("reply_id", commentId))
    }

    companion object {
        private val single by lazy { DetailLogManager() }

        @JvmStatic
        fun getInstance() = single
    }
}
