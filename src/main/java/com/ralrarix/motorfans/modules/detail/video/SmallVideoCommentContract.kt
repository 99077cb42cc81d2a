/*
 * Declares what a short video's comment panel offers its presenter: the input field, header, count
 * and publish views, the shared DetailCommonManager, and calls that show or hide the input bar and
 * report a new comment. CommentConfig is a plain holder whose strings start empty and whose maxCnt
 * starts at 0.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenderen.android.mvp.ICommonView

/** The comments of a short video and their input bar. */
interface SmallVideoCommentContract {
    interface View : ICommonView {
        val detailCommonManager: DetailCommonManager?
        val inputEditText: EditText?
        val topLayout: LinearLayoutCompat?
        val commentCount: TextView?
        val publishBtn: TextView?

        /** Whether the video is closed for comments. */
        fun getForbiditComment(): Boolean
        fun hideInputCommentBar()
        fun showInputCommentBar(context: Context?)
        fun setImageClear()
        fun checkCommentCountFromList(commentCountFromList: Int) {}
        fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String)
    }
}

/**
 * Property form of getForbiditComment, evaluated on every read.
 */
val SmallVideoCommentContract.View.forbiditComment: Boolean get() = getForbiditComment()

/** What a comment list works on: the post, its type, the report and praise kinds, and a cap (0: none). */
class CommentConfig {
    var id: String = ""
    var type: String = ""
    var reportId: String = ""
    var commentPraiseType: String = ""
    var maxCnt: Int = 0
}
