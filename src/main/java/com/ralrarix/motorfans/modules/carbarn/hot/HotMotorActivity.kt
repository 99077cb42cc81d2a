/*
 * Hosts a ranking screen in which a horizontal tab strip and a ScrollableViewPager of ranking
 * pages (popularity and brand) stay in step, under a collapsing app bar. Extras from the launching
 * route give the start page and sub-tab, and they can be overridden by a "type" extra. initView
 * builds the tab data set first, then the pager adapter, and then calls onTabClick, which selects
 * the page, marks the matching tab, logs the choice and resets every known child fragment to its
 * "all" sub-tab and scroll top. The share button and share texts depend on the page type of the
 * current pager index, not on the index itself.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.log.L
import com.zenderen.android.ui.ScrollableViewPager
import com.zenderen.android.util.MImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.hot.entity.HotMotorTabEntity
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabItemInteract
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabVHCreator
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.Contract
import com.ralrarix.motorfans.modules.ranking.agency.AgencyRankListFragment
import com.ralrarix.motorfans.modules.ranking.style.MotorStyleSubRankListFragment
import com.ralrarix.motorfans.view.HorizontalRecyclerView2
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.tencent.tauth.Tencent
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 *@title 热门摩托记录列表
 */
class HotMotorActivity : BaseActivity(){
    private var viewPager: ScrollableViewPager? = null
    private var backButton: ImageView? = null
    private var shareButton: ImageView? =null
    private var tabRecyclerView: HorizontalRecyclerView2? = null
    /**
     * Set from the CURRENT_PAGE_KEY extra in getIntentInfo and read in initView to choose the
     * starting page, so getIntentInfo must run before initView.
     */
    var tabPosition = 0
    private var gestureLayout: BaseGestureFrameLayout? = null
    private var appBarLayout : AppBarLayout?=null
    private var titleImage : ImageView? = null
    private var topBgSmallImage : ImageView? = null
    private var coordinatorLayout : CoordinatorLayout? = null
    private var collapsingLayout : CollapsingToolbarLayout? = null
    private var toTopButton : ImageView? = null
    var mTencent: Tencent? = null
    /**
     * Assigned only in initView; onTabClick and scrollAllToTop read its fragments and would throw
     * if called before initView.
     */
    lateinit var rankingListPagerAdapter: RankingListPagerAdapter

