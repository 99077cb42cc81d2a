/*
 * Shows one post in a single RecyclerView whose data set joins six sub-sets in a fixed order:
 * banner, zone marks, content, recommended users, recommended posts and comments. DetailPresenter
 * sends the requests and answers through the DetailContract.View methods, each of which fills or
 * changes one sub-set, so a section updates without touching the others. The loaded bean drives
 * the bottom bar, the follow button, answer adoption and the manager actions of the share sheet,
 * and it stays null until showBean. Comments come page by page through LoadMoreSupport, and
 * EventBus events from other screens keep praise, collect and mute state current.
 */
package com.ralrarix.motorfans.modules.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CommonUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity
import com.ralrarix.motorfans.modules.detail.mvp.DetailContract
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.detail.widget.RecomUserItemInteract
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVHCreator
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2
import com.ralrarix.motorfans.modules.feed.FROM_FLAG
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchTextVHCreator
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The detail page of an article or moment: its author (follow), content and pictures, who praised it,
 * users and posts like it, then its comments page by page; the bottom bar praises, collects, shares
 * and comments. A manager of the post's zone pins, marks and mutes from the share sheet.
 */
class DetailActivity2 : CommonActivity(), DetailContract.View {
    /** The zone the post was opened from, empty for none. */
    var zoneId: String = ""
    /**
     * Made in initPresenter; every call goes through ?. so a missing presenter makes actions do
     * nothing.
     */
    private var presenter: DetailPresenter? = null
    /**
     * The post as last loaded; handlers that need it return early while it is null.
     */
    private var bean: ArticleDetailBean? = null
    /**
     * 0 when the extra is missing; the presenter gets it widened to Long.
     */
    private val essayId by lazy { intent.getIntExtra(EXTRA_ID, 0) }
    /**
     * Used when the post itself carries no type (collect) and passed on to the comment history
     * page.
     */
    private val type by lazy { intent.getStringExtra(EXTRA_TYPE) ?: "essay_detail" }
    /**
     * The joined set the adapter reads; its sub-sets are added in initView, and their order is the
     * page's section order.
     */
    private val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val bannerSet = Pandora.real<DataSet.Data>()
    /**
     * Holds no row, or one TextRow with the post's zone marks.
     */
    private val stateSet = Pandora.real<DataSet.Data>()
    private val contentSet = Pandora.real<DataSet.Data>()
    private val recommendUserSet = Pandora.real<DataSet.Data>()
    private val recommendSet = Pandora.real<DataSet.Data>()
    /**
     * Either comment rows, or a single TextRow placeholder when the post has none;
     * onAddCommentSuccess checks for that placeholder.
     */
    private val commentSet = Pandora.real<DataSet.Data>()
    private var loadMore: LoadMoreSupport? = null
    /**
     * The last comment page loaded; load more asks for the next one, and a fresh first page resets
     * it to 1.
     */
    private var commentPage = 1
    /**
     * The comment being answered, set by openInput and cleared after a send succeeds; null means a
     * top-level comment.
     */
    private var replyTo: CommentBean? = null
    /** The author's follow state as FollowStatusView tells it (0 / 1 followed, 2 not). */
    private var followType = 2

    /** A row of the page shown as text; a tap runs onClick. */
    private class TextRow(val text: CharSequence, val onClick: (() -> Unit)? = null) : AllSearchText {
        /**
         * The adapter's text holder reads this; a tap is routed back to onClick by the lambda
         * registered in initView.
         */
        override fun displayText(): CharSequence = text
    }

