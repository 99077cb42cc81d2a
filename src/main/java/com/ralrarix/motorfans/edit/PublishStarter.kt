/*
 * Looks up the first saved draft whose params carry the wanted type: "video_detail" for videos or
 * "moment_detail" for moments. It then either calls back at once or lets the user choose through a
 * dialog.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.po.PublishParams

/**
 * Starts a new post: when a draft of the same kind is saved, the user picks between it and a new
 * one. The saved drafts are DraftUtil's.
 */
object PublishStarter {
    /** The saved drafts, newest first. */
    fun getAllDraftList(): List<DraftEntity> = DraftUtil.readAll()

    fun checkAndPublishVideo(context: Context, callback: PublishDecideCallback) = check(context, "video_detail", callback)

    fun checkAndPublishMotion(context: Context, callback: PublishDecideCallback) = check(context, "moment_detail", callback)

    private fun check(context: Context, type: String, callback: PublishDecideCallback) {
        // Drafts whose data is not PublishParams never match.
        val draft = getAllDraftList().firstOrNull { (it.data as? PublishParams)?.type == type }
        // With no draft, or no live activity to host a dialog, the new post starts at once and the
        // draft is left untouched.
        if (draft == null || context !is Activity || context.isFinishing) {
            callback.onUseNew()
            return
        }
        // Dismissing the dialog without pressing a button calls neither callback.
        AlertDialog.Builder(context)
            .setMessage("你有一篇未发布的草稿，是否继续编辑？")
            .setPositiveButton("继续编辑") { _, _ -> callback.onUseDraft(draft) }
            .setNegativeButton("新建") { _, _ -> callback.onUseNew() }
            .show()
    }
}