    /*******************其实就是tab的索引值**********************/
    companion object {
        const val PAGE_TYPE_POPULARITY = 0
        const val PAGE_TYPE_ASK_PRICE = 1
        const val PAGE_TYPE_SCORE = 2
        /**
         * These values are page types, not pager indexes: the brand pager sits at index 1 of
         * pagers, and currentPageType turns the index back into this 3.
         */
        const val PAGE_TYPE_BRAND = 3
        const val PAGE_TYPE_AGENCY = 4
        const val CURRENT_PAGE_KEY = "currentPage"

        /**
         * Starts the route with no extras, so getIntentInfo falls back to page 0 and the sub-tab
         * lazies to 0 and "".
         */
        fun newInstance(context: Context) {
            Router.startUri(context, "/garagelist-rank")
        }

        const val TYPE_KEY = "type"
        const val SUB_TAB_POSITION_KEY = "EXT_INT_SUB_TAB"
        const val SUB_TAB_TYPE_KEY = "EXT_STR_SUB_TAB_TYPE"
        const val SCROLL_MAX_HEIGHT = 500


        /**
         * The three extras are read back by getIntentInfo (currentPage) and by the subTabPosition
         * and subTabType lazies, which then pass them to the pager adapter.
         */
        fun newInstance(context: Context, currentPage: Int, subTabPosition: Int, @CarType subTabType: String = "") {
            DefaultUriRequest(context, "/garagelist-rank")
                    .putExtra(CURRENT_PAGE_KEY, currentPage)
                    .putExtra(SUB_TAB_POSITION_KEY, subTabPosition)
                    .putExtra(SUB_TAB_TYPE_KEY, subTabType)
                    .start()
        }

        @Retention(AnnotationRetention.RUNTIME)
        annotation class RankingType

    }


    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra gives 0, which is the popularity page.
        tabPosition = intent.getIntExtra(CURRENT_PAGE_KEY, 0)
    }

    override fun initListener() {
        backButton?.setOnClickListener { onBackPressed() }
        shareButton?.setOnClickListener {
            // A null here (no pager, or an index outside pagers) is treated as the popularity
            // type.
            val currentItem = currentPageType() ?: 0
            // 分享链接按当前榜单附加类型参数
            var shareUrl = "https://m.ranking-site.example/home-rank"
            // Only the brand and agency types add a query; for example index 1 maps to type 3 and
            // the URL gains "?type=brand", while other types share the bare URL.
            when (currentItem) {
                PAGE_TYPE_BRAND -> shareUrl += "?type=brand"
                PAGE_TYPE_AGENCY -> shareUrl += "?type=merchant"
            }
            // Any exception thrown while building or showing the share sheet is logged and
            // printed, so a failure never leaves the click handler.
            try {
                val config = More.ShareConfig(getShareTitle(), getShareContent(),
                        com.ralrarix.motorfans.ui.R.drawable.share_hot_motor_icon, shareUrl, null, 0, context)
                config.wechatMiniPath = "/pages/webview/webview?url=https://m.share-site.example/home-rank"
                config.type = 7
                config.wechatMiniId = "YOUR_WECHAT_MINI_ID"
                More.of(config, object : More.ShareCallback {}).show(this)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
        viewPager?.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The swipe-back gesture is enabled only while the first pager page is selected;
                // on any other page a horizontal gesture does not close the screen.
                gestureLayout?.setCanSwipeBack(position == PAGE_TYPE_POPULARITY)

            }
        })
        // verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses, so
        // the absolute value is compared with 135dp converted to pixels to show the small title
        // images once the bar has collapsed that far.
        val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            try {
                if (Math.abs(verticalOffset) >= Utility.dip2px(135f)) {
                    titleImage?.visible()
                    topBgSmallImage?.visible()
                } else {
                    // When hiding, each image is set to gone only if it is currently shown, so an
                    // expanded bar does not repeat the call on every offset change.
                    if (titleImage?.isShown == true) {
                        titleImage?.gone()
                    }
                    if (topBgSmallImage?.isShown == true) {
                        topBgSmallImage?.gone()
                    }
                }
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
        appBarLayout?.addOnOffsetChangedListener(onOffsetChangedListener)
        toTopButton?.setOnClickListener {
            // Collapses the app bar back to fully expanded, scrolls the child lists up, and then
            // hides the button itself.
            scrollAllToTop()
            showOrHideTopView(false)
        }
    }

    override fun initView() {
        viewPager = findViewById(R.id.viewpager)
        tabRecyclerView = findViewById(R.id.rvTab)
        // The tab data set has to be filled before onTabClick runs at the end of initView, because
        // onTabClick walks dataSet to mark the selected tab.
        initTabRecyclerView()
        shareButton=findViewById(R.id.img_share)
        backButton = findViewById(R.id.img_back)
        gestureLayout = findViewById(R.id.base_gesture_layout)
        appBarLayout=findViewById(R.id.appbarlayout)
        titleImage = findViewById(R.id.ivTitle)
        topBgSmallImage = findViewById(R.id.ivTopBgSmall)
        coordinatorLayout = findViewById(R.id.coordinatorLayout)
        collapsingLayout = findViewById(R.id.collLayout)
        toTopButton = findViewById(R.id.iv_to_top)

        // Reading subTabPosition.value and subTabType.value here is what first reads those extras
        // from the intent.
        rankingListPagerAdapter = RankingListPagerAdapter(supportFragmentManager,
                pagers,
                tabPosition,
                subTabPosition.value,
                subTabType.value)
        viewPager?.adapter = rankingListPagerAdapter
        // Using the pager count as the offscreen limit keeps every page created, so the adapter's
        // fragments can all be reset by onTabClick and scrollAllToTop.
        viewPager?.offscreenPageLimit = pagers.size
        viewPager?.setAllowUserScrollable(false)


        // 优先级 品牌榜 > 人气榜
        val initialPage = when(intent.getStringExtra(TYPE_KEY)){
            "brand" -> PAGE_TYPE_BRAND
            "merchant" -> PAGE_TYPE_AGENCY
            else -> 0
        }
        // The larger index wins, so a "brand" (3) or "merchant" (4) type extra overrides a
        // currentPage of 0; a currentPage above the type's index keeps the page it names. The
        // result is capped at the last pager index.
        onTabClick(Math.min(Math.max(tabPosition, initialPage), pagers.size - 1))
    }

    fun getShareContent():String{
         // Chooses the text by the page type of the current index, so the brand pager at index 1
         // gets the brand text; any type without its own branch, null included, gets the
         // popularity text.
         return when(currentPageType()){
            PAGE_TYPE_ASK_PRICE -> "看看大家都想买哪些车，看最新热门摩托就上摩托范"
            PAGE_TYPE_SCORE -> "看真实车主口碑评分，买摩托先看摩托范口碑榜单"
            PAGE_TYPE_BRAND -> "人气品牌每日更新，国产、合资、进口，看热门品牌摩托就上摩托范"
             PAGE_TYPE_AGENCY -> "本地商家最新信息，买摩托先看摩托范商家榜"
            else-> "人气车型每日更新，跑车、踏板、巡航...看最新热门摩托就上摩托范"
        }
    }

    fun getShareTitle():String{
        return when(currentPageType()){
            PAGE_TYPE_ASK_PRICE -> "询价榜 | 最新热询车型排行"
            PAGE_TYPE_SCORE -> "口碑榜 | 车主口碑分排行"
            PAGE_TYPE_BRAND -> "品牌榜 | 最新热门品牌排行"
            PAGE_TYPE_AGENCY -> "商家榜 | 本地商家热门排行"
            else-> "人气榜 | 最新人气车型排行"
        }
    }

    /**
     * Page type of the current pager page.
     */
    private fun currentPageType(): Int? = viewPager?.currentItem?.let { pagers.getOrNull(it)?.type }

    override fun setContentViewId()= R.layout.activity_list_motor_hot2

    override fun setStatusBarColor() {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Writes null under MTMainActivity.FRAGMENTS_TAG in the saved state before super.onCreate
        // reads the bundle; doing it after the super call would have no effect on that read.
        savedInstanceState?.putParcelable(MTMainActivity.FRAGMENTS_TAG, null)
        // The Tencent instance is created from the string resource before super.onCreate, so it
        // already exists when the base class sets up the screen.
        mTencent = Tencent.createInstance(activity.getString(R.string.share_qqzone_id), activity)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // The immersion bar is resumed against the toolbar before the base onResume runs.
        MImmersionBar.resume(this, toolbar,false)
        super.onResume()
    }

    /**
     * The list order defines the pager indexes (popularity 0, brand 1) and must match the order in
     * which initTabRecyclerView adds tabs, since a tab's adapter position is passed straight to
     * onTabClick as a pager index.
     */
    private val pagers = mutableListOf(RankingListPagerAdapter.Pager("人气榜", PAGE_TYPE_POPULARITY)
            , RankingListPagerAdapter.Pager("品牌榜", PAGE_TYPE_BRAND))

    fun onTabClick(position: Int) {
        // position is a pager index; the analytics tag below uses that page's title from the
        // adapter.
        viewPager?.setCurrentItem(position)
        viewPager?.adapter?.let {
            MotorLogManager.track("A_40154001478", Pair.create("tag", it.getPageTitle(position).toString()))
        }

        // Every tab item is updated, so exactly the tab at position is marked selected and all
        // others are cleared.
        for (index in 0 until dataSet.dataCount) {
            val currentTabEntity = dataSet.getDataByIndex(index)
            (currentTabEntity as? HotMotorTabVO2.Impl)?.changeSelectStatus(position == index)
            if (position == index) {
                // The branches compare the index with page-type constants: with two tabs, position
                // 1 equals PAGE_TYPE_ASK_PRICE and scrolls the strip to 0, and position 0 takes
                // the else branch and also gives 0.
                tabRecyclerView?.layoutManager?.scrollToPosition(when (position) {
                    PAGE_TYPE_ASK_PRICE -> 0
                    PAGE_TYPE_BRAND -> 4
                    else -> position
                })
            }
        }
        // Each child fragment of the three listed kinds, current page or not, is switched to its
        // "all" sub-tab and scrolled to the top; fragments of other kinds are left as they are.
        val fragments = rankingListPagerAdapter.fragments
        if(fragments.isEmpty().not()){

            fragments.forEach {
                when(it){
                    is MotorStyleSubRankListFragment->{
                        it.changeTabAll()
                        it.scroll2Top()
                    }
                    is BrandRankingSubFragment->{
                        it.changeTabAll()
                        it.scroll2Top()
                    }
                    is AgencyRankListFragment->{
                        it.changeTabAll()
                        it.scroll2Top()
                    }
                }
            }
        }
    }



    private fun initTabRecyclerView() {
        // Clicks on tab items go through onTabClick with the item's adapter position, the same
        // path that initView uses for the first page.
        dataSet.registerDVRelation(HotMotorTabVO2.Impl::class.java, HotMotorTabVHCreator(object : HotMotorTabItemInteract {
            override fun onItemClick(vo: HotMotorTabVO2, position: Int) {
                onTabClick(position)
            }

        }))
        val hotMotorTabAdapter = RvAdapter2(dataSet)
        // After binding, adding to or changing dataSet is reflected in the RecyclerView adapter,
        // which is why the tabs can be added after the adapter is attached.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, hotMotorTabAdapter)
        tabRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        tabRecyclerView?.adapter = hotMotorTabAdapter
        tabRecyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // The first tab starts selected; onTabClick at the end of initView then sets the real
        // selection.
        dataSet.add(HotMotorTabVO2.Impl(HotMotorTabEntity(true, PAGE_TYPE_POPULARITY)))
        dataSet.add(HotMotorTabVO2.Impl(HotMotorTabEntity(false, PAGE_TYPE_BRAND)))

    }

    /**
     * Holds the tab items; it is built when the activity object is constructed, so it exists
     * before initView registers view holders on it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Only changes the visibility of the back-to-top button; the button's own click handler calls
     * it with false after scrolling.
     */
    fun showOrHideTopView(isShow:Boolean){
        if(isShow){
            toTopButton?.visible()
        }else{
            toTopButton?.gone()
        }
    }

    private fun scrollAllToTop(){
        // Setting the behavior's offset to 0 moves the app bar back to its fully expanded
        // position; if the layout params or behavior are not of these types, the cast gives null
        // and the bar is left as it is.
        val layoutParams = appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = layoutParams?.behavior as? AppBarLayout.Behavior
        behavior?.topAndBottomOffset = 0
        // Only scrolls each fragment to the top and does not change sub-tabs, unlike onTabClick.
        val contributions:MutableList<Fragment> = rankingListPagerAdapter.fragments
        if(contributions.isEmpty().not()){
            contributions.forEach {
                when(it){
                    is MotorStyleSubRankListFragment->it.scroll2Top()
                    is BrandRankingSubFragment->it.scroll2Top()
                    is AgencyRankListFragment->it.scroll2Top()
                }
            }
        }
    }
    /**
     * Both are read lazily from the intent on their first access in initView; a missing position
     * gives 0 and a missing type gives "".
     */
    private val subTabPosition :Lazy<Int>  = lazy { intent.getIntExtra(  SUB_TAB_POSITION_KEY, 0) }
    private val subTabType : Lazy<String> = lazy { intent.getStringExtra(   SUB_TAB_TYPE_KEY) ?: "" }
    private val pagerChildren: MutableList<Contract.PagerChild> = ArrayList()

}
