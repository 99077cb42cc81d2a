/*
 * Activity result contract that starts WatchCoverCreatedActivity with a video path and reads the
 * activity's possible answers back into one Result.
 */
package com.calverex.covercreated

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

/** Opens the cover maker for a local video file; its result is the cover chosen there. */
class CoverCreatedARC : ActivityResultContract<String, CoverCreatedARC.Result>() {

    /** useFirstFrame: the video's first frame; else a frame saved at coverImageFilePath, or a picked picture (coverImage). */
    class Result(val resultCode: Int, val coverImageFilePath: String?, val coverImage: Serializable?, val useFirstFrame: Boolean)

    /**
     * The input path travels as EXTRA_VIDEO, which the activity's onCreate reads to sample frames.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, WatchCoverCreatedActivity::class.java).putExtra(WatchCoverCreatedActivity.EXTRA_VIDEO, input)

    /**
     * A cancel or a missing intent gives a Result with only resultCode set and useFirstFrame
     * false; otherwise every extra is read as it stands, and submit sets only one of them.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result = if (resultCode != Activity.RESULT_OK || intent == null) Result(resultCode, null, null, false)
    else Result(resultCode, intent.getStringExtra(WatchCoverCreatedActivity.EXTRA_FILE), intent.getSerializableExtra(WatchCoverCreatedActivity.EXTRA_IMAGE),
        intent.getBooleanExtra(WatchCoverCreatedActivity.EXTRA_FIRST_FRAME, false))
}