    /** A picture of the post (index: its place among the post's pictures). */
    private class ImageRow(val url: String, val index: Int) : DataSet.Data {
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }
    }

    /** Shows a picture; a tap opens the post's pictures at it. */
    private val imageCreator = object : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): IViewHolder<ImageRow> =
                object : AbsViewHolder2<ImageRow>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_detail_image, parent, false)) {
                    override fun setData(data: ImageRow?) {
                        data ?: return
                        ImageLoader.adapterLoadImg5(itemView as ImageView, data.url, R.drawable.feed_image_placeholder)
                        // Hands bean.images() and this picture's index to ImageActivity; showBean
                        // counts that index over picture blocks only.
                        itemView.setOnClickListener { ImageActivity.startSelfForImageInfo(this@DetailActivity2, it, bean?.images(), data.index) }
                    }
                }
    }

    override fun setContentViewId(): Int = R.layout.app_activity_detail2

    override fun getIntentInfo() {
        // An empty zoneId means the post was not opened from a zone; getFromFlag reads it.
        zoneId = intent.getStringExtra(EXTRA_ZONE_ID) ?: ""
    }

    override fun decorRootView(view: View?): View {
        val root = super.decorRootView(view)
        stateView = StateView.bind(root.findViewById(R.id.detailStateLayer))
        return root
    }

    override fun initPresenter() {
        presenter = DetailPresenter(this)
    }

    override fun initView() {
        // Called here so the presenter exists before the listeners and initData use it.
        initPresenter()
        // The order of these calls is the order of the sections on screen.
        dataSet.addSub(bannerSet)
        dataSet.addSub(stateSet)
        dataSet.addSub(contentSet)
        dataSet.addSub(recommendUserSet)
        dataSet.addSub(recommendSet)
        dataSet.addSub(commentSet)
        // AllSearchTextVHCreator reports taps on any text row; the cast back to TextRow finds its
        // onClick, and rows without one ignore the tap.
        dataSet.registerDVRelation(TextRow::class.java, AllSearchTextVHCreator { (it as TextRow).onClick?.invoke() })
        dataSet.registerDVRelation(ImageRow::class.java, imageCreator)
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(AdBannerListItemInteract.Impl(), AdBannerConfig.defaultValue(), this))
        dataSet.registerDVRelation(RecomUserVO2.Impl::class.java, RecomUserVHCreator(object : RecomUserItemInteract {
            override fun onUserClick(vo: RecomUserVO2) = openUser(vo.author.autherid)
        }, BuryPointContextWrapper.createDefault()))
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        dataSet.registerDVRelation(RootCommentVO2.Impl::class.java, RootCommentVHCreator(commentInteract, BuryPointContextWrapper.createDefault()))
        val rv = requireViewById<RecyclerView>(R.id.detailRv)
        rv.layoutManager = LinearLayoutManager(this)
        val adapter = RvAdapter2(dataSet)
        // Binding forwards the data set's changes, notifyChanged included, to the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        // The RecyclerView gets the load-more wrapper, which puts the footer around the adapter.
        rv.adapter = loadMore?.adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        // Detail and first comment page are requested together; each answer fills its own section,
        // and markAdoptable runs after both, so adoption comes out the same whichever arrives
        // first.
        presenter?.queryWholeDetailV3(essayId.toLong(), 0, null, false)
        presenter?.queryComments(essayId.toLong(), 0, 1, null)
    }

    override fun initListener() {
        requireViewById<View>(R.id.detailBack).setOnClickListener { finish() }
        requireViewById<View>(R.id.detailShare).setOnClickListener { handleShowShareEvent() }
        requireViewById<View>(R.id.detailPraise).setOnClickListener {
            val b = bean ?: return@setOnClickListener
            if (!Utility.checkHasLogin()) return@setOnClickListener Utility.startLogin(this)
            // The action word follows the current praise state: praised (1) sends "cancel",
            // otherwise "collect".
            presenter?.toggleEssayPraise(if (b.praise == 1) "cancel" else "collect", IUserInfoHolder.userInfo.uid, essayId, 606, "")
        }
        requireViewById<View>(R.id.detailCollect).setOnClickListener {
            val b = bean ?: return@setOnClickListener
            if (!Utility.checkHasLogin()) return@setOnClickListener Utility.startLogin(this)
            // The post's own type is preferred; the intent type fills in only when it is null.
            presenter?.addFavorite(if (b.collect == 1) AppApi.CollectState.UnCollected else AppApi.CollectState.Collected, IUserInfoHolder.userInfo.uid, essayId, b.type ?: type)
        }
        requireViewById<View>(R.id.detailComment).setOnClickListener { openInput(null) }
        requireViewById<View>(R.id.detailSend).setOnClickListener { sendComment() }
        requireViewById<View>(R.id.detailFollow).setOnClickListener {
            val author = bean?.autherId ?: return@setOnClickListener
            if (!Utility.checkHasLogin()) return@setOnClickListener Utility.startLogin(this)
            // followType 0 or 1 means followed, so the tap unfollows; any other value follows.
            if (followType == 0 || followType == 1) presenter?.unfollowSomeone(author.toLong()) else presenter?.followSomeone(author.toLong())
        }
        loadMore?.setOnLoadMoreListener {
            // The next page is asked for with the id of the last comment shown, and retry is
            // handed in for a failed load.
            presenter?.queryCommentList(essayId.toLong(), commentPage + 1, lastCommentId(), null, 1, retry)
        }
    }

    /**
     * Repeats the same next-page request and passes itself again, so one listener serves every
     * failure.
     */
    private val retry = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.queryCommentList(essayId.toLong(), commentPage + 1, lastCommentId(), null, 1, this)
        }

        override fun setPage(page: Int) {}
    }

    private fun openUser(uid: Int) = com.sankuai.waimai.router.Router.startUri(this, "/user/home-page/$uid")

    /**
     * Only RootCommentVO2 rows count, so the placeholder is skipped; ids 11 then 9 give 9, and no
     * comments give null.
     */
    private fun lastCommentId(): Int? = (0 until commentSet.dataCount).mapNotNull { (commentSet.getDataByIndex(it) as? RootCommentVO2)?.id }.lastOrNull()

    private fun openInput(reply: CommentBean?) {
        // The forbidden check comes before the login check, so a closed post shows its toast even
        // to a guest.
        if (presenter?.isCommentForbidden == true) return showToastMessage("该内容未开放评论")
        if (!Utility.checkHasLogin()) return Utility.startLogin(this)
        replyTo = reply
        requireViewById<View>(R.id.detailInputBar).visibility = View.VISIBLE
        requireViewById<EditText>(R.id.detailInput).apply {
            // The hint names the author of the comment being answered, or an empty name when it
            // has none.
            hint = if (reply == null) "评论千万条，友善第一条" else "回复${reply.auther ?: ""}:"
            requestFocus()
        }
    }

    private fun sendComment() {
        val input = requireViewById<EditText>(R.id.detailInput)
        val text = input.text.toString().trim()
        if (text.isEmpty()) return showToastMessage("还是说点什么吧~")
        val reply = replyTo
        // A top-level comment sends -1 as reply id; a reply sends the target's id and its
        // sourceId, or its own id as text when sourceId is null. replyTo stays set until success,
        // so a failed send keeps its target.
        presenter?.addComment(text, null, IUserInfoHolder.userInfo.uid, essayId, reply?.id ?: -1, reply?.sourceId ?: reply?.id?.toString(),
                if (reply == null) 606 else 261, "essay_detail", "0", "")
    }

    /**
     * Taps on a comment, its reply button or any of its sub-comments open the input aimed at that
     * comment; sub-comments are turned into a CommentBean first.
     */
    private val commentInteract = object : RootCommentItemInteract {
        override fun onItemClicked(vo: RootCommentVO2) = openInput(vo.bean)
        override fun requestAddReply(vo: RootCommentVO2) = openInput(vo.bean)
        override fun onPraiseClick(vo: RootCommentVO2) {
            if (!Utility.checkHasLogin()) return Utility.startLogin(this@DetailActivity2)
            // The row's current praise picks the action; onCommentPraiseToggled later updates the
            // row.
            presenter?.toggleCommentPraise(if (vo.praise == 1) "cancel" else "collect", IUserInfoHolder.userInfo.uid, vo.id, essayId, vo.bean, "")
        }

        override fun foldBtn(vo: RootCommentVO2) {}
        override fun viewAllReply(vo: RootCommentVO2) =
                com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity.Starter.startNew(this@DetailActivity2, vo.id.toString(),
                        essayId.toString(), true, true, true, type, false, null, false, "")

        override fun showMoreBtn(vo: RootCommentVO2) {
            vo.isFold = false
        }

        override fun childCommentPraise(vo: CommentSubRootVO2) {}
        override fun childOnItemClicked(item: CommentSubRootVO2) = openInput(item.toCommentBean())
        override fun childRequestAddReply(vo: CommentSubRootVO2) = openInput(vo.toCommentBean())
        override fun adoptAnswer(vo: RootCommentVO2) {
            presenter?.adoptAnswer(essayId.toString(), vo.id.toString(), vo)
        }
    }

    /** The answers of a question may be adopted by its asker until one is. */
    private fun markAdoptable() {
        val rows = (0 until commentSet.dataCount).mapNotNull { commentSet.getDataByIndex(it) as? RootCommentVO2 }
        // Adoption is open only on a question with no accepted row: once any answer is accepted,
        // every row gets canAdopt false. Callers run this after each change of the comment rows or
        // of bean.
        val open = bean?.type == TYPE_QUESTION && rows.none { it.accepted() }
        rows.forEach { it.canAdopt = open }
    }

    // region DetailContract.View
    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun registerLifecycle(observer: LifecycleObserver) = lifecycle.addObserver(observer)

    /**
     * A zone id means the post was opened from a zone page; otherwise it counts as opened from
     * home.
     */
    override fun getFromFlag(): Int? = if (zoneId.isEmpty()) FROM_FLAG.FROM_HOME else FROM_FLAG.FROM_ZONE_DETAIL

    override fun getEssayId(): Long = essayId.toLong()

    override fun zoneId(): String = zoneId

    override fun zoneName(): String = ""

    override fun showBean(bean: ArticleDetailBean) {
        this.bean = bean
        dismissStateView()
        val rows = ArrayList<DataSet.Data>()
        bean.title?.takeIf { it.isNotEmpty() }?.let { rows.add(TextRow(it)) }
        var image = 0
        // A block shows its text when it has some, otherwise its picture, so a block with both
        // shows only text. image counts pictures only: blocks text, picture, text, picture give
        // indices 0 and 1.
        bean.content?.forEach { c ->
            c.content?.takeIf { it.isNotEmpty() }?.let { rows.add(TextRow(it)) } ?: c.img?.takeIf { it.isNotEmpty() }?.let { rows.add(ImageRow(it, image++)) }
        }
        // The praise row appears only with at least one praise and opens the list of who praised.
        if (bean.praisecnt > 0) rows.add(TextRow("${bean.praisecnt}人点赞") { com.ralrarix.motorfans.modules.praise.PraiseListActivity.launch(this, essayId.toString()) })
        // The edit row is offered only to the logged-in author.
        if (IUserInfoHolder.userInfo.hasLogin() && bean.autherId == IUserInfoHolder.userInfo.uid) rows.add(TextRow("编辑") { ContentEditorJumper().jump(essayId.toString(), this) })
        // setData replaces the whole content section, so rows added to it before, such as the tags
        // from displayTags, are dropped.
        contentSet.setData(rows)
        showActions()
        showManagedState()
        markAdoptable()
        // markAdoptable changed flags on existing rows without replacing them, so the comment
        // section is told to redraw.
        commentSet.notifyChanged()
    }

    /** 置顶 / 精华 in the post's zone, and whether its author is muted there. */
    private fun showManagedState() {
        val b = bean ?: return
        // Example: pinned and essence but not muted gives one row "置顶 · 精华"; no marks empties the
        // section.
        val marks = listOfNotNull("置顶".takeIf { b.stickStatus == 1 }, "精华".takeIf { b.essenceStatus == 1 }, "作者已被禁言".takeIf { b.userSpeakStatus == 1 })
        stateSet.setData(if (marks.isEmpty()) emptyList() else listOf(TextRow(marks.joinToString(" · "))))
    }

    private fun showFollow() {
        requireViewById<TextView>(R.id.detailFollow).apply {
            val followed = followType == 0 || followType == 1
            text = if (followed) "已关注" else "+关注"
            setTextColor(if (followed) 0xFF999999.toInt() else 0xFFFFFFFF.toInt())
            setBackgroundResource(if (followed) R.drawable.shape_stroke_eaeaea_radius_3dp else R.drawable.bg_1c2430_radius_3)
        }
    }

    private fun showActions() {
        // The counts come from bean, so the praise, collect and reply handlers change bean first
        // and then call this.
        val b = bean ?: return
        requireViewById<TextView>(R.id.detailPraise).text = if (b.praise == 1) "已赞 ${b.praisecnt}" else "赞 ${b.praisecnt}"
        requireViewById<TextView>(R.id.detailCollect).text = if (b.collect == 1) "已收藏" else "收藏"
        requireViewById<TextView>(R.id.detailComment).text = "评论 ${b.replycnt}"
    }

    override fun showAuthorInfo(author: ArticleDetailBean.Author?) {
        // The name comes from author, else from bean; with neither, the bar stays as it was.
        val name = author?.auther ?: bean?.auther ?: return
        val uid = author?.autherid ?: bean?.autherId ?: 0
        requireViewById<View>(R.id.detailAuthorBar).apply {
            visibility = View.VISIBLE
            setOnClickListener { openUser(uid) }
        }
        requireViewById<TextView>(R.id.detailAuthorName).text = name
        ImageLoader.adapterLoadAvatar(requireViewById(R.id.detailAuthorAvatar), author?.autherimg ?: bean?.autherImg)
        // No known follow state counts as not followed (2).
        followType = author?.followType ?: bean?.followType ?: 2
        // The follow button is hidden on the user's own post.
        requireViewById<View>(R.id.detailFollow).visibility = if (uid == IUserInfoHolder.userInfo.uid) View.GONE else View.VISIBLE
        showFollow()
    }

    override fun showInteractionInfo(count: ArticleDetailBean.Count?) {
        count ?: return
        requireViewById<TextView>(R.id.detailViews).text = "${count.viewcnt}浏览"
    }

    override fun showBriefInfo(theme: String?) {}
    override fun showDetailChain(chain: String?) {}

    override fun displayTags(tags: List<LabelOrCircleEntity>?) {
        // All tags go into one row appended to the content, each as "#" plus its name: names "a"
        // and "b" give "#a  #b".
        tags?.takeIf { it.isNotEmpty() }?.let { contentSet.add(TextRow(it.joinToString("  ") { t -> "#" + (t.name ?: "") })) }
    }

    override fun loadBanner(banners: List<BannerEntity>?) {
        // Banners without ad info are dropped; with none left the banner section is emptied.
        val ads = banners?.mapNotNull { it.adInfoBean } ?: emptyList()
        bannerSet.setData(if (ads.isEmpty()) emptyList() else listOf(AdBannerListVO2.Impl(ads)))
    }

    override fun showNineAdvert(ads: List<AdInfoBean>?) {}
    override fun displayTopAdv(pic: String, url: String) {}
    override fun displayTopImg(picUrl: String, link: String) {}
    override fun processForbiddenComment() {
        // Only the label changes; openInput blocks input through the presenter's own forbidden
        // flag.
        if (bean?.forbidCommentStatus == 1) requireViewById<TextView>(R.id.detailComment).text = "评论已关闭"
    }

    override fun checkDisplayRecommend() {}
    /**
     * Redraws the bar from the stored bean, not from the one passed in.
     */
    override fun checkFavouriteV3(bean: ArticleDetailBean) = showActions()
    override fun doTrack(chainNode: String?, carId: String) {}
    override fun queryEssayCarseries(essayId: Long) {}
    override fun transArticleWithTab(zoneId: String?, fromZone: Boolean) {}
    override fun transArticleWithoutTab(authorIsDelete: Int, zoneId: String?, pageGoProvider: StringProvider, fromZone: Boolean) {}

    override fun getFeedBottomPresenter(): AdListPresenter? = null

    private val recPresenter by lazy { AdListPresenter("-10", this) }

    override fun getRecAdListPresenter(): AdListPresenter = recPresenter

    override fun loadGlobalFeed() {}
    override fun showFeedDetailBottom(feeds: List<DataSet.Data>) {}

    override fun showRecommendList(list: List<*>) {
        // Only ItemEntity2 entries become rows; a tap opens that post in a new detail page, with
        // id 0 when it is not a number.
        val rows = list.mapNotNull { it as? ItemEntity2 }.map { item ->
            TextRow("推荐：" + (item.title ?: "")) { newInstance(this, item.id?.toIntOrNull() ?: 0, item.type) }
        }
        recommendSet.setData(rows)
    }

    override fun showCommentList(comments: Pair<*, *>) {
        // The page sits in the pair's second slot; anything else there is ignored.
        val page = comments.second as? PagingResultData<*> ?: return
        // This is always the first page, so paging restarts from it.
        commentPage = 1
        val rows = (page.data as? List<*>)?.filterIsInstance<DataSet.Data>() ?: emptyList()
        // With no comments the placeholder row takes their place.
        commentSet.setData(if (rows.isEmpty()) listOf(TextRow("还没有任何评论喔 ,快来发布第一条吧~")) else rows)
        markAdoptable()
        // The footer ends for good when the page's ext says there is no more; otherwise it is
        // ready for the next load.
        if (!PagingResultData.parseHasMore(page.ext)) loadMore?.setNoMore() else loadMore?.endLoadMore()
    }

    override fun showLatestComment(page: Int, comments: PagingResultData<List<BaseCommentVO>>?) {
        comments ?: return
        // Only a page that arrived moves the counter, so after a failure load more asks for the
        // same page again.
        commentPage = page
        commentSet.addAll(comments.data)
        markAdoptable()
        // An empty page also ends paging, even if ext still says there is more.
        if (comments.data.isEmpty() || !PagingResultData.parseHasMore(comments.ext)) loadMore?.setNoMore() else loadMore?.endLoadMore()
    }

    override fun onFetchLatestCommentFailure(listener: OnRetryClickListener) {
        // The error footer's retry runs the listener passed with the failed request.
        loadMore?.showError { listener.onRetryClick() }
    }

    override fun onAddCommentSuccess(comment: CommentVoImpl) {
        requireViewById<EditText>(R.id.detailInput).setText("")
        requireViewById<View>(R.id.detailInputBar).visibility = View.GONE
        CommonUtil.hideInputMethod(this)
        val reply = replyTo
        replyTo = null
        // The new reply goes to the root comment whose id is the target's id, or whose id equals
        // the target's sourceId; with no match the rows stay as they are.
        if (reply != null) {
            (0 until commentSet.dataCount).mapNotNull { commentSet.getDataByIndex(it) as? RootCommentVO2 }
                    .firstOrNull { it.id == reply.id || it.id.toString() == reply.sourceId }?.addReply(comment)
            commentSet.notifyChanged()
        } else {
            // The placeholder is removed before the first real comment is put at the top.
            if (commentSet.dataCount == 1 && commentSet.getDataByIndex(0) is TextRow) commentSet.clearAllData()
            commentSet.add(0, RootCommentVO2.Impl(comment, StringProvider(bean?.autherId?.toString() ?: ""), R.drawable.icon_tag_author))
            markAdoptable()
        }
        // The reply count grows for replies as well as for top-level comments.
        bean?.let { it.replycnt++ }
        showActions()
    }

    override fun onAddCommentFailure() {}

    override fun onCommentReview() = showToastMessage("评论审核中")

    override fun onDeleteCommentSuccess() {
        // Reloads the first comment page; blocking, pinning and comment notices reuse this
        // refresh.
        presenter?.queryComments(essayId.toLong(), 0, 1, null)
    }

    /**
     * Finds the row by comment id and updates its praise; other rows are untouched.
     */
    override fun onCommentPraiseToggled(comment: CommentBean, praised: Int) {
        (0 until commentSet.dataCount).mapNotNull { commentSet.getDataByIndex(it) as? RootCommentVO2 }
                .firstOrNull { it.id == comment.id }?.updatePraiseStatus(praised)
        commentSet.notifyChanged()
    }

    override fun blockComment(commentId: String) = onDeleteCommentSuccess()

    override fun topCommentOrNot(commentId: String) = onDeleteCommentSuccess()

    override fun notifyComment(commentId: Int) = onDeleteCommentSuccess()

    override fun onDeletePost() = finish()

    override fun handleTopEssayStatusChangedEvent(topEssayStatus: Int) {}
    /**
     * Each status change updates bean first, then redraws the marks from it.
     */
    override fun changeStickStatus(submit: Int) {
        bean?.stickStatus = submit
        showManagedState()
    }

    override fun changeEssenceStatus(submit: Int) {
        bean?.essenceStatus = submit
        showManagedState()
    }

    override fun changeSpeakStatus(userSpeakStatus: Int) {
        bean?.userSpeakStatus = userSpeakStatus
        showManagedState()
    }

    override fun displayRecommendUser(users: List<AuthorEntity>) {
        val rows = users.map { RecomUserVO2.Impl(it) }
        // A "推荐关注" title row goes before the users; no users empties the section.
        recommendUserSet.setData(if (rows.isEmpty()) emptyList() else listOf(TextRow("推荐关注")) + rows)
    }

    override fun onFollowSomeoneSuccess(ext: Any?) {
        // 0 and 2 match the follow test in showFollow and in the follow button handler.
        followType = 0
        showFollow()
    }

    override fun onUnfollowSomeone() {
        followType = 2
        showFollow()
    }

    override fun pwdShareTrack() {}

    override fun handleShowShareEvent() {
        val b = bean ?: return
        val more = More.of(ShareEntityFactory.essayShareConfig(b))
        val zone = b.author?.zoneId?.takeIf { it.isNotEmpty() }
        // Manager actions are offered only to a zone manager and only when the author's zone id is
        // known.
        if (b.zoneManager && zone != null) {
            // Labels and the value sent follow the state at the moment the sheet opens: pinned (1)
            // offers unpinning and sends 0.
            more.addAction(More.ActionConfig(0, if (b.stickStatus == 1) "取消置顶" else "置顶") {
                presenter?.togglePinOfPost(essayId, if (b.stickStatus == 1) 0 else 1, zone, essayId)
            })
            more.addAction(More.ActionConfig(0, if (b.essenceStatus == 1) "取消加精" else "加精") {
                presenter?.toggleWonderfulOfPost(essayId, if (b.essenceStatus == 1) 0 else 1, zone, essayId)
            })
            // Muting is not offered on the user's own post; the zone id is sent as an int, 0 when
            // it is not a number.
            if (b.autherId != IUserInfoHolder.userInfo.uid) more.addAction(More.ActionConfig(0, if (b.userSpeakStatus == 1) "解除禁言" else "禁言") {
                presenter?.toggleUserMute(if (b.userSpeakStatus == 1) 0 else 1, b.autherId, zone.toIntOrNull() ?: 0, b.auther ?: "")
            })
        }
        more.show(this)
    }

    override fun setFontSize(size: Int) {}
    // endregion

    /** Praise changes made here (or elsewhere) keep the bar in step. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onPraiseEvent(event: com.ralrarix.motorfans.event.PraisePostEvent) {
        val b = bean ?: return
        // Events for other posts, or that repeat the state already held, are ignored, so a change
        // made here is not counted twice if its event comes back.
        if (event.detailId.toLong() != b.id || b.praise == event.praiseState) return
        b.praise = event.praiseState
        // Example: 5 praises and a new praise give 6; the count never drops below 0.
        b.praisecnt = maxOf(0, b.praisecnt + if (event.praiseState == 1) 1 else -1)
        showActions()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onCollectEvent(event: com.ralrarix.motorfans.event.CollectChangedEvent) {
        val b = bean ?: return
        if (event.id.toLong() != b.id) return
        b.collect = event.collectState
        showActions()
    }

    /** The author muted from the mute form (or unmuted) in this post's zone. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onSpeakStatusEvent(event: com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent) {
        // Only an event for this post's author in the author's zone changes the mute mark.
        if (bean?.autherId == event.userId && bean?.author?.zoneId == event.zoneId.toString()) changeSpeakStatus(event.speakStatus)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen and EventBus throws on a second register,
        // hence the check; unregistering happens only in onDestroy.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_TYPE = "type"
        const val EXTRA_ZONE_ID = "zone_id"
        /** a question (its asker adopts an answer) */
        const val TYPE_QUESTION = "question_answer_detail"

        /** Opens the post; zoneId: the zone it is opened from (its page), if any. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(context: Context, id: Int, type: String?, zoneId: String? = null) {
            // A null type falls back to "essay_detail" and a null zone id to empty when the extras
            // are read.
            context.startActivity(Intent(context, DetailActivity2::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ZONE_ID, zoneId))
        }
    }
}
