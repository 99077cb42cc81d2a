/*
 * Turns an activity's starting media into moment parameters for the editor, tagged with the
 * activity.
 */
package com.ralrarix.motorfans.edit.po

import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import java.io.Serializable

/** A new moment for an activity (actId, actTitle), started with the given media. */
class ActivityPublishData(val contents: List<ContentBean>?, val actId: Int, val actTitle: String?) : Serializable {
    fun convertToPublishParams() = PublishParams().also {
        it.type = "moment_detail"
        // The media list is copied into a new one; with null contents the default empty list
        // stays.
        contents?.let { c -> it.content = ArrayList(c) }
        it.actId = actId
        it.actTitle = actTitle
    }
}
