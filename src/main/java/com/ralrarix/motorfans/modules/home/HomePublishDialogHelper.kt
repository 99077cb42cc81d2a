/*
 * Keeps at most one publish sheet in a shared field: showing a new sheet dismisses the last one,
 * and any activity result also closes it. Each option dismisses the sheet after starting its flow.
 * The video and moment options first let PublishStarter choose between a new post and a draft.
 */
package com.ralrarix.motorfans.modules.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

/**
 * The publish sheet the home pages open from their publish button: video, moment and article, each
 * opening its editor as the sheet does elsewhere (a saved draft may be taken up). The video is
 * picked for the fragment, whose result comes back through [onActivityResult].
 */
object HomePublishDialogHelper {
    private var dialog: PublishSelectSheetNew? = null

    fun showPublishDialog(fragment: Fragment) {
        // A fragment that is no longer attached has no activity, so nothing is shown.
        val activity = fragment.activity ?: return
        dialogDismiss()
        dialog = PublishSelectSheetNew(activity, 0, { sheet ->
            PublishStarter.checkAndPublishVideo(activity, object : PublishDecideCallback() {
                // The picker is started for the fragment, so its result arrives in the fragment's
                // onActivityResult, not the activity's. It passes limits of 0 and 1 along with the
                // user's video duration.
                override fun onUseNew() = SelectMediaActivity.newInstanceForResult(fragment, PublishSelectSheetNew.REQUEST_VIDEO,
                    SelectMediaActivity.TYPE_VIDEO, 0, 1, IUserInfoHolder.userInfo.getVideoDuration())

                override fun onUseDraft(entity: DraftEntity) = PublishVideoActivity.newPublish(activity, entity)
            })
            sheet.dismiss()
        }, { sheet ->
            PublishStarter.checkAndPublishMotion(activity, object : PublishDecideCallback() {
                override fun onUseNew() = QuickPublishActivity.newPublishEmpty(activity)

                override fun onUseDraft(entity: DraftEntity) = QuickPublishActivity.newPublish(activity, entity)
            })
            sheet.dismiss()
        }, { sheet ->
            sheet.publishArticle(activity, "", "", "", "")
            sheet.dismiss()
        }).also { sheet ->
            sheet.setOnShowListener { sheet.showView() }
            sheet.show()
        }
    }

    /** A result of a page the sheet started: a picked video opens the video editor. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dialog?.let {
            // Runs only while a sheet is kept; with no sheet, the result is dropped.
            PublishSelectSheetNew.helpOnResult(it.activity, PublishSelectSheetNew.REQUEST_PERMISSION_TAKE_PHOTO,
                PublishSelectSheetNew.REQUEST_MOMENT, requestCode, resultCode, data, "", "", "", "")
        }
        // Runs for every result, so the kept sheet is cleared even for request codes it did not
        // start.
        dialogDismiss()
    }

    fun dialogDismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
