/*
 * Builds a bottom sheet whose row of equal-width text entries comes from whichever publish
 * callbacks are non-null, in a fixed order. The row stays hidden until showView is called. Each
 * entry passes the sheet itself to its callback, which can then start a post with
 * publishMomentVideoDialog or publishArticle. The picker's result goes back through the host
 * activity to the static helpOnResult, which routes a single video to the video editor and any
 * other pick to the quick editor, carrying the zone and model along.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

/**
 * The sheet that starts a new post: video, moment and article, and, when given, a used motor entry
 * and the owner's score. Every entry hands the sheet to its callback; an entry without one is left
 * out. [config] carries the zone and model a new post is about. The entries come in with [showView]
 * once the window is showing.
 */
open class PublishSelectSheetNew @JvmOverloads constructor(
    val activity: Activity,
    val type: Int,
    val onVideo: ((PublishSelectSheetNew) -> Unit)?,
    val onMotion: ((PublishSelectSheetNew) -> Unit)?,
    val onArticle: ((PublishSelectSheetNew) -> Unit)?,
    val onUsedMotor: ((PublishSelectSheetNew) -> Unit)? = null,
    val onScore: ((PublishSelectSheetNew) -> Unit)? = null,
    val config: PublishSelectConfig? = null
) : BottomSheetDialog(activity) {

    private val panel = LinearLayout(activity).apply {
        orientation = LinearLayout.HORIZONTAL
        setBackgroundColor(Color.WHITE)
        val pad = Utility.dip2px(20f)
        setPadding(pad, pad, pad, pad)
        // The panel starts invisible and only showView reveals it.
        visibility = View.INVISIBLE
    }

    /**
     * The call order fixes the left-to-right order of the entries.
     */
    init {
        entry("视频", onVideo)
        entry("动态", onMotion)
        entry("文章", onArticle)
        entry("二手车", onUsedMotor)
        entry("口碑", onScore)
        setContentView(panel)
    }

    private fun entry(title: String, action: ((PublishSelectSheetNew) -> Unit)?) {
        // A missing callback leaves its entry out, so the remaining entries share the width.
        if (action == null) return
        panel.addView(TextView(activity).apply {
            text = title
            textSize = 15f
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setPadding(0, Utility.dip2px(12f), 0, Utility.dip2px(12f))
            // Each entry gets weight 1 with zero width, so three entries each take a third of the
            // row.
            setOnClickListener { action(this@PublishSelectSheetNew) }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Shows the entries (called from the show listener). */
    fun showView() {
        panel.visibility = View.VISIBLE
    }

    /** Picks one video for a new video post; the pick comes back to [requestCode] (see [helpOnResult]). */
    fun publishMomentVideoDialog(activity: Activity, requestCode: Int) {
        // The video length limit comes from the current user's info.
        SelectMediaActivity.newInstanceForResult(activity, requestCode, SelectMediaActivity.TYPE_VIDEO, 0, 1,
            IUserInfoHolder.userInfo.getVideoDuration())
    }

    /** Opens the article editor with the zone and model set (empty ones are left out). */
    fun publishArticle(activity: Activity, zoneId: String, zoneName: String, carId: String, carName: String) {
        // An empty zone id or name is passed as null, while the car id and name are passed
        // unchanged.
        RichPublishActivity.newArticleFromZoneAndCar(activity, zoneId.ifEmpty { null }, zoneName.ifEmpty { null },
            carId, carName)
    }

    companion object {
        /**
         * These request codes let helpOnResult recognise the results of pickers started from the
         * sheet.
         */
        const val REQUEST_MOMENT = 600
        const val REQUEST_VIDEO = 700
        const val REQUEST_PERMISSION_TAKE_PHOTO = 860

        /**
         * Takes the media picked for a post from the sheet and opens the editor with the zone and
         * model: one video (type "6") picked for [REQUEST_VIDEO] opens the video editor, other picks
         * for it, [requestCodeTakePhoto] or [requestCodeMoment] open the moment editor. True when
         * the request was one of these (whether or not anything was picked).
         */
        @JvmStatic
        fun helpOnResult(activity: Activity, requestCodeTakePhoto: Int, requestCodeMoment: Int, requestCode: Int,
                         resultCode: Int, data: Intent?, zoneId: String, zoneName: String, carId: String,
                         carName: String): Boolean {
            // Any other request is left to the caller, which is what the false result signals.
            if (requestCode != REQUEST_VIDEO && requestCode != requestCodeTakePhoto && requestCode != requestCodeMoment) {
                return false
            }
            // A cancelled pick still counts as handled, so the caller should not process it again.
            if (resultCode != Activity.RESULT_OK) return true
            val contents = data?.getParcelableArrayListExtra<ContentBean>(SelectMediaActivity.EXTRA_RESULT)
            // An empty or missing result list opens no editor.
            if (contents.isNullOrEmpty()) return true
            // Only exactly one item of type "6" picked for REQUEST_VIDEO goes to the video editor;
            // two items picked for the same request go to the moment editor.
            if (requestCode == REQUEST_VIDEO && contents.size == 1 && contents[0].type == "6") {
                PublishVideoActivity.newVideoPublishFromZoneAndCar(activity, VideoPublishData(contents), zoneId,
                    zoneName, carId, carName, null)
            } else {
                val params = MotionPublishData(contents).convertToPublishParams()
                // The zone is applied, and marked fixed, only when both its id and name are
                // non-empty.
                if (zoneId.isNotEmpty() && zoneName.isNotEmpty()) {
                    params.zoneId = zoneId
                    params.zoneName = zoneName
                    params.fixedZone = true
                }
                // The model is applied only when both its id and name are non-empty.
                if (carId.isNotEmpty() && carName.isNotEmpty()) {
                    params.carIds = carId
                    params.carIdsName = carName
                }
                QuickPublishActivity.newPublish(activity, params, true, false, "", true)
            }
            return true
        }
    }
}
