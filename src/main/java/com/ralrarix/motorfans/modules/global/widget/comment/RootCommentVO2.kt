package com.ralrarix.motorfans.modules.global.widget.comment

import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A root comment row with its replies (folded when there are many). */
interface RootCommentVO2 : DataSet.Data {
    val bean: CommentVoImpl
    val id: Int get() = bean.id
    val praise: Int get() = bean.praise
    val isPraise: Boolean get() = bean.praise == 1
    var canFold: Boolean
    var isFold: Boolean

    fun getAuthorEntity(): AuthorEntity
    fun getDateline(): String = TimeFormatChain.getDefaultHandler().format(bean.dateline * 1000)
    fun getDisplayPraiseCnt(): String = if (bean.praisecnt > 0) Transformation.getWanCount(bean.praisecnt) else "赞"
    fun getCityName(): String? = bean.cityName
    /** The viewer (the post's author) may adopt it. */
    fun showAdopt(): Boolean
    fun accepted(): Boolean = bean.adopt == 1
    fun isBlocked(): Boolean = bean.blocked == 1
    fun blockComment() {
        bean.blocked = 1
    }

    fun updatePraiseStatus(status: Int) {
        if (status == bean.praise) return
        bean.praisecnt = (bean.praisecnt + if (status == 1) 1 else -1).coerceAtLeast(0)
        bean.praise = status
    }

    fun addReply(reply: CommentVoImpl) = bean.addReply(reply)
    fun toCommentBean(): CommentBean = bean.toCommentBean()
    fun topOrNot(): Boolean = bean.top == 1

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /** A comment of a video post; postAuthorId tells whose comments get the author tag. */
    class SmallVideoImpl(
        override val bean: CommentVoImpl,
        private val postAuthorId: StringProvider,
        @DrawableRes val authorTagRes: Int
    ) : RootCommentVO2 {
        override var canFold: Boolean = (bean.replyList?.size ?: 0) > 2
        override var isFold: Boolean = false

        override fun getAuthorEntity(): AuthorEntity = AuthorEntity().apply {
            autherid = bean.autherid
            auther = bean.auther
            autherimg = bean.autherimg
        }

        /** The comment is by the post's author. */
        fun isByPostAuthor(): Boolean = postAuthorId.value == bean.autherid.toString()

        override fun showAdopt(): Boolean = false
    }
}
