/*
 * Wraps a CommentBean as a root comment row and changes that bean directly for praise, pin, block
 * and new replies, so the list only needs a rebind afterwards. authorId is read through its
 * StringProvider on every check, so the author tag and the adopt button follow its current value.
 * The replies list is built once from bean.replyList and is owned here from then on; shownReplies
 * takes the visible slice from isFold.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * A root comment with its latest replies; the post's author (authorId) gets the author tag. The
 * replies beyond the first few fold; a blocked comment no longer takes taps.
 */
abstract class RootCommentVO2(val bean: CommentBean, val authorId: StringProvider, val authorTagRes: Int) : BaseCommentVO {
    var canFold = false
    /**
     * Starts folded; shownReplies and the fold button both read this flag.
     */
    var isFold = true
    /** The post is a question whose asker has not adopted an answer yet. */
    var canAdopt = false
    /**
     * A separate list owned by this object, so addReply and deletions change it without touching
     * bean.replyList.
     */
    val replies: MutableList<CommentSubRootVO2> = (bean.replyList ?: emptyList()).map { CommentSubRootVO2(it) }.toMutableList()

    val id: Int get() = bean.id
    val isPraise: Boolean get() = bean.praise == 1
    var praise: Int
        get() = bean.praise
        set(value) {
            bean.praise = value
        }

    fun isBlocked(): Boolean = bean.blocked == 1
    fun accepted(): Boolean = bean.accepted == 1
    /** 采纳 shows to the asker (the post's author) on others' answers while none is adopted. */
    fun showAdopt(): Boolean = canAdopt && !accepted() && !isAuthor() && IUserInfoHolder.userInfo.hasLogin() &&
            authorId.value == IUserInfoHolder.userInfo.uid.toString()
    /**
     * dateline is in seconds and is scaled to milliseconds; zero or a negative value gives an
     * empty string.
     */
    fun getDateline(): String = if (bean.dateline > 0) TimeFormatChain.getFeedTimeHandler().format(bean.dateline * 1000) else ""
    fun getCityName(): String? = bean.cityName
    /**
     * Positive counts are formatted by Transformation.getViewCount; zero shows the placeholder
     * word.
     */
    fun getDisplayPraiseCnt(): String = if (bean.praisecnt > 0) Transformation.getViewCount(bean.praisecnt) else "赞"
    /**
     * The check compares strings, so the provider's value must be the plain decimal uid.
     */
    fun isAuthor(): Boolean = authorId.value == bean.autherid.toString()
    fun isByPostAuthor(): Boolean = isAuthor()
    fun toCommentBean(): CommentBean = bean
    /**
     * Builds a new entity from the bean on each call, so edits to it do not reach the comment.
     */
    fun getAuthorEntity(): AuthorEntity = AuthorEntity().also {
        it.autherid = bean.autherid
        it.auther = bean.auther
        it.autherimg = bean.autherimg
    }

    /** The replies shown: all of them, or the first two while folded. */
    fun shownReplies(): List<CommentSubRootVO2> = if (isFold && replies.size > 2) replies.subList(0, 2) else replies

    fun blockComment() {
        bean.blocked = 1
    }

    /** Pins the comment, or unpins it when it is pinned. */
    fun topOrNot() {
        // Toggles through isTop: a pinned comment gets 0, otherwise 1.
        bean.top = if (bean.isTop) 0 else 1
    }

    fun addReply(reply: CommentBean) {
        // New replies go to the front, so a folded comment shows them among its first two rows;
        // the server count grows along with the list.
        replies.add(0, CommentSubRootVO2(reply))
        bean.replycnt++
    }

    fun updatePraiseStatus(status: Int) {
        if (bean.praise == status) return
        bean.praise = status
        // Same rule as the reply rows: a repeated status is ignored and the count never drops
        // below zero.
        bean.praisecnt = maxOf(0, bean.praisecnt + if (status == 1) 1 else -1)
    }

    override fun accept(visitor: BaseCommentVO.Visitor) = visitor.visit(this)

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /** A root comment of an article or moment. */
    class Impl(bean: CommentBean, authorId: StringProvider, authorTagRes: Int) : RootCommentVO2(bean, authorId, authorTagRes)

    /** A root comment of a short video. */
    class SmallVideoImpl(bean: CommentBean, authorId: StringProvider, authorTagRes: Int) : RootCommentVO2(bean, authorId, authorTagRes)
}
