/*
 * Builds a PublishParams from a UgcJumpBean and opens QuickPublishActivity with it. The params
 * carry the UGC type, the activity id and name, the hoop ids and names each joined with commas,
 * the fixed type "moment_detail", and true as the third argument.
 */
package com.ralrarix.motorfans.edit

import android.content.Context
import android.text.TextUtils
import com.ralrarix.motorfans.edit.entity.UgcJumpBean
import com.ralrarix.motorfans.edit.po.PublishParams

class QuickPublishJumper {

    fun jump2PublishMomentUGC(context: Context, ugc: UgcJumpBean) {
        val publishParams = PublishParams()
        publishParams.ugcType = ugc.ugcType
        publishParams.ugcActivityId = ugc.act?.actId
        publishParams.ugcActName = ugc.act?.title

        // This runs only for a non-null, non-empty list, so otherwise hoopIds and hoopIdsName keep
        // their PublishParams defaults.
        ugc.hoopArr?.takeIf { it.isNotEmpty() }?.let {
            var ids = ""
            var names = ""
            it.forEach { hoop ->
                ids += "${hoop.id},"
                names += "${hoop.labelName},"
            }
            // drop the trailing separator
            if (!TextUtils.isEmpty(ids)
                && !TextUtils.isEmpty(names)
            ) {
                // Example: hoops (3, "A") and (7, "B") build "3,7," and "A,B,", and these become
                // "3,7" and "A,B".
                ids = ids.substring(0, ids.length - 1)
                names = names.substring(0, names.length - 1)
            }
            publishParams.hoopIds = ids
            publishParams.hoopIdsName = names
        }

        publishParams.type = "moment_detail"
        QuickPublishActivity.newPublish(context, publishParams, true)
    }

}
