/*
 * Hosts a vertically paged feed of short videos, with a collapsible app bar and a comment pager
 * below the player. Launch extras supply the first video and a source tag; SmallVideoPresenter
 * loads details and neighbouring pages into the pager adapter's list through the View callbacks.
 * Page selection drives view reporting, history caching, tracking and the next or previous page
 * load. The AppBarLayout offset decides the player height, which is pushed to the pager and to the
 * callbacks that fragments register through the Host methods. Configuration changes, full-screen
 * moves and the cached draw ads also end up here.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.zenderen.android.util.StatusBarUtil
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.KEY_DANMAKU
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySmallVideoDetailBinding
import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.feed.history.FeedListHistory
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache
import com.ralrarix.motorfans.modules.video.AudioFocusChangeHandler
import com.ralrarix.motorfans.search.main.HomeSearchActivity
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView
import com.yfanads.android.core.draw.YFAdDrawAds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

import com.zenderen.android.R as CR
import com.ralrarix.mtvideo.R as VideoR

/**
 * Implements both the presenter's View contract and the Host interface, so each page fragment
 * reaches shared state through this activity: the single player, playback speed, the full-screen
 * container and the size, screen, keyboard and app-bar callbacks.
 */
class SmallVideoDetailActivity : DataBindingActivity<ActivitySmallVideoDetailBinding>(),
        SmallVideoContract.View,
        Host {
    /**
     * Playback speed shared across pages. It stays null until a page calls setPlayingSpeed, and
     * getPlayingSpeed returns it unchanged.
     */
    private var currentPlayingSpeed: Pair<SmallVideoSpeed, Boolean>? = null
    private var pagerAdapter: SmallVideoViewPagerAdapter? = null
    /**
     * Created in initPresenter, which runs from initData; every presenter call below uses a safe
     * call and does nothing until then.
     */
    private var presenter: SmallVideoPresenter? = null
    //竖屏下需手动添加RelativeLayout manule视频高度
    private var manuleVideoHeight = 0
    private var screenHeight = 0
    private var screenWidth = 0
    /**
     * Reset on every page selection so that the next initComment rebuilds the comment pager for
     * the newly current video.
     */
    private var commentInitialized = false

    /**
     * 当前视频
     */
    private var currentVideo: SmallVideoDetailBean? = null
    private var logTag = "smallVideo"

    private var commentScrollView: NestedScrollView? = null
    private var commentRecyclerView: RecyclerView? = null
    private var commentAdapter: SmallVideoChildViewPagerAdapter? = null

    /**
     * Pending delayed re-run of handleConfigChange; onConfigurationChanged cancels it before
     * scheduling another, so only the latest configuration is applied a second time.
     */
    private var configJob: Job? = null
    private var jumpConfig: DetailJumpConfig? = null

    private var viewModel: SmallVideoVM? = null
    /**
     * The four callbacks below each hold a single listener registered through Host; registering
     * again replaces the previous one, and passing null clears it.
     */
    private var sizeChangeListener: ((Int, Int) -> Unit)? = null
    private var hostCallback: ((Boolean) -> Unit)? = null
    private var screenCallback: ((Boolean) -> Unit)? = null
    private var keyboardCallback: ((Boolean) -> Unit)? = null
    private var audioFocusHandler: AudioFocusChangeHandler? = null
    /**
     * Last size applied by handleConfigChange. Both start at 0, so the first call always resizes.
     */
    private var lastManuleVideoWidth = 0
    private var lastManuleVideoHeight = 0
    
    // 广告缓存管理
    var adCacheMap = mutableMapOf<String, YFAdDrawAds>()
        private set
    private var adCacheKeys = mutableListOf<String>()

    /**
     * Lazily created on first obtainPlayer, so every page asks this helper for the player instead
     * of building its own.
     */
    private val playerUtil: SmallVideoPlayerUtil by lazy {
        SmallVideoPlayerUtil(this@SmallVideoDetailActivity)
    }

    /**
     * The intent extras below are read once, on first access. videoId is only a fallback, used
     * when the serialized bean has no id.
     */
    private val videoId: String? by lazy {
        intent.getStringExtra(KEY_VIDEO_ID)
    }

    private val fromTag: String? by lazy {
        intent.getStringExtra(KEY_FROM_TAG)
    }

    private val authorId: String by lazy {
        intent.getStringExtra(KEY_AUTHOR_ID) ?: ""
    }

    private val columnId: String by lazy {
        intent.getStringExtra(KEY_COLUMN_ID) ?: ""
    }

    /**
     * The serialized bean used for the first page, the placeholder cover and the jump config. A
     * missing extra or a different type gives null.
     */
    private val videoDto: SmallVideoDetailBean? by lazy {
        intent.getSerializableExtra(KEY_VIDEO_DTO) as? SmallVideoDetailBean
    }

    /**
     * The ViewModel is scoped to this activity, so page fragments that fetch it from the activity
     * share the danmaku and more-click state. The stored danmaku flag, defaulting to true, is read
     * inside a coroutine and set once it arrives.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SmallVideoVM::class.java)
        lifecycleScope.launch {
            viewModel?.danmakuOpen?.value = dataStoreGet(KEY_DANMAKU, true)
        }
    }

    companion object {

        const val KEY_VIDEO_ID = "video_id"
        const val KEY_FROM_TAG = "from_tag"
        const val KEY_AUTHOR_ID = "k_author_id"
        const val KEY_COLUMN_ID = "k_column_id"
        const val KEY_VIDEO_DTO = "video_dto"

        /**
         * Opens the activity with a full bean. The tag becomes fromTag, which selects the paging
         * call in loadMoreIfNeeded and the value getHoopId returns.
         */
        fun newInstance(context: Context, dto: SmallVideoDetailBean, tag: String? = "") {
            context.startActivity(
                    Intent(context, SmallVideoDetailActivity::class.java)
                            .putExtra(KEY_VIDEO_DTO, dto)
                            .putExtra(KEY_FROM_TAG, tag)
            )
        }

        /**
         * Tag "2" makes paging go through queryAuthorVideo with this author id.
         */
        fun openWithAuthor(context: Context, authorId: String, video: SmallVideoDetailBean) {
            context.startActivity(
                    Intent(context, SmallVideoDetailActivity::class.java)
                            .putExtra(KEY_FROM_TAG, "2")
                            .putExtra(KEY_AUTHOR_ID, authorId)
                            .putExtra(KEY_VIDEO_DTO, video)
            )
        }

        /**
         * Tag "3" makes paging go through queryColumnVideo with this column id.
         */
        fun openWithColumn(context: Context, columnId: String, video: SmallVideoDetailBean) {
            context.startActivity(
                    Intent(context, SmallVideoDetailActivity::class.java)
                            .putExtra(KEY_FROM_TAG, "3")
                            .putExtra(KEY_COLUMN_ID, columnId)
                            .putExtra(KEY_VIDEO_DTO, video)
            )
        }

        /**
         * Builds a minimal bean from a feed item: id, ad id, context, link and config. Cover and
         * vodType come from the first image only; with a null or empty image list both stay unset.
         */
        fun toSmallVideo(dto: IndexDTO, config: DetailJumpConfig? = null): SmallVideoDetailBean {
            val video = SmallVideoDetailBean()
            video.adId = dto.adId ?: ""
            video.context = dto.context

            val info = SmallVideoDetailBean.VideoInfo()
            val images = dto.imageInfoList ?: emptyList()
            if (images.isNotEmpty()) {
                info.cover = images[0].imgUrl
                info.vodType = dto.vodType
            }
            info.link = dto.jumpType
            L.d("jumpTypeUrl", "newInstance.jumpType: "+dto.jumpType)
            video.videoInfo = info
            video.id = dto.id.toString()
            video.config = config
            return video
        }

        fun newInstance(
            context: Context,
            dto: IndexDTO,
            @FromType tag: String? = "",
            config: DetailJumpConfig? = null
        ) {
            newInstance(context, toSmallVideo(dto, config), tag)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_small_video_detail
    }

    override fun getFullView(): FrameLayout {
        return binding?.fullView ?: FrameLayout(this)
    }

    /**
     * Counterpart of fullVideo. It hides the full-screen container, detaches whatever it held and
     * returns that first child if it is a RelativeLayout, so the caller can put it back into the
     * page; otherwise it returns null.
     */
    override fun exitFullView(): RelativeLayout? {
        binding?.fullView?.gone()
        val fullView = binding?.fullView?.takeIf { it.childCount > 0 }?.get(0)
        val view = if (fullView is RelativeLayout) fullView else null
        binding?.fullView?.removeAllViews()
        return view
    }

    /**
     * Moves the given player layout into the full-screen container, clearing it first so that it
     * never holds more than one child.
     */
    override fun fullVideo(view: RelativeLayout) {
        binding?.fullView?.visible()
        binding?.fullView?.removeAllViews()
        binding?.fullView?.addView(view)
    }

    /**
     * Returns the last or the first bean in the pager list; null when the adapter or the list is
     * empty.
     */
    override fun obtainLastVideo(last: Boolean): SmallVideoDetailBean? {
        return if (last) {
            pagerAdapter?.fragmentList?.lastOrNull()
        } else {
            pagerAdapter?.fragmentList?.firstOrNull()
        }
    }

    override fun setExpanded(isExpanded: Boolean) {
        binding?.vAppBarLayout?.setExpanded(isExpanded)
    }

    override fun showKeyboard(c: ((Boolean) -> Unit)?) {
        this.keyboardCallback = c
    }

    override fun screenConfig(c: ((Boolean) -> Unit)?) {
        this.screenCallback = c
    }

    override fun onHostListener(c: ((Boolean) -> Unit)?) {
        this.hostCallback = c
    }

    /**
     * Locks vertical paging and hides the title bar when a page needs the gestures for itself.
     */
    override fun onPagerCanScroll(canScroll: Boolean) {
        binding?.viewPager2?.isUserInputEnabled = canScroll
        if (canScroll) {
            binding?.titleBar?.visible()
        } else {
            binding?.titleBar?.gone()
        }
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun obtainPlayer(): SimpleExoVideoView {
        return playerUtil.obtainPlayer(this@SmallVideoDetailActivity)
    }

    override fun getPlayingSpeed(): Pair<SmallVideoSpeed, Boolean>? {
        return currentPlayingSpeed
    }

    override fun setPlayingSpeed(speed: Pair<SmallVideoSpeed, Boolean>) {
        currentPlayingSpeed = speed
    }

    /**
     * "0" for tag "1" and "-1" for any other tag, including a null tag.
     */
    override fun getHoopId(): String {
        return if (fromTag == "1") "0" else "-1"
    }

    /**
     * Hides the placeholder cover layout shown while the first video is loading.
     */
    override fun loadVideo() {
        binding?.bgLayout?.gone()
    }

    override fun sizeChangeListener(b: ((Int, Int) -> Unit)?) {
        this.sizeChangeListener = b
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    private var currentVideoId: String = ""

    /**
     * Picks the first id: the bean's id when it is non-empty, otherwise the video_id extra,
     * otherwise "". A non-empty bean id also shows its cover as a placeholder right away. The
     * detail request uses index 0, so the reply lands in the first slot of the pager list.
     */
    override fun initPresenter() {
        presenter = SmallVideoPresenter(this)
        if (videoDto?.id.isNullOrEmpty()) {
            currentVideoId = videoId ?: ""
        } else {
            currentVideoId = videoDto?.id ?: ""
            // When DetailIntentUtil.videoParamsChange reports a change for this vodType, the
            // placeholder gets a 50dp bottom margin.
            binding?.bg?.run {
                if (DetailIntentUtil.videoParamsChange(this, videoDto?.videoInfo?.vodType?:"")) {
                    binding?.bg?.layoutParams = (binding?.bg?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                        setMargins(0, 0, 0, 50.getDp())
                    }
                }
            }

            ImageLoader.adapterLoadImg5(
                    binding?.bg,
                    videoDto?.videoInfo?.cover,
                    R.drawable.small_video_bg
            )
        }
        presenter?.getVideoDetail(currentVideoId, videoDto?.context ?: "", 0)
    }

    /**
     * Order matters: the ViewModel and jumpConfig must exist before the first detail reply reaches
     * getVideoDetail, and adjustManuleVideoLayout fills the screen sizes that the app-bar listener
     * reads.
     */
    override fun initView() {
        initViewModel()
        jumpConfig = videoDto?.config
        adjustManuleVideoLayout()
        ImageLoader.loadDrawableRes(binding?.layerImg, R.drawable.first_video_layer)
        audioFocusHandler = AudioFocusChangeHandler(this)
        pagerAdapter = SmallVideoViewPagerAdapter(this)
        binding?.viewPager2?.let {
            it.adapter = pagerAdapter
            // Keeps one page on each side alive; saving state is turned off so the pager does not
            // try to restore pages from a list that is rebuilt from the network.
            it.offscreenPageLimit = 1
            it.isSaveEnabled = false
        }
        binding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            var lastPosition = 0

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Posts a mode-change event with false as soon as a drag between videos begins,
                // before any new page is settled.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(SmallVideoCLSModeChangedEvent(false))
                }
            }

            // lastPosition, local to this callback, tracks every selection for the paging
            // direction. The lastPos field changes only when the position really changes, and it
            // feeds the view report and the swipe tracking.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                commentInitialized = false
                loadMoreIfNeeded(position, lastPosition)
                lastPosition = position

                // lastPos starts at -1, so the first selection, even at 0, is reported. Selecting
                // an ad item (isDrawAd true) returns before any reporting, and also before lastPos
                // is updated and the selection event is posted.
                if (lastPos != position && position >= 0) {
                    val bean = pagerAdapter?.fragmentList
                            ?.takeIf { it.isNotEmpty() && it.size > position }
                            ?.get(position)
                    if (bean != null) {
                        if (bean is SmallVideoDetailAdBean && bean.isDrawAd == true) {
                            // 对于广告项，直接返回
                            return
                        }
                        presenter?.reportVideoView(bean.id ?: "")
                        currentVideo = bean
                        MotorLogManager.track(
                                "P_CSP0350",
                                arrayListOf(
                                        Pair.create("reality_id", bean.id),
                                        Pair.create("context", bean.context),
                                        Pair.create("ad_id", bean.adId),
                                        Pair.create("hoopid", getHoopId()),
                                        Pair.create("frompage", if (position == 0) PagerChainTracker.reservePager(1) else "P_CSP0350")
                                )
                        )

                        // Writes the video into the current user's view history under type
                        // "video_detail", with its cover and its duration parsed as a long (0 when
                        // it is missing or not numeric).
                        val entity = ViewedCacheEntityV150.create()
                        entity.type = "video_detail"
                        entity.title = bean.content
                        entity.cacheId = bean.id
                        val userInfo = IUserInfoHolder.userInfo
                        entity.authorId = userInfo.uid.toString()
                        entity.displayType = 2
                        entity.imgCount = 0
                        entity.fImageUrl = ""
                        entity.fVideoCoverUrl = bean.videoInfo?.cover
                        entity.fVideoDuration = bean.videoInfo?.duration?.toLongOrNull() ?: 0
                        ViewHistoryCache.getInstance(userInfo.uid).saveOrUpdate(entity)

                        FeedListHistory.getInstance().savePOInIO(bean.id ?: "", "video_detail")
                        L.d("smallVideoTrack","P_CSP0350")
                    }

                    // Reports the swipe for the page being left. Category is "up" when the new
                    // position is below the old one, for example 2 after 3, otherwise "down".
                    if (position > 0 || lastPos > 0) {
                        val preBean = pagerAdapter?.fragmentList
                                ?.takeIf { it.isNotEmpty() }
                                ?.get(lastPos)
                        if (preBean != null) {
                            if (preBean is SmallVideoDetailAdBean && preBean.isDrawAd == true) {
                                // 对于广告项，直接返回
                                return
                            }
                            MotorLogManager.track(
                                    "A_CSP0350004081",
                                    Pair("reality_type", preBean.type),
                                    Pair("reality_id", preBean.id),
                                    Pair("hoopid", getHoopId()),
                                    Pair("category", if (position < lastPos) "up" else "down")
                            )
                            L.d("smallVideoTrack","A_CSP0350004081")
                        }
                    }
                    lastPos = position
                }

                L.d("smallVideoTrack","selectPos:$lastPos,position:$position")
                L.d("SmallVideoViewPager2", "position:$position")
                val fragments = supportFragmentManager.fragments
                L.d("SmallVideoViewPager2", "fragmentCount:" + fragments.size)
                // Posted for every selection that gets this far, so page fragments can start or
                // stop playback by position.
                EventBus.getDefault().post(SmallVideoPageSelectedChangedEvent(position))
            }
        })
    }

    /**
     * Builds the comment pager only once per selected video. needTouch true also fires the
     * keyboard callback with true.
     */
    override fun initComment(needTouch: Boolean?) {
        if (!commentInitialized) {
            initCommentViewPager()
            commentInitialized = true
        }
        if (needTouch == true) {
            keyboardCallback?.invoke(true)
        }
    }

    private var lastPos: Int = -1

    /**
     * Forward or same position: loads the next page once the current item is the last one, because
     * itemCount < pos + 2 means nothing lies after it. For example, 5 items at position 4 loads,
     * while position 3 does not. Backward: loads the previous page when reaching index 0 or 1.
     * Tags "2" and "3" pass the direction to the presenter; tag "1" and the default use the same
     * call in both directions.
     */
    private fun loadMoreIfNeeded(currentPos: Int, lastPos: Int) {
        if (currentPos >= lastPos) {
            if ((binding?.viewPager2?.adapter?.itemCount ?: 0) < currentPos + 2) {
                when (fromTag) {
                    "1" -> {
                        presenter?.getVideoHoopDetailAllList()
                    }
                    "2" -> {
                        presenter?.queryAuthorVideo(true, authorId)
                    }
                    "3" -> {
                        presenter?.queryColumnVideo(true, columnId)
                    }
                    else -> {
                        presenter?.getVideoDetailAllList()
                    }
                }
            }
        } else {
            if (currentPos <= 1) {
                when (fromTag) {
                    "1" -> {
                        presenter?.getVideoHoopDetailAllList()
                    }
                    "2" -> {
                        presenter?.queryAuthorVideo(false, authorId)
                    }
                    "3" -> {
                        presenter?.queryColumnVideo(false, columnId)
                    }
                    else -> {
                        presenter?.getVideoDetailAllList()
                    }
                }
            }
        }
    }

    /**
     * type is a slot index in the pager list. Index 0 or below also receives the launch jump
     * config. An existing slot is replaced without notifying the adapter; any other index appends
     * the bean and refreshes the whole adapter.
     */
    override fun getVideoDetail(smallVideoDetailBean: SmallVideoDetailBean, type: Int) {
        if (type <= 0) {
            smallVideoDetailBean.config = jumpConfig
        }
        val count = pagerAdapter?.fragmentList?.size ?: 0
        if (type < count) {
            pagerAdapter?.fragmentList?.set(type, smallVideoDetailBean)
        } else {
            pagerAdapter?.fragmentList?.add(smallVideoDetailBean)
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * flag true appends and inserts starting at the old size, false prepends at 0. For example, 3
     * items plus 2 more gives notifyItemRangeInserted(3, 2) or (0, 2).
     */
    override fun getVideoDetailList(videoList: List<SmallVideoDetailBean>, flag: Boolean) {
        if (binding?.viewPager2 == null || pagerAdapter == null) {
            return
        }

        val startPos = if (flag) {
            pagerAdapter?.fragmentList?.size ?: 0
        } else {
            0
        }

        val message = if (flag) {
            pagerAdapter?.fragmentList?.addAll(videoList)
            "加载下一页 ↓↓↓↓↓↓↓"
        } else {
            pagerAdapter?.fragmentList?.addAll(0, videoList)
            "加载上一页 ↑↑↑↑↑↑"
        }
        pagerAdapter?.notifyItemRangeInserted(startPos, videoList.size)
        L.d("devtag", message)
    }

    /**
     * Re-reads the screen size, which changes with rotation. The background keeps the collapsed
     * player height as its minimum and is given the full screen height.
     */
    private fun adjustManuleVideoLayout() {
        screenHeight = ScreenUtil.getScreenHeight(this)
        screenWidth = ScreenUtil.getScreenWidth(this)
        manuleVideoHeight = (ScreenUtil.getScreenWidth(this) * ScreenUtil.horizontalScreenProportion()).toInt()
        binding?.ivBackGround?.minimumHeight = manuleVideoHeight
        binding?.ivBackGround?.layoutParams?.run {
            height = screenHeight
            binding?.ivBackGround?.layoutParams = this
        }

    }

    private var defaultPosition = 1

    /**
     * Rebuilds the horizontal comment pager around currentVideo alone. Nothing is added when there
     * is no current video yet.
     */
    private fun initCommentViewPager() {
        commentAdapter = SmallVideoChildViewPagerAdapter(this)

        binding?.commentViewPager?.let {
            it.adapter = commentAdapter
            it.offscreenPageLimit = 1
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        currentVideo?.let { bean ->
            commentAdapter?.fragmentList?.let {
                it.clear()
                it.add(bean)
            }
        }
        commentAdapter?.notifyDataSetChanged()
        binding?.commentViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A ViewPager2's first child is its internal RecyclerView, which is used here to
                // find the page view for this position.
                val itemView = binding?.commentViewPager?.getChildAt(0)
                val layoutManager = (itemView as RecyclerView).layoutManager
                val view = layoutManager?.findViewByPosition(position)
                commentScrollView = view?.findViewById<NestedScrollView>(R.id.scrollView).apply {
                    // The touch listeners return false so scrolling still works. On ACTION_UP they
                    // re-apply the current expanded state, letting the app bar settle, and hide
                    // the soft keyboard.
                    this?.setOnTouchListener { _, event ->
                        if (event != null && event.action == MotionEvent.ACTION_UP) {
                            Log.e("viewPagerFragment", "ACTION_UP isExspan: $isExpanded")
                            setExpanded(isExpanded)
                            CommonUtil.hideInputMethod(this@SmallVideoDetailActivity)
                        }
                        false
                    }
                }

                commentRecyclerView = view?.findViewById<RecyclerView>(R.id.commentRv).apply {
                    this?.setOnTouchListener { _, event ->
                        if (event != null && event.action == MotionEvent.ACTION_UP) {
                            Log.e("viewPagerFragment", "ACTION_UP isExspan: $isExpanded")
                            setExpanded(isExpanded)
                            CommonUtil.hideInputMethod(this@SmallVideoDetailActivity)
                        }
                        false
                    }
                }
                // The close button on a comment page expands the app bar back to the full player.
                view?.findViewById<ImageView>(R.id.closeBtn)?.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        setExpanded(true)
                    }
                })
            }
        })
    }

    /**
     * Written only by the app-bar offset listener, where it is true while the visible player
     * height stays above 200px.
     */
    private var isExpanded = true

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { finish() }
        binding?.searchBtn?.setOnClickListener {
            HomeSearchActivity.actionStart(context, null, null, 0)
             
            // 上报：A_CSP0350004075-搜索框点击
            MotorLogManager.track(
                "A_CSP0350004075",
                Pair("reality_type", "video_detail"),
                Pair("reality_id", currentVideoId)
            )
        }
        // Increments a counter LiveData, so each click is a new value that observers of moreClick
        // receive, even on repeated clicks.
        binding?.imageMore?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val click = viewModel?.moreClick
                click?.value = ((click?.value as? Int) ?: 0).plus(1)
            }
        })
        // An empty listener still makes the full-screen container clickable, so taps on it are not
        // passed to the views beneath.
        binding?.fullView?.setOnClickListener {
        }
        binding?.layerImgLayout?.setOnClickListener {
            binding?.layerImgLayout?.gone()
        }
        bindAppBarListener()
    }

    private fun bindAppBarListener() {

        // verticalOffset is 0 when fully expanded and grows negative as the bar collapses. The
        // player height is max(manuleVideoHeight, screenHeight + offset). For example, with a
        // screen height of 2000 and a manule height of 608: offset -500 gives 1500, and 1500 - 500
        // = 1000 > 200 is expanded; offset -1500 gives 608, and 608 - 1500 is below 200, so
        // collapsed.
        binding?.vAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            //最小高度和实际宽度一直
            val videoWidth = ScreenUtil.getScreenWidth(this)
            var videoHeight = manuleVideoHeight
            if (manuleVideoHeight < screenHeight + verticalOffset) {
                videoHeight = screenHeight + verticalOffset
            }
            // Tracking fires only when the expanded state flips, not on every offset.
            if (isExpanded != (videoHeight + verticalOffset > 200)) {
                isExpanded = videoHeight + verticalOffset > 200
                if (isExpanded) {
                    // 展开
                    MotorLogManager.track(
                        "A_CSP0350004082",
                        Pair.create("reality_type", "video_detail"),
                        Pair.create(
                            "reality_id",
                            currentVideo?.id.toString()
                        )
                    )
                } else {
                    // 收起
                    MotorLogManager.track(
                        "A_CSP0350004079",
                        Pair("reality_type", currentVideo?.type),
                        Pair("reality_id", currentVideo?.id)
                    )
                }
            }
            // Tells the registered page whether the bar is within 50px of fully expanded.
            hostCallback?.invoke(verticalOffset > -50)

            resizeVideoView(videoWidth, videoHeight)
            L.d(logTag, "isExpand:$isExpanded")
            L.d(
                logTag,
                "maxHeight:" + screenHeight + " videoHeight:" + videoHeight + " verticalOffset:" + verticalOffset + " "
            )
        })
        (binding?.vAppBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
            // Only an AppBarLayoutVideoBehavior gets these hooks. canDrag false stops the app bar
            // from being dragged directly, so it moves only through the scrolling content,
            // setExpanded and the fling below.
            if (it is AppBarLayoutVideoBehavior) {
                it.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
                it.setVideoCallback(object : AppBarLayoutVideoBehavior.VideoCallback() {
                    // Velocity below -2000 counts as a fast downward fling; it expands only when
                    // the comment scroll view can no longer scroll up.
                    override fun flingCallBack(velocity: Float) {
                        // 评论区已滚动到顶部且向下快速滑动时展开视频区域
                        if (commentScrollView?.canScrollVertically(-1) == false && velocity < -2000
                        ) {
                            binding?.vAppBarLayout?.setExpanded(true)
                        }
                    }
                })
            }

        }
    }

    private fun resizeVideoView(width: Int, height: Int) {
        // The offset listener calling this runs on every layout: reassigning unchanged params would request layout forever.
        binding?.viewPager2?.layoutParams?.takeIf { it.height != height || it.width != width }?.run {
            this.height = height
            this.width = width
            binding?.viewPager2?.layoutParams = this
        }

        // Fires on every call, even when the params did not change, so listeners always get the
        // current size.
        sizeChangeListener?.invoke(width, height)
    }

    override fun setStatusBarColor() {
    }

    /**
     * Keeping the screen on and listening for audio focus are set up here and undone in onPause,
     * so both are active only while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setActionBarColorInActivity(this, VideoR.color.black, false)
        setNavigationBarBlack()
        this@SmallVideoDetailActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioFocusHandler?.registerAudioChangeListener()
    }

    private fun setNavigationBarBlack() {
        window.navigationBarColor = ContextCompat.getColor(this, CR.color.c000000)
    }

    override fun onPause() {
        this@SmallVideoDetailActivity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        audioFocusHandler?.unregisterAudioChangeListener()
        super.onPause()
    }


    private var isLandscape = false


    /**
     * @param newConfig
     * 配置变化后立即调整一次视频布局，30ms后再调整一次
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)
        setNavigationBarBlack()
        hideSystemBars(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
        handleConfigChange(newConfig)
        // The layout is applied immediately and again 30ms later; cancelling the previous job
        // means that quick successive changes leave only one delayed pass pending.
        configJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        configJob = lifecycleScope.launch {
            delay(30)
            handleConfigChange(newConfig)
        }
    }

    /**
     * Rotation uses the fully expanded height, max(manuleVideoHeight, screenHeight), with the full
     * screen width. The resize and the screen callback run only when that size differs from the
     * last one applied, so the delayed second pass does nothing if the first one already matched.
     */
    private fun handleConfigChange(newConfig: Configuration) {
        // 单独处理视频布局适配
        adjustManuleVideoLayout()
        
        // 获取适当的视频宽度和高度
        val videoWith = ScreenUtil.getScreenWidth(this)  // 强制使用屏幕宽度
        var videoHeight = this.manuleVideoHeight
        if (videoHeight < this.screenHeight + 0) {
            videoHeight = this.screenHeight + 0
        }
        
        // 判断是否需要更新视频尺寸
        val needUpdateSize = (videoWith != lastManuleVideoWidth || videoHeight != lastManuleVideoHeight)
        if (needUpdateSize) {
            L.d(
                "devtag",
                "onConfigurationChanged; videoWith=$videoWith; videoWithLoc=$lastManuleVideoWidth; videoHeight=$videoHeight; videoHeightLoc=$lastManuleVideoHeight;"
            )
            lastManuleVideoWidth = videoWith
            lastManuleVideoHeight = videoHeight
            resizeVideoView(videoWith, videoHeight)
            screenCallback?.invoke(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    }


    /**
     * Detaching the pager adapter before super.onDestroy lets the adapter release its pages.
     * Registered ads are destroyed and removed from the map, and the key list is cleared.
     */
    override fun onDestroy() {

        MotorLogManager.track(
                "A_CSP0350004074",
                Pair(
                        "reality_type",
                        "video_detail"
                ),
                Pair(
                        "reality_id",
                        currentVideoId
                )
        )

        binding?.viewPager2?.adapter = null
        audioFocusHandler?.let {
            it.onDestroy()
        }
        
        for (key in adCacheKeys) {
            adCacheMap[key]?.destroy()
            adCacheMap.remove(key)
        }
        adCacheKeys.clear()
        super.onDestroy()
    }

    override fun showAd(adInfo: SmallVideoDetailAdBean) {
    }

    /**
     * Re-requests the detail for one video; the reply replaces slot currentPosition through
     * getVideoDetail.
     */
    override fun onRefresh(id: String, context: String, currentPosition: Int) {
        presenter?.getVideoDetail(id, context, currentPosition)
    }

    override fun saveAd(key: String, ad: YFAdDrawAds) {
        adCacheMap[key] = ad
    }

    /**
     * While the video is being scaled in or out, vertical paging is locked and the title bar
     * hidden; both come back once neither flag is set.
     */
    override fun handleVideoOnScaleChangedEvent(isScaleOut: Boolean, isScaleIn: Boolean) {
        binding?.run {
            viewPager2.isUserInputEnabled = !(isScaleOut || isScaleIn)
            titleBar.visibility = if (isScaleOut || isScaleIn) View.GONE else View.VISIBLE
        }
    }
    
    /**
     * 将广告键添加到显示列表中
     */
    fun addAdCacheShowList(key: String) {
        // Keys are kept unique, so onDestroy destroys each registered ad only once.
        if (!adCacheKeys.contains(key)) {
            adCacheKeys.add(key)
        }
    }
}
