/*
 * Defines the view-model for a feed card's info strip. It covers the author, a precomputed
 * counts-or-time line, flags for showing the name and the close button, originality, moment type,
 * complaint state and essay status. Each implementation derives its values once from the IndexDTO
 * given to its constructor and keeps that DTO, which setBean can later swap. A view holder
 * receives the model through setToViewHolder, and accept hands the current DTO to a FeedChunkVO
 * visitor. Impl2 differs from Impl by showing the name and by the spacing of its counts text.
 * Impl3 reuses Impl with the close button hidden, a comment-only counts line and the my-publish
 * flag set.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedInfoChunkVO2 : DataSet.Data, FeedChunkVO {
    fun getAuthor(): AuthorEntity
    /**
     * Text shown in the info strip. Implementations fix it at construction, so it does not follow
     * later setBean calls.
     */
    fun getCountsInfo(): CharSequence
    fun getShowName(): Boolean
    fun getShowClose(): Boolean
    fun getBean(): IndexDTO
    fun isOriginal(): Boolean
    fun isNotMoment(): Boolean

    @EssayStatus.Status
    fun getEssayStatus(): Int?

    fun isComplaint(): Boolean

    //是否是我的发布
    fun isMyPublish(): Boolean

    /**
     * Replaces the DTO returned by getBean and visited by accept. Values already derived from the
     * earlier DTO, such as author, counts text, originality and moment flags, keep their old
     * values.
     */
    fun setBean(bean: IndexDTO)

    /**
     * Overrides the status first taken from the DTO's status field. setBean leaves this value
     * untouched.
     */
    fun setEssayStatus(essayStatus: Int?)

    fun syncEssayPraise(status: Int, count: Int)


    /**
     * Hands this model itself to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Default parameters are evaluated from the constructor's bean. When complainData is present,
     * the counts text is the feed time format of dateline times 1000. Otherwise it is the
     * formatted view count plus the view label and two spaces, followed by a comment part only
     * when replycnt is above zero. For example, replycnt 0 yields just the view part, while
     * replycnt 5 appends a space, the formatted 5, the comment label and two more spaces.
     */
    open class Impl(
        bean: IndexDTO,
        private val showClose: Boolean = true,
        private val countsInfo: CharSequence = if (bean.complainData != null) TimeFormatChain.getFeedTimeHandler()
            .format((bean.dateline) * 1000) else ("${Transformation.getViewCount(bean.viewcnt)}浏览  " +
                if (bean.replycnt > 0) " " + Transformation.getViewCount(bean.replycnt) + "评论  " else ""),
        private val complaint: Boolean = bean.isComplainType,
    ) : FeedInfoChunkVO2 {

        /**
         * Falls back to a fresh AuthorEntity when the DTO has no user info, so getAuthor never
         * returns null.
         */
        private val author: AuthorEntity = if (bean.userInfo != null) bean.userInfo else AuthorEntity()
        /**
         * Only the exact string "1" counts as original; null or any other value gives false.
         */
        private val original: Boolean = bean.isOriginal == "1"
        /**
         * True for every type other than "moment_detail", a null type included.
         */
        private val filterFlag: Boolean = bean.type != "moment_detail"
        private var essayStatus: Int? = bean.status
        /**
         * Assigned in the init block at the end. The initializers above read the constructor
         * parameter of the same name, not this property.
         */
        private var bean: IndexDTO
        /**
         * Never reassigned, so Impl always reports false; Impl3 answers getShowName from its own
         * field.
         */
        private var _showName = false
        private var myPublish = false

        override fun getBean(): IndexDTO {
            return bean
        }

        override fun setBean(bean: IndexDTO) {
            this.bean = bean
        }

        override fun getEssayStatus(): Int? {
            return essayStatus
        }

        override fun setEssayStatus(essayStatus: Int?) {
            this.essayStatus = essayStatus
        }

        override fun isMyPublish(): Boolean {
            return myPublish
        }

        override fun syncEssayPraise(status: Int, count: Int) {

        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        /**
         * Visits the DTO currently held, so a setBean call changes what the visitor receives.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        override fun getShowName(): Boolean {
            return _showName
        }

        override fun getAuthor(): AuthorEntity {
            return author
        }

        override fun isOriginal(): Boolean {
            return original
        }

        override fun isNotMoment(): Boolean {
            return filterFlag
        }

        override fun getCountsInfo(): CharSequence {
            return countsInfo
        }

        override fun getShowClose(): Boolean {
            return showClose
        }

        override fun isComplaint(): Boolean {
            return complaint
        }

        init {
            this.bean = bean
        }
    }


    /**
     * Derives its values the same way as Impl, except for the comment part. Here that part has no
     * leading space and no trailing spaces, so the formatted reply count and comment label follow
     * directly after the two spaces of the view part.
     */
    class Impl2(
        bean: IndexDTO,
        private val showClose: Boolean = true,
        private val countsInfo: CharSequence = if (bean.complainData != null) TimeFormatChain.getFeedTimeHandler()
            .format((bean.dateline) * 1000) else ("${Transformation.getViewCount(bean.viewcnt)}浏览  " +
                if (bean.replycnt > 0) Transformation.getViewCount(bean.replycnt) + "评论" else ""),
        private val complaint: Boolean = bean.isComplainType,
    ) : FeedInfoChunkVO2 {

        private val author: AuthorEntity = if (bean.userInfo != null) bean.userInfo else AuthorEntity()
        private val original: Boolean = bean.isOriginal == "1"
        private val filterFlag: Boolean = bean.type != "moment_detail"
        private var essayStatus: Int? = bean.status
        private var bean: IndexDTO
        /**
         * Fixed to true, so getShowName always returns true for this variant, unlike Impl.
         */
        private val _showName = true
        private var myPublish = false

        override fun getBean(): IndexDTO {
            return bean
        }

        override fun setBean(bean: IndexDTO) {
            this.bean = bean
        }

        override fun getEssayStatus(): Int? {
            return essayStatus
        }

        override fun setEssayStatus(essayStatus: Int?) {
            this.essayStatus = essayStatus
        }

        override fun isMyPublish(): Boolean {
            return myPublish
        }

        override fun syncEssayPraise(status: Int, count: Int) {

        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        override fun getShowName(): Boolean {
            return _showName
        }

        override fun getAuthor(): AuthorEntity {
            return author
        }

        override fun isOriginal(): Boolean {
            return original
        }

        override fun isNotMoment(): Boolean {
            return filterFlag
        }

        override fun getCountsInfo(): CharSequence {
            return countsInfo
        }

        override fun getShowClose(): Boolean {
            return showClose
        }

        override fun isComplaint(): Boolean {
            return complaint
        }

        init {
            this.bean = bean
        }
    }

    /**
     * Passes false for showClose. The base class still computes its own counts text, which this
     * subclass does not return because getCountsInfo is overridden to use CountsInfo.
     */
    class Impl3(bean: IndexDTO) : Impl(bean, false) {
        private var _showName = false
        /**
         * Makes isMyPublish true for every Impl3, while Impl and Impl2 return false.
         */
        private val myPublish: Boolean = true

        /**
         * Without complaint data this omits the view count. It always shows the comment part, even
         * when replycnt is zero, as a space, the formatted reply count, the comment label and two
         * spaces.
         */
        private val CountsInfo: CharSequence =
            if (bean.complainData != null) TimeFormatChain.getFeedTimeHandler()
                .format((bean.dateline) * 1000) else ((" " + Transformation.getViewCount(bean.replycnt) + "评论  "))

        override fun getShowName(): Boolean {
            return _showName
        }

        override fun getCountsInfo(): CharSequence {
            return CountsInfo
        }

        override fun isMyPublish(): Boolean {
            return myPublish
        }
    }

}
