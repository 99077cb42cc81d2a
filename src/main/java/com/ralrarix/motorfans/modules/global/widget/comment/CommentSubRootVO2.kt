/*
 * Wraps a reply's CommentBean and edits that bean in place, so a praise change is seen by everyone
 * holding the same bean.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A reply shown under a root comment. */
class CommentSubRootVO2(private val bean: CommentBean) : DataSet.Data {
    val id: Int get() = bean.id
    val praise: Int get() = bean.praise
    val isPraise: Boolean get() = bean.praise == 1
    /**
     * A missing author or content becomes empty; for example, author "A" with no content gives
     * "A：".
     */
    val text: CharSequence get() = "${bean.auther ?: ""}：${bean.content ?: ""}"

    fun updatePraiseStatus(status: Int) {
        // Setting the status it already has changes nothing, and the count is kept at zero or
        // above.
        if (bean.praise == status) return
        bean.praise = status
        bean.praisecnt = maxOf(0, bean.praisecnt + if (status == 1) 1 else -1)
    }

    fun toCommentBean(): CommentBean = bean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
