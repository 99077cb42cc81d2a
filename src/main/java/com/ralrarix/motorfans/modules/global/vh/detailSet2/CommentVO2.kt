package com.ralrarix.motorfans.modules.global.vh.detailSet2

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A comment that is not a root one (a reply listed among the latest comments). */
class CommentVO2(val bean: CommentBean) : BaseCommentVO {
    val id: Int get() = bean.id

    override fun accept(visitor: BaseCommentVO.Visitor) = visitor.visit(this)

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
