/*
 * Runs the comment list under a small-video detail screen. It loads paged comments into one
 * Pandora data set bound to a RecyclerView, and turns user actions into network calls whose
 * results edit that same set in place: praise, reply, pin, block, delete and report. initCommentRv
 * must run first, because it registers the row types, wires load-more to loadCommentData and
 * starts page 1. A reply goes from checkCommentLimit through showReplyCommentBar, which records
 * replyCommentId and mSourceId; addComment then uploads an optional image, posts the comment and
 * hands the result to onAddCommentSuccess. Comment-count changes are broadcast on EventBus as +1
 * or -1, and commentShowListener learns whether any comments remain.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.At
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.ZoneUtils
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.rootCommentSpaceIfNecessary
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.visitor.TypeVisitor
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * commentConfig supplies the request type, id, reportId, commentPraiseType and maxCnt used
 * throughout; every dialog, toast context and input change goes through view.
 */
class SmallVideoCommentPresenter(var commentConfig: CommentConfig, val view: SmallVideoCommentContract.View) : BasePresenter<SmallVideoCommentContract.View>(view) {
    /**
     * Null until initCommentRv attaches it to the RecyclerView, so the load-more calls made before
     * that are skipped by the safe calls.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Bean the delete success handler removes from the list; the delete confirmation sets it just
     * before calling deleteComment, so the two must stay in that order.
     */
    var commentVo: CommentBean? = null
    private var commentIndex: Int = 0
    /**
     * Cleared whenever a reply bar is opened.
     */
    var isCommentTop: Boolean = false
    /**
     * Source id of the comment being replied to; showInputCommentBar resets it to null and
     * showReplyCommentBar then fills it from the chosen bean.
     */
    var mSourceId: String? = null
    /**
     * Id of the comment being replied to, or -1 after showInputCommentBar resets it.
     */
    var replyCommentId: Int = 0
    /**
     * Told true when the list holds comments and false when it falls back to the empty-state row.
     */
    var commentShowListener: ((Boolean) -> Unit)? = null
    /**
     * Read once at construction; when false, every loaded comment has its server zone info cleared
     * before it is shown.
     */
    val fromZone = ZoneUtils.isZoneDetailGo(1)

    /**
     * Runs the posting checks first, so the reply bar opens only when the user is logged in and
     * CommentCommitManager calls back.
     */
    private fun replyToComment(mContext: Context, itemBean: CommentBean, esassyid: String) {
        checkCommentLimit(mContext, Runnable { showReplyCommentBar(mContext, itemBean, esassyid) }, esassyid)
    }

    /**
     * The single list model behind the adapter; it mixes root comments, state rows and any other
     * Data rows, so the methods below look for their targets by visiting rows by type.
     */
    val commentSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Marks the root comment whose id matches as blocked, without removing it; an empty id returns
     * before any transaction starts.
     */
    fun blockComment(commentId: String?) {
        if (TextUtils.isEmpty(commentId)) {
            return
        }
        commentSet.startTransaction()
        val blockHandler = object : TypeVisitor<BaseCommentVO>(BaseCommentVO::class.java) {
            private val visitor = object : BaseCommentVO.Visitor() {
                override fun visit(vo: RootCommentVO2) {
                    // The string id is converted with CommonUtil.toInt and compared with the row's
                    // int id, so "42" matches a root whose id is 42.
                    if (vo.id == CommonUtil.toInt(commentId)) {
                        vo.blockComment()
                    }
                }

                // Non-root comment rows are left as they are by a block.
                override fun visit(vo: CommentVO2) {
                }
            }

            override fun onHit(element: BaseCommentVO) {
                element.accept(visitor)
            }
        }
        // Every row is visited, so each root whose id matches is updated, not just the first.
        for (i in 0 until commentSet.dataCount) {
            commentSet.accept(i, blockHandler)
        }
        commentSet.endTransaction()
        commentSet.notifyChanged()
    }

    /**
     * Writes a praise state (1 or 0) into the matching rows. Ids are compared as strings, so
     * comentId "42" hits an element whose id is 42.
     */
    fun commentPraise(comentId: String, status: Int) {
        val support = object : TypeVisitor<CommentVoImpl>(CommentVoImpl::class.java) {
            override fun onHit(element: CommentVoImpl) {
                if (TextUtils.equals("" + element.id, comentId)) {
                    element.praise = status
                }
            }
        }
        // Root comment rows keep their praise state through updatePraiseStatus rather than a
        // field, so they need their own visitor.
        val support2 = object : TypeVisitor<RootCommentVO2.SmallVideoImpl>(RootCommentVO2.SmallVideoImpl::class.java) {
            override fun onHit(element: RootCommentVO2.SmallVideoImpl) {
                if (TextUtils.equals("" + element.id, comentId)) {
                    element.updatePraiseStatus(status)
                }
            }
        }
        commentSet.startTransaction()
        // Both visitors run on each index; a row hits whichever visitor matches its type.
        for (i in 0 until commentSet.dataCount) {
            commentSet.accept(i, support)
            commentSet.accept(i, support2)
        }
        commentSet.endTransaction()
    }

