/*
 * Declares what the article editor's presenter drives on screen: the body character count, cursor
 * and scroll position, toolbar title and tip, block dragging, the vote and the AI source launcher.
 * The presenter calls showTopic when a body block gains focus and hideBottom when the title does.
 */
package com.ralrarix.motorfans.edit.mvp

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.po.AISourceData

/** The article editor (RichPublishActivity) as its presenter drives it. */
class RichPublishContract {
    interface View : ICommonView {
        fun getAttachActivity(): Activity
        fun displayShopZone(list: List<RelationZoneBean>?)
        fun setContentCount(count: Int)
        /**
         * The position is an index into the presenter's block list, where the title is at 0.
         */
        fun setCursor(position: Int, triggerSoftInput: Boolean)
        fun setRefitCount(tip: String)
        fun setToolBarTip(content: String)
        fun setToolbarTitle(title: String)
        fun showTopic()
        fun hideBottom()
        fun startDrag(viewHolder: RecyclerView.ViewHolder)
        fun scrollToPosition(position: Int, triggerSoftInput: Boolean)
        fun voteConfirm(content: String)
        fun deleteVote()
        /**
         * The presenter calls this with a safe call, so a null launcher skips the AI source step.
         */
        fun getAISourceLauncher(): ActivityResultLauncher<AISourceData>?
    }
}
