/*
 * Declares what the moment editor's presenter reads from its screen and pushes to it. That covers
 * the entered text with its inserted topics and mentioned users, zones, comment permission,
 * pictures, location, vote and toolbar tip.
 */
package com.ralrarix.motorfans.edit.mvp

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO

/** The moment editor (QuickPublishActivity) as its presenter drives it. */
class QuickPublishContract {
    interface View : ICommonView {
        fun getAttachActivity(): Activity
        fun setZoneData(relationZoneBeans: List<RelationZoneBean>)
        fun displayShopZone(list: List<RelationZoneBean>?)
        /**
         * Comment permission goes to the view as a string and is read back as one, and it may be
         * null.
         */
        fun setCommentStatus(allowComment: String?)
        fun getCommentStatus(): String?
        fun addTopic(bean: GroupEntity)
        fun getContentText(): String
        /**
         * These are the positions of inserted topics and mentioned users within the content text,
         * and either list may be null.
         */
        fun getInsertTopics(): List<TopicPositionVO>?
        fun getMentionedUsers(): List<HighlightPositionVO>?
        fun onMentionedUserSelected(user: User)
        fun onMentionedUserCancel()
        fun hideImageRecyclerView()
        fun setImageSpaceVisibility(sumImageCount: Int)
        fun setTitle(title: String)
        fun setContent(charSequence: CharSequence)
        fun setContentHint(text: String)
        fun setToolBarTip(tip: String)
        fun setPicAdapter(adapter: QuickPubPicAdapter)
        fun showKeyBoard()
        fun initViewData(title: String, content: CharSequence)
        fun setLocation(location: String, isTip: Boolean)
        fun startDrag(viewHolder: RecyclerView.ViewHolder)
        /**
         * The confirmed vote is shown by its title, and deleteVote takes it off the screen again.
         */
        fun voteConfirm(title: String)
        fun deleteVote()
    }
}
