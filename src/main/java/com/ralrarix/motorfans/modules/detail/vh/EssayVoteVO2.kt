/*
 * Wraps a post's vote state as a list row and keeps the last view holder it was bound to, so
 * refreshData can redraw that holder after voteInfo changes.
 */
package com.ralrarix.motorfans.modules.detail.vh

import com.ralrarix.motorfans.edit.po.EssayVoteItemBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import java.io.Serializable

/** A post's vote: its options and totals; requesting while a vote is being sent. */
class EssayVoteVO2(val voteInfo: VoteInfo) : DataSet.Data {
    class VoteInfo : Serializable {
        var voteId: String = ""
        /** 1: one option only */
        var voteType: Int = 1
        var voteNum: Int = 0
        var isVoted: Boolean = false
        var optionList: List<EssayVoteItemBean>? = null

        /**
         * Any voteType other than 1 counts as multiple choice.
         */
        fun isSingleSelected() = voteType == 1

        /**
         * voteSuccess and addVoteNum change only local state; refreshData is what redraws the row.
         */
        fun voteSuccess() {
            isVoted = true
        }

        fun addVoteNum() {
            voteNum++
        }
    }

    var isRequesting = false
    /**
     * Stays null until the first bind, so refreshData does nothing before that.
     */
    private var holder: IViewHolder<DataSet.Data>? = null

    /** Draws the vote again after it changed. */
    fun refreshData() {
        holder?.setData(this)
    }

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        holder = viewHolder
        viewHolder?.setData(this)
    }
}
