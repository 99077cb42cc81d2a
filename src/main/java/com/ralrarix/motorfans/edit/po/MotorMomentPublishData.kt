/*
 * Converts the starting media plus the model ids and names into moment parameters.
 */
package com.ralrarix.motorfans.edit.po

import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import java.io.Serializable

/** A new moment about a model (carIds, carIdsName), started with the given media. */
class MotorMomentPublishData(val contents: List<ContentBean>?, val carIds: String?, val carIdsName: String?) : Serializable {
    fun convertToPublishParams() = PublishParams().also {
        it.type = "moment_detail"
        // Copied into a new list; null keeps the default empty list, and the model fields pass
        // through even when null.
        contents?.let { c -> it.content = ArrayList(c) }
        it.carIds = carIds
        it.carIdsName = carIdsName
    }
}
