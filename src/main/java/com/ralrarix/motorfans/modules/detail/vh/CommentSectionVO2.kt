/*
 * A list row model that carries a comment count; Impl passes itself to whichever view holder binds
 * it.
 */
package com.ralrarix.motorfans.modules.detail.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The heading of a detail's comments ("全部评论"), with their count. */
interface CommentSectionVO2 : DataSet.Data {
    val count: Int

    /**
     * count is a var, so the heading can be updated in place and bound again.
     */
    class Impl(override var count: Int) : CommentSectionVO2 {
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }
    }
}