    /**
     * A negative comment id or uid returns before any request is sent.
     */
    fun deleteComment(uid: Int, commentId: Int) {
        if (commentId < 0 || uid < 0) {
            return
        }
        val subscriber = DetailApiManager.getApi()
                .deleteComment(commentId, uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(s: String?) {
                        // Removal relies on commentVo, not commentId, so the bean set by the
                        // delete dialog decides which rows go.
                        commentVo?.also {
                            handleDeleteComment(commentId, it)
                        }
                        CenterToast.showToastPicHook("删除评论成功！")
                        // Broadcasts a -1 comment-count change on the default EventBus after the
                        // row is removed.
                        EventBus.getDefault().post(CommentCountSmallVideoPostEvent(-1))
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * Returns the index of the first root comment row, or the total row count when there is none.
     * For rows [section, state, root, root] it returns 2, which onAddCommentSuccess uses to put a
     * new comment above the existing roots.
     */
    fun getCommentDataCount(): Int {
        commentSet.dataSet.forEachIndexed { index, data ->
            if (data is RootCommentVO2.SmallVideoImpl) {
                return index
            }
        }
        return commentSet.dataSet.dataCount
    }

    /**
     * Not logged in opens login and drops successRun. Logged in, CommentCommitManager gets the
     * config type and repostId and runs successRun from its callback.
     */
    fun checkCommentLimit(mContext: Context, successRun: Runnable, repostId: String?) {
        if (Utility.checkHasLogin()) {
            // The manager needs the activity's lifecycle and support FragmentManager, so any other
            // Context only shows a toast.
            if (mContext is AppCompatActivity) {
                CommentCommitManager(commentConfig.type, repostId, mContext.lifecycle, mContext.supportFragmentManager)
                { successRun.run() }.start()
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(mContext)
        }
    }

    /**
     * 在删除评论成功之后处理UI结果
     *
     * @param commentVo 被删除的评论
     */
    fun handleDeleteComment(commentId: Int, commentVo: CommentBean) {
        // Removes the deleted bean's rows; if nothing remains, the empty-state row is added so the
        // list never ends up blank.
        commentSet.startTransaction()
        removeCommentFromSet(commentSet.dataSet, commentVo)
        // dataCount is checked after removal, so deleting the last comment yields exactly one
        // empty-state row and tells the listener false.
        if (commentSet.dataSet.dataCount == 0) {
            commentSet.dataSet.add(getEmptyView())
            commentShowListener?.invoke(false)
        } else {
            commentShowListener?.invoke(true)
        }
        // The transaction ends without its own notification, and notifyChanged then follows once.
        commentSet.endTransactionSilently()
        commentSet.notifyChanged()
    }

    /**
     * Visits every comment row for the deleted bean: a root or child row with the same id is
     * removed from set, and each root that does not match is passed to
     * EssayDetailManager.deleteCommentVo with the id as a string.
     */
    private fun removeCommentFromSet(set: RealDataSet<DataSet.Data>, bean: CommentBean) {
        val deleteHandler = object : TypeVisitor<BaseCommentVO>(BaseCommentVO::class.java) {
            private val visitor = object : BaseCommentVO.Visitor() {
                override fun visit(vo: CommentVO2) {
                    if (vo.id == bean.id) {
                        set.remove(vo)
                        set.accept(0, object : TypeVisitor<CommentSectionVO2.Impl>(CommentSectionVO2.Impl::class.java) {
                            override fun onHit(element: CommentSectionVO2.Impl) {
                            }
                        })
                    }
                }

                // The root branch covers both a deleted root and a deleted reply held inside
                // another root, through the else path.
                override fun visit(vo: RootCommentVO2) {
                    if (vo.id == bean.id) {
                        set.remove(vo)
                        set.accept(0, object : TypeVisitor<CommentSectionVO2.Impl>(CommentSectionVO2.Impl::class.java) {
                            override fun onHit(element: CommentSectionVO2.Impl) {
                            }
                        })
                    } else EssayDetailManager.deleteCommentVo(vo, "" + bean.id)
                }

            }


            override fun onHit(element: BaseCommentVO) {
                element.accept(visitor)

            }

        }
        // The loop bound is read once from set.dataCount before any removal happens.
        for (i in 0 until set.dataCount) {
            set.accept(i, deleteHandler)
        }
    }

    /**
     * Sent as lastPartId with every page request.
     */
    var lastCommentId: String = ""
    /**
     * Sets up the list: it registers row types with their callbacks, wraps the adapter for
     * load-more, binds the data set to the adapter, adds the divider and spacing rules, and then
     * loads the first page of comments.
     */
    fun initCommentRv(commentRv: RecyclerView, essayId: String, authorId: String) {
        commentSet.apply {
            registerDVRelation(RootCommentVO2.SmallVideoImpl::class.java, RootCommentVHCreator(object : RootCommentItemInteract {
                override fun onItemClicked(vo: RootCommentVO2) {
                    showCommentActions(vo.bean, essayId, authorId)
                }

                // Collapsing turns off the fold button and marks the row folded; notifyChanged
                // makes the list redraw it.
                override fun foldBtn(vo: RootCommentVO2) {
                    vo.canFold = false
                    vo.isFold = true
                    commentSet.notifyChanged()
                }

                // Anonymous users are sent to login before any request. Otherwise the current
                // praise 1 asks for "cancel" and any other value asks for "collect".
                override fun onPraiseClick(vo: RootCommentVO2) {
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin((view as SmallVideoCommentContract.View).attachedContext)
                        return
                    }
                    val handleType = if (vo.praise == 1) "cancel" else "collect"
                    (view as SmallVideoCommentContract.View).detailCommonManager?.praiseCommentDetail(handleType,
                            IUserInfoHolder.userInfo.uid.toString(), essayId, vo.id, commentConfig.commentPraiseType,
                            (view as SmallVideoCommentContract.View).attachedContext)
                    { oldState, newState ->
                        val praiseState = newState == "collect"
                        // The callback's newState decides the stored value: "collect" writes 1 and
                        // anything else writes 0, through commentPraise.
                        commentPraise(vo.id.toString(), if (praiseState) 1 else 0)
                    }
                }

                // Reply-row praise goes through EssayDetailManager; the local state flips only in
                // its callback, so a failed request leaves the row as it was.
                override fun childCommentPraise(vo: CommentSubRootVO2) {
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        val common = EssayDetailManager.PraiseCommon()
                        common.id = essayId
                        common.codeSetBoo(vo.isPraise)
                        common.setRealityid(vo.id)
                        EssayDetailManager.praise(common) {
                            // Toggle rule: 1 becomes 0, and any other value becomes 1.
                            if (vo.praise == 1) {
                                vo.updatePraiseStatus(0)
                            } else {
                                vo.updatePraiseStatus(1)
                            }
                            commentSet.notifyChanged()
                        }
                    } else {
                        Utility.startLogin(view.attachedContext)
                    }
                }

                override fun childOnItemClicked(item: CommentSubRootVO2) {
                    showCommentActions(item.toCommentBean(), essayId, authorId)
                }

                override fun requestAddReply(vo: RootCommentVO2) {
                    replyToComment(view.attachedContext, vo.bean, essayId)
                }

                override fun childRequestAddReply(vo: CommentSubRootVO2) {
                    replyToComment(view.attachedContext, vo.toCommentBean(), essayId)
                }

                // Opens the full reply history for this root, passing the root id, the essay id
                // and the config type.
                override fun viewAllReply(vo: RootCommentVO2) {
                    CommentHistoryActivity.Starter.startNew(view.attachedContext, "" + vo.id, "" + essayId, true,
                            true, true, commentConfig.type, false, null, false, "")
                }

                // Loads more replies into this root row in place, tagged with "video_detail".
                override fun showMoreBtn(vo: RootCommentVO2) {
                    EssayDetailManager.loadMoreData(vo, "video_detail")
                }

            }, object : BuryPointContextWrapper() {
                // Tracking context attached to each root row is the config id and type, as "id"
                // and "tag" pairs.
                override fun createContextDataInternal(param: String?): MutableList<Pair<String, String>> {
                    return arrayListOf(
                            Pair("id", commentConfig.id),
                            Pair("tag", commentConfig.type)
                    )
                }
            }))
            // Empty and error state rows use a separate creator whose height is 250dp converted to
            // pixels.
            registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(250f)))
        }
        val mAdapter = RvAdapter2(commentSet)
        // LoadMoreSupport wraps the real adapter in a HeaderFooterAdapter, and that wrapper is
        // what the RecyclerView gets.
        loadMoreSupport = LoadMoreSupport.attachedTo(commentRv).withAdapter(HeaderFooterAdapter(mAdapter))

        // Binds the data set to mAdapter so the set's notifyChanged calls reach the list.
        Pandora.bind2RecyclerViewAdapter(commentSet.dataSet, mAdapter)
        commentRv.layoutManager = LinearLayoutManager(commentRv.context)
        // The wrapper adapter is set, not mAdapter, so the load-more footer shows.
        commentRv.adapter = loadMoreSupport?.adapter
        // Each load-more trigger asks for the current page, which loadCommentData moves forward
        // after every non-empty result.
        loadMoreSupport?.setOnLoadMoreListener {
            loadCommentData(essayId, authorId)
        }
        // Predicate handed to the divider: true for the last position or any row that is not a
        // root comment. With 5 rows, position 4 is true through it + 1 >= count.
        commentRv.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, 1) {
            it + 1 >= commentSet.count || commentSet.dataSet.getDataByIndex(it) !is RootCommentVO2.SmallVideoImpl
        })

        // Spacing predicate: true unless both this row and the one before it are comment rows. A
        // lookup that throws is logged and counts as true.
        commentRv.rootCommentSpaceIfNecessary({
            try {

                (commentSet.getDataByIndex(it) is BaseCommentVO
                        && commentSet.getDataByIndex(it - 1) is BaseCommentVO) == false
            } catch (e: Exception) {
                L.e(e)
                true
            }
        }, 0, 0, 0, 0)
        // First page load; page starts at 1, so this request also replaces any old comment and
        // state rows.
        loadCommentData(essayId, authorId)
    }

    /**
     * Next page to request; it starts at 1 and grows by one after each non-empty page.
     */
    var page = 1
    /**
     * Requests one page of comments, sorted with sort 1, and appends the rows. A failure shows an
     * error view whose retry calls this again with the same page.
     */
    fun loadCommentData(id: String, authorId: String, isAfterAdd: Boolean? = false) {
        val param = CommentsQueryModel().apply {
            setPage(this@SmallVideoCommentPresenter.page)
            // "essay_detail", "video_detail" and "moment_detail" are all sent as "essay_detail",
            // and any other type is sent unchanged: "video_detail" → "essay_detail", "forum" →
            // "forum".
            setType(if (commentConfig.type != "essay_detail" && commentConfig.type != "video_detail" && commentConfig.type != "moment_detail") commentConfig.type else "essay_detail")
            setRepostid(id)
            setSort(1)
            // Author id is added only for a logged-in user, using that user's uid.
            lastPartId = lastCommentId
            val userInfo = IUserInfoHolder.userInfo
            if (userInfo.hasLogin()) {
                setAuthorId(userInfo.uid)
            }
        }
        val request = DetailApiManager.getApi().queryLatestCommentListV3(param.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<CommentBean>>() {
                    override fun onSuccess(list: List<CommentBean>?) {

                        super.onSuccess(list)
                        // Non-empty results are shown as root rows; a null or empty list falls to
                        // the run block below.
                        list?.takeIf { it.isNotEmpty() }?.also { datalist ->
                            datalist.forEach { if (!fromZone) it.clearServerZoneInfo() }
                            var datas: MutableList<RootCommentVO2.SmallVideoImpl>? = null
                            // On page 1 the old root and state rows are dropped first, so a reload
                            // does not duplicate them.
                            if (page == 1) {
                                //清楚旧数据
                                for ((idx, dat) in commentSet.dataSet.withIndex()) {
                                    if (dat is RootCommentVO2.SmallVideoImpl || dat is StateViewVO2.Impl) {
                                        (commentSet.dataSet as RealDataSet<DataSet.Data>).remove(dat)
                                    }
                                }
                            }
                            // Each bean becomes a root row that uses authorId to tag the content
                            // author with the author icon.
                            datas = datalist.map { RootCommentVO2.SmallVideoImpl(it, StringProvider(authorId), R.drawable.icon_tag_author) }.toMutableList()
                            // With a positive maxCnt only one page is wanted: the rows go through
                            // prefix with maxCnt and loading more is closed with setNoMore. With
                            // no limit, endLoadMore leaves paging open.
                            if (commentConfig.maxCnt > 0) {
                                datas = datas.prefix(commentConfig.maxCnt)

                                loadMoreSupport?.setNoMore()
                            } else {
                                loadMoreSupport?.endLoadMore()
                            }
                            // Only the first page's row count goes to the view, after the maxCnt
                            // trim.
                            if (page == 1) {
                                view?.checkCommentCountFromList(datas.size)
                            }
                            datas.let { it1 -> commentSet.addAll(it1) }
                            commentSet.notifyChanged()
                            // Moves forward only after rows were added, so an empty page leaves
                            // page unchanged.
                            page++
                        } ?: run {
                            // On page 1 an empty result shows the empty-state row; a later empty
                            // page only stops paging.
                            if (page == 1) {
                                commentSet.add(getEmptyView())
                                // In this branch the list is null or empty, so the listener is
                                // handed false.
                                commentShowListener?.invoke((list?.size ?: 0) > 0)
                            }
                            loadMoreSupport?.setNoMore()
                        }
                    }

                    // page is not changed on failure, so the retry asks for the same page again.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        (view as SmallVideoCommentContract.View).showErrorView {
                            loadCommentData(id, authorId)
                        }
                    }
                })
        // The returned disposable is registered so the presenter can dispose it with its other
        // requests.
        if (request != null) {
            addDisposable(request)
        }
    }

    /**
     * Builds the long-press action sheet; a null bean shows nothing. Which actions appear depends
     * on whether the viewer wrote the comment and whether the viewer is the content author.
     */
    fun showCommentActions(itemBean: CommentBean?, essayId: String, authorId: String) {
        itemBean?.also {
            val actions = ArrayList<DialogMultiItem>()
            var showBlock = false
            // Own-comment branch: the comment's autherid equals the logged-in uid.
            if (it.autherid == IUserInfoHolder.userInfo.uid) {
                actions.add(DialogMultiItem("回复", object : MultiSingleItemClickListener() {
                    override fun onClick(item: DialogMultiItem) {
                        // Replies are refused here when the content has comments closed; the other
                        // branch leaves that check to showReplyCommentBar.
                        if ((view as SmallVideoCommentContract.View).forbiditComment) {
                            CenterToast.showToast("该内容未开放评论", 0, false)
                        } else {
                            replyToComment(this@SmallVideoCommentPresenter.view.attachedContext, it, essayId)
                        }
                    }
                }))
                actions.add(DialogMultiItem("复制", object : MultiSingleItemClickListener() {
                    override fun onClick(item: DialogMultiItem) {
                        ClipboardManagerUtils.copyText(view.attachedContext, itemBean.content, "复制成功")
                    }
                }))
                // Pin and unpin are offered only when the logged-in uid, as a string, equals
                // authorId; the item shown depends on the comment's current isTop.
                if (IUserInfoHolder.userInfo.hasLogin() && IUserInfoHolder.userInfo.uid.toString() == authorId) {
                    if (it.isTop()) {
                        actions.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener() {
                            override fun onClick(item: DialogMultiItem) {
                                postTopComment(essayId, itemBean.id.toString(), "0")
                            }
                        }))
                    } else {
                        actions.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener() {
                            override fun onClick(item: DialogMultiItem) {
                                postTopComment(essayId, itemBean.id.toString(), "1")
                            }
                        }))
                    }
                }
                // Delete asks for confirmation first, and only the positive button sends the
                // request.
                actions.add(DialogMultiItem("删除", object : MultiSingleItemClickListener() {
                    override fun onClick(item: DialogMultiItem) {
                        CommonDialog.Builder(view.attachedContext)
                                .content("删除后评论下所有的回复都会被删除")
                                .negative("点错了", object : CommonDialog.OnNegativeClickedListener() {
                                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                        dialog.dismiss()
                                    }
                                })
                                .positive("删除", object : CommonDialog.OnPositiveClickedListener() {
                                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                        // commentVo must be set before deleteComment, because the
                                        // success handler removes whatever commentVo holds at that
                                        // time.
                                        commentVo = itemBean
                                        deleteComment(IUserInfoHolder.userInfo.uid, it.id)
                                    }
                                })
                                .build()
                                .showDialog()
                    }
                }))
            } else {
                // On someone else's comment, the content author also gets pin and block actions.
                if (IUserInfoHolder.userInfo.hasLogin() && IUserInfoHolder.userInfo.uid.toString() == authorId) {
                    showBlock = true
                }
                actions.add(DialogMultiItem("回复", object : MultiSingleItemClickListener() {
                    override fun onClick(item: DialogMultiItem) {
                        replyToComment(this@SmallVideoCommentPresenter.view.attachedContext, it, essayId)
                    }
                }))
                actions.add(DialogMultiItem("复制", object : MultiSingleItemClickListener() {
                    override fun onClick(item: DialogMultiItem) {
                        ClipboardManagerUtils.copyText(view.attachedContext, itemBean.content, "复制成功")
                    }
                }))
                if (showBlock) {
                    if (itemBean.isTop()) {
                        actions.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener() {
                            override fun onClick(item: DialogMultiItem) {
                                postTopComment(essayId, itemBean.id.toString(), "0")
                            }
                        }))
                    } else {
                        actions.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener() {
                            override fun onClick(item: DialogMultiItem) {
                                postTopComment(essayId, itemBean.id.toString(), "1")
                            }
                        }))
                    }
                    // Blocking opens another confirmation through postBlockComment before the
                    // request.
                    actions.add(DialogMultiItem("屏蔽该条评论", object : MultiSingleItemClickListener() {
                        override fun onClick(item: DialogMultiItem) {
                            postBlockComment(itemBean.id.toString(), IUserInfoHolder.userInfo.uid.toString(), "屏蔽后除了发布者，都将看不到这条评论，确定屏蔽？")
                        }
                    }))
                }
                // Reporting needs login; the report carries the comment id, config reportId, the
                // commenter's id and name, and the value 7.
                actions.add(DialogMultiItem("举报", object : MultiSingleItemClickListener() {
                    override fun onClick(item: DialogMultiItem) {
                        if (IUserInfoHolder.userInfo.hasLogin()) {
                            val mReportParam = ReportParam(itemBean.id, commentConfig.reportId,
                                    itemBean.autherid.toString(), itemBean.auther, 7)
                            CommitActivity.newInstance(this@SmallVideoCommentPresenter.view.attachedContext, mReportParam)
                        } else {
                            Utility.startLogin(this@SmallVideoCommentPresenter.view.attachedContext)
                        }
                    }
                }))
            }
            // The trailing cancel item has no listener.
            actions.add(DialogMultiItem("取消", null))
            MultiItemDialogHelper.showMultiItemDialog(this.view.attachedContext, *actions.toTypedArray())
        }
    }

    /**
     * Sends the block request behind a loading dialog; on success it shows a toast and marks the
     * matching row through blockComment.
     */
    private fun requestBlockComment(commentId: String, userId: String) {
        view.showLoadingDialog("正在屏蔽...", true)
        val subscriber = ForumApi.Factory.getApi().postBlockComment(commentId, userId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        // Error code 1005 also calls closeSecurityGuard on the current user.
                        if (e.code == 1005) {
                            IUserInfoHolder.userInfo.closeSecurityGuard()
                        }
                        if (null != view) {
                            view.dismissLoadingDialog()
                        }
                    }

                    override fun onSuccess(s: String?) {
                        if (null == view) {
                            return
                        }
                        view.dismissLoadingDialog()
                        CenterToast.showToastPicHook("屏蔽成功！")
                        // The local row changes only after the server confirms.
                        blockComment(commentId)
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * Resets the compose area after a post: clears text and image, re-enables the publish button
     * and calls the notification prompt helper with an empty callback.
     */
    fun onAddCommentViewChange() {
        //清除评论UIView
        view.inputEditText?.apply {
            setText("")
            setSelection(0)
        }
        view.setImageClear()
        view.publishBtn?.isEnabled = true
        view.attachedContext?.let { context ->
            HintNotificationOpenHelper.notifyOpenNotificationOneTimeInDay(context) {
            }
        }
    }

    /**
     * Adds a new comment to the list. A comment whose sourceId is set and differs from its own id
     * is treated as a reply; anything else becomes a new root row.
     */
    fun onAddCommentSuccess(data: CommentVoImpl, authorId: String) {
        // Example: sourceId "10" with id 55 is a reply to root 10; an empty sourceId, or sourceId
        // "55" with id 55, is a new root.
        if (!TextUtils.isEmpty(data.sourceId) && !TextUtils.equals(data.sourceId, "" + data.id)) {
            val dataCount = commentSet.dataCount
            val visitor = object : TypeVisitor<RootCommentVO2.SmallVideoImpl>(RootCommentVO2.SmallVideoImpl::class.java) {
                override fun onHit(element: RootCommentVO2.SmallVideoImpl) {
                    if (TextUtils.equals("" + element.id, data.sourceId)) {
                        // A clone is added, so each matching root holds its own copy of the reply.
                        val commentData = data.clone()
                        element.addReply(commentData)
                    }
                }
            }
            for (i in 0 until dataCount) {
                commentSet.accept(i, visitor)
            }
        } else {
            // A new root first clears the empty-state row so it does not stay beside real
            // comments.
            commentSet.dataSet.onEach {
                if (it is StateViewVO2.Impl) {
                    commentSet.dataSet.remove(it)
                }
            }
            // Inserted at the index of the first existing root, so it appears above the older
            // comments.
            commentSet.add(getCommentDataCount(), RootCommentVO2.SmallVideoImpl(data, StringProvider(authorId), R.drawable.icon_tag_author))

            // Example: maxCnt 3 with three roots gives four after the insert, so the last root is
            // removed to keep three.
            if (commentConfig.maxCnt > 0
                    && commentSet.dataSet.filterIsInstance<RootCommentVO2.SmallVideoImpl>().size > commentConfig.maxCnt) {
                // 超出最大条数时移除最后一条评论
                commentSet.dataSet.remove(commentSet.dataSet
                        .filterIsInstance<RootCommentVO2.SmallVideoImpl>()
                        .last())
            }
        }
        commentSet.notifyChanged()
        // A comment was just added, so the listener gets true in both branches.
        commentShowListener?.invoke(true)
    }

    /**
     * Shows a confirmation dialog and sends the block only if it is confirmed; null ids are passed
     * on as empty strings.
     */
    fun postBlockComment(commentId: String?, userId: String?, message: String?) {
        if (null == view) {
            return
        }
        CommonDialog(this.view.attachedContext, "屏蔽评论", message, "取消", "确定") {
            requestBlockComment(commentId
                    ?: "", userId ?: "")
        }.showDialog()
    }

    /**
     * Sends a pin ("1") or unpin ("0") request; on success the toast and the local row both
     * reflect status.
     */
    fun postTopComment(essayId: String?, commentId: String?, status: String?) {
        if (null == view) {
            return
        }
        view.showLoadingDialog("正在置顶...", true)
        val subscriber = ForumApi.Factory.getApi().postCommentTopOrNot(essayId, commentId, status)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (null != view) {
                            view.dismissLoadingDialog()
                        }
                    }

                    override fun onSuccess(s: String?) {
                        if (null == view) {
                            return
                        }
                        view.dismissLoadingDialog()
                        // Only "1" counts as pinning; any other status shows the unpin toast.
                        if (TextUtils.equals(status, "1")) {
                            CenterToast.showToastPicHook("置顶成功！")
                        } else {
                            CenterToast.showToastPicHook("取消置顶成功！")
                        }
                        // Flips the row's pinned state locally only after the server succeeds.
                        topCommentOrNot(commentId)
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * Resets the reply target to none before opening the input bar; showReplyCommentBar sets it
     * again afterwards.
     */
    fun showInputCommentBar() {
        replyCommentId = -1
        mSourceId = null
        view.showInputCommentBar(view.attachedContext)
    }

    /**
     * Calls topOrNot on every root comment whose id matches, so the row's pinned state toggles. An
     * empty id returns before any transaction starts.
     */
    fun topCommentOrNot(commentId: String?) {
        if (TextUtils.isEmpty(commentId)) {
            return
        }
        commentSet.startTransaction()
        val blockHandler = object : TypeVisitor<BaseCommentVO>(BaseCommentVO::class.java) {
            private val visitor = object : BaseCommentVO.Visitor() {
                override fun visit(vo: RootCommentVO2) {
                    // String id converted with CommonUtil.toInt, the same way as in blockComment.
                    if (vo.id == CommonUtil.toInt(commentId)) {
                        vo.topOrNot()
                    }
                }

                override fun visit(vo: CommentVO2) {
                }
            }

            override fun onHit(element: BaseCommentVO) {
                element.accept(visitor)
            }
        }
        for (i in 0 until commentSet.dataCount) {
            commentSet.accept(i, blockHandler)
        }
        commentSet.endTransaction()
        commentSet.notifyChanged()
    }

    /**
     * Uploads a single local image and passes its first network path to function. A null or empty
     * path skips the upload and passes an empty string right away.
     */
    fun upLoadImg(path: String?, function: ((String) -> Unit)? = null) {
        if (path.isNullOrEmpty()) {
            // This lets addComment send a comment with no image through the same callback path.
            function?.invoke("")
            return
        }
        val localPaths = ArrayList<String>()
        localPaths.add(path!!)
        PictureUploadHandler(localPaths, object : PictureHandlerListener {
            override fun uploadProgress(progress: Int) {
            }

            override fun uploadSuccess(mNetPaths: ArrayList<String>) {
                // An upload with no returned paths calls nothing, so the waiting action does not
                // run.
                if (!mNetPaths.isEmpty()) {
                    function?.run {
                        this.invoke(mNetPaths[0])
                    }
                }
            }

            // On failure only a toast is shown; function is never invoked, so a comment waiting on
            // the image is not sent.
            override fun uploadFailed(filePaths: ArrayList<String>, message: String) {
                CenterToast.showToast("图片上传失败：$message")
            }

        }, PicUploadType.CONTENT).startUpload()
    }

    /**
     * Builds the empty-state row, 250dp tall, that restyles the shared empty layout: dark text on
     * a white background.
     */
    fun getEmptyView(): StateViewVO2.Impl {
        return StateViewVO2.Impl(2, -1, getDp(250), object : StateViewVO2.StyleDecorator() {
            override fun decor(parent: View?, position: Int) {
                super.decor(parent, position)
                parent?.apply {
                    val textView = this.findViewById<TextView>(R.id.text_empty)
                    textView?.apply {
                        // The text is picked each time the row is decorated, so it follows the
                        // view's current forbiditComment value.
                        this.text = if ((view as SmallVideoCommentContract.View).forbiditComment) "该内容未开放评论" else "还没有任何评论喔 ,快来发布第一条吧~"
                        this.setTextColor(Color.parseColor("#111111"))

                    }
                }
                parent?.setBackgroundResource(com.zenderen.android.R.color.cffffff)
            }

        })
    }


    /**
     * Posts a comment or reply once the optional image is uploaded. A negative repostId or
     * authorId returns early; on success the input is cleared, the row is inserted and a +1 count
     * event is posted.
     */
    @At(desc = "详情添加评论")
    fun addComment(
            commentContent: String?,
            highPositions: List<HighlightPositionVO>?,
            authorId: Int,
            repostId: Int,
            realityId: Int,
            sourceId: String?,
            zoneid: Int,
            type: String?,
            topStatus: String?,
            imgPath: String? = null
    ) {
        if (repostId < 0 || authorId < 0) {
            return
        }
        // The whole request is built inside the upload callback, so it waits for the image and
        // never runs if the upload fails.
        upLoadImg(imgPath) {
            val params = HashMap<String, String?>()
            params["autherid"] = "$authorId"
            params["repostid"] = "$repostId"
            params["content"] = commentContent
            params["img"] = it
            params["topStatus"] = topStatus

            //判断当前是不是针对子评论的评论操作
            if (zoneid == 261 && realityId > 0) {
                // realityid is sent only when zoneid is 261 and realityId is positive, and
                // sourceid only when it is also non-empty.
                params["realityid"] = "$realityId"
                if (!TextUtils.isEmpty(sourceId)) {
                    params["sourceid"] = sourceId
                }
            }
            params["type"] = type
            // Highlight positions are sent as JSON only when there is at least one.
            if (!highPositions.isNullOrEmpty()) {
                params["highlightPosition"] = GsonUtil.toJson(highPositions)
            }
            val request = ForumApi.Factory.getApi().addComment(params).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                        override fun onFailure(e: RetrofitException) {
                            super.onFailure(e)
                            if (null != view) {
                                // Error 101119 clears the input the same way a success does; any
                                // other error re-enables the input so the user can edit and retry.
                                if (e.code == 101119) {
                                    onAddCommentViewChange()
                                } else {
                                    view.inputEditText?.isEnabled = true
                                }
                                view.dismissLoadingDialog()
                            }
                        }

                        override fun onStart() {
                            super.onStart()
                            if (null != view) {
                                view.showLoadingDialog("")
                            }
                        }

                        override fun onTokenInvalid() {
                            super.onTokenInvalid()
                            if (null != view) {
                                view.dismissLoadingDialog()
                            }
                        }

                        // Row insertion and the +1 event need non-null data, but the success
                        // toast, addCommentSuccess and dialog dismissal run either way.
                        override fun onSuccess(data: CommentVoImpl?, wholeData: JsonElement?) {
                            super.onSuccess(data, wholeData)
                            if (data != null) {
                                onAddCommentViewChange()
                                onAddCommentSuccess(data, "" + repostId)
                                EventBus.getDefault().post(CommentCountSmallVideoPostEvent(+1))
                            }
                            CenterToast.showToastPicHook("评论成功！")
                            view.addCommentSuccess("" + repostId, sourceId ?: "", "" + data?.id)
                            view.dismissLoadingDialog()
                        }

                        // Same list update as onSuccess, but it shows the server's own message
                        // only when one is given, and it does not call view.addCommentSuccess.
                        override fun onSuccessButToast(data: CommentVoImpl?, userToast: String?, wholeData: JsonElement?) {
                            if (data != null) {
                                onAddCommentViewChange()
                                onAddCommentSuccess(data, "" + repostId)
                                EventBus.getDefault().post(CommentCountSmallVideoPostEvent(+1))
                            }
                            (if (userToast.isNullOrEmpty()) null else userToast)?.also {
                                CenterToast.showToastPicHook(it)
                            }
                            view.dismissLoadingDialog()
                        }
                    })
            addDisposable(request)
        }

    }


    /**
     * Opens the input bar set up as a reply to itemBean. It hides the top layout and clears
     * isCommentTop before the closed-comments check, so those happen even when the reply is
     * refused.
     */
    private fun showReplyCommentBar(context: Context?, itemBean: CommentBean?, essayId: String?) {
        if (null == itemBean) {
            return
        }
        view.topLayout?.visibility = View.GONE
        isCommentTop = false
        if (view.forbiditComment) {
            CenterToast.showToast("该内容未开放评论", 0, false)
            return
        }
        // Returns without opening anything when no activity can be found from context.
        val activity = ApplicationContext.getActivityContext(context) ?: return

        // Runs the login check, then the missing-mobile check; the listener fires only when both
        // pass and keeps itemBean as savedParam.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                .onAllCheckLegal(object : AbsOnAllCheckLegalListener<CommentBean?>(itemBean) {
                    override fun onAllCheckLegal() {
                        // showInputCommentBar resets replyCommentId and mSourceId, so it must run
                        // before they are set from savedParam below.
                        showInputCommentBar()
                        view.inputEditText?.let {
                            val param = savedParam
                            // The hint is formatted with the replied-to comment's auther name.
                            val format = String.format("回复%s:", param?.auther)
                            it.hint = format
                        }
                        val param = savedParam
                        replyCommentId = param?.id ?: -1
                        mSourceId = savedParam?.sourceId
                    }
                }).start()
    }
}
