/*
 * Runs the mall home screen and keeps two list data sets in step with the selected navigation tab.
 * The default navigation (id "-1") fills selfDataSet, which is shown in a linear list. Every other
 * tab fills otherDataSet, which is shown in a two-column staggered grid with paging and load-more.
 * Selecting or refreshing a tab disposes earlier requests and zips five top-section requests into
 * one MallSubMergeEntity; other tabs also page their product list into otherDataSet. A countdown
 * manager keeps the seckill label in selfDataSet current and refetches spike info when the time
 * runs out. Shared fields such as navigationId, tabIndex, pageIndex, refreshPending and
 * currentTabName are read inside callbacks when those callbacks run, and loadMoreSupport and
 * ctrPresenter stay null, with their calls skipped, until initOtherTabRecycler runs.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.halo.libdataanalysis.ctr.CtrBuilder
import com.halo.libdataanalysis.ctr.CtrDataHandler
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.api.mall.dto.MallSubMergeEntity
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.KEY_FEED_RECOMMEND
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.coupon.CouponCountEntity
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallOrderNumEntity
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.mine.PersonalityRecommendHelper
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVO2
import com.ralrarix.motorfans.modules.mall.vh.MallFourLineBannerItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallFourLineBannerVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallFourLineBannerVO2
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallKingVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallSelfEntryItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSelfEntryVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSelfEntryVO2
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import com.ralrarix.motorfans.util.CountDownManagerInterval
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.LocationManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import ext.handleStaggeredGridTopShake
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Gets its view from BasePresenter and reaches it through `view` in every callback; requests
 * stored with addDisposable are grouped there too.
 */
class MallMainPresenter(view:Contract.View):BasePresenter<Contract.View>(view),Contract.Presenter{
    /**
     * Index of the selected non-default tab, set by otherTabSelected and read by fetchTopAdList as
     * the key into navigationCodes.
     */
    var tabIndex = 0
    /**
     * True from refresh() until finishRefresh(). While set, the first page shows no loading view,
     * and a failed first page shows the error view only when the list is empty.
     */
    private var refreshPending = false
    /**
     * Created in initOtherTabRecycler; until then displayMallList and item clicks skip CTR
     * collection.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Set once a new-user coupon response (success or failure) has arrived; after that
     * newPeopleCoupon calls noCouponShow without asking the server.
     */
    private var newPeopleCouponChecked = false
    /**
     * Remaining seconds of the seckill countdown. It is set from the server string, lowered on
     * each tick and clamped at 0.
     */
    var secKillCountDownSeconds = 0L
    /**
     * Maps tabIndex 1 to 10 to the ad position code used for a tab's top ads; any other index
     * falls back to "-1000" in fetchTopAdList.
     */
    private val navigationCodes: Map<Int, String> = mapOf(
        1 to "57",
        2 to "58",
        3 to "59",
        4 to "60",
        5 to "61",
        6 to "62",
        7 to "63",
        8 to "64",
        9 to "65",
        10 to "66"
    )

    /**
     * Sent as the "tag" value in tracking events and CTR data. mainTabSelected resets it to the
     * default label, and otherTabSelected sets it to the tab's navigationName.
     */
    private var currentTabName = "精选"
    /**
     * "-1" marks the default navigation, the only value isAllNavigation accepts.
     */
    private var navigationId = "-1"
    /**
     * Rows for the default navigation's header list, filled only when a result belongs to
     * navigationId "-1".
     */
    val selfDataSet = MallSubDataSet()
    /**
     * Rows for other tabs: top-section header rows followed by the paged product items.
     */
    val otherDataSet = MallSubDataSet()
    /**
     * Next page to request. It is reset to 1 on reload and refresh and raised only when the server
     * reports another page, so a failed page is retried with the same number.
     */
    private var pageIndex = 1
    /**
     * One map reused by every fetchSubList call: limit stays 20 while navigationId, page and
     * channel are overwritten each time; getParams hands out this same live map.
     */
    private var requestParams = linkedMapOf<String, String>().apply {put("limit", "20")}
    /**
     * Each tick of the manager calls onCountDownTick with the elapsed seconds.
     */
    val countDownManager = CountDownManagerInterval(
            onTickAction = ::onCountDownTick)


    /**
     * Exact match only; null or any other id counts as a non-default tab.
     */
    private fun isAllNavigation(navigationId: String?): Boolean {
        return navigationId == "-1"
    }

    /**
     * Subtracts the elapsed seconds, for example 3 left and a tick of 1 gives 2. Only a result
     * below zero (0 minus 1) clamps to 0, stops the timer and refetches spike info, which can
     * restart the countdown through showSecKillIfNeeded. The label is refreshed in every case.
     */
    private fun onCountDownTick(seconds: Long) {
        this.secKillCountDownSeconds-=seconds
        if (secKillCountDownSeconds < 0) {
            secKillCountDownSeconds = 0
            countDownManager.stop()
            fetchSelfSpikeInfo()
        }
        updateSecKillCountDown()
    }

    /**
     * Starts a countdown fetch only when showSecKill() is true; a null entity or false leaves the
     * current countdown state as it is.
     */
    private fun showSecKillIfNeeded(spikeEntity: MallSelfSpikeEntity?) {
        if (spikeEntity?.showSecKill() == true) {
            fetchSecKillCountDown()
        }
    }

    /**
     * The server sends the remaining seconds as a string. A null or non-numeric value gives 0,
     * after which the label is written and the timer started; a failure only shows a toast with
     * the error message.
     */
    private fun fetchSecKillCountDown() {
        val subscriber = object : CommonRetrofitSubscriber<String>() {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                secKillCountDownSeconds = data?.toLongOrNull()?:0
                updateSecKillCountDown()
                countDownManager.startOnlyOne()
            }

            override fun onFailure(e: RetrofitException?) {
                CenterToast.showToast("获取倒计时失败：${e?.msg}")
            }
        }
        MallApi.Factory.getApi().getSecKillCountDown()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
    }

    /**
     * Formats the seconds after truncating them to Int. When selfDataSet holds no seckill row, the
     * timer is stopped, since nothing shows the label.
     */
    private fun updateSecKillCountDown() {
        val formatTime = TimeUtils.secToTime(secKillCountDownSeconds.toInt())
        val secKillVO = selfDataSet.getSecKillVO()
        if (secKillVO != null) {
            secKillVO.countDownStr = formatTime
        }else{
            countDownManager.stop()
        }
    }

    /**
     * 展示商城首页上部分信息
     */
    private fun applyTopInfo(navigationId:String, entity: MallSubMergeEntity?) {
        // For the default navigation the merged result goes to selfDataSet and may start the
        // seckill countdown; other tabs write to otherDataSet and scroll their list back to the
        // top.
        if (isAllNavigation(navigationId)) {
            selfDataSet.setTopInfo(entity,navigationId)
            if (entity != null) {
                entity.getSelfSpikeEntity()?.let { showSecKillIfNeeded(it) }
            }
        } else {
            otherDataSet.setTopInfo(entity, navigationId)
            view.otherScrollToTop()
        }
    }

    @Deprecated("不展示了")
    private fun onTopInfoDone(navigationId:String) {
    }

    /**
     * Four-line banners exist only in the default navigation's list; other tabs ignore the data.
     */
    private fun applyFourLineBanner(navigationId: String, fourLineBanner: List<List<AdInfoBean>>?) {
        if (isAllNavigation(navigationId)) {
            selfDataSet.setFourLineBanner(fourLineBanner)
        }
    }

    /**
     * Same default-navigation-only rule as the four-line banner.
     */
    private fun applyComplexBanner(navigationId: String, complexBanner: List<List<AdInfoBean>>?) {
        if (isAllNavigation(navigationId)) {
            selfDataSet.setComplexBanner(complexBanner)
        }
    }

    /**
     * Page 1 always clears existing items first, so an empty or null first page leaves the product
     * list empty. Non-empty data is added in one transaction and announced through the explicit
     * notifyChanged, load-more is re-enabled and ended, and CTR collection runs only after the
     * first page.
     */
    fun displayMallList(data: List<MallItemEntity>?, currentPage: Int) {
        if (currentPage == 1) {
            otherDataSet.clearItemData()
        }
        if (!data.isNullOrEmpty()) {
            otherDataSet.startTransaction()
            otherDataSet.addItemList(data)
            otherDataSet.endTransactionSilently()
            otherDataSet.notifyChanged()
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
            if (currentPage == 1) {
                ctrPresenter?.collectItem()
            }
        }
    }

    /**
     * Only the default navigation shows the entry banner; a null banner is passed on as is.
     */
    fun displaySelfEntry(navigationId: String, banner: AdInfoBean?) {
        if (isAllNavigation(navigationId)) {
            selfDataSet.setSelfEntryBanner(banner)
        }
    }

    /**
     * Only the default navigation shows the small banners; null or a filtered list is passed
     * through.
     */
    fun displaySmallBanner(navigationId: String, banner: List<AdInfoBean>?) {
        if (isAllNavigation(navigationId)) {
            selfDataSet.setSmallBanner(banner)
        }
    }
    /**
     * Maps each header row VO class to its view-holder creator. It is called for both selfDataSet
     * and otherDataSet so both lists can render the same top-section rows. Click handlers read
     * currentTabName when a click happens, not when they are registered.
     */
    private fun registerHeaderDataSet(dataSet: DataSet<*>) {
        val bannerInteract = object : AdBannerListItemInteract.Impl() {
            override fun onSingleBannerClick(context: Context?, data: AdInfoBean?) {
                super.onSingleBannerClick(context, data)
                MotorLogManager.track("A_SC0204003216", Pair("id", data?.id))
            }
        }
        // Style for the Impl banner rows: no padding, 15 side margins, no bottom margin, no
        // background.
        val config = AdBannerConfig.defaultValue().also {
            it.paddingList = listOf(0, 0, 0, 0)
            it.marginList = listOf(15, 0, 15, 0)
            it.backgroundColor = null
        }
        // The same creator class is registered again for AdBannerListVO2.Impl2 with a different
        // style and tracking event, so the two banner VO types render differently.
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(bannerInteract, config, view.getLifeOwner()))

        dataSet.registerDVRelation(MallSelfEntryVO2.Impl::class.java, MallSelfEntryVHCreator(MallSelfEntryItemInteract.Impl()))

        // Both spike clicks track the current tab name; the seckill part opens the seckill list,
        // the self part opens the self-mall list.
        val spikeInteract = object : MallSelfSpikeItemInteract() {
            override fun onSecKillItemClick(spike: MallSelfSpikeVO2) {
                MotorLogManager.track("A_SC0204003589", Pair("tag", currentTabName))
                SecKillListActivity.newInstance(view.attachedContext)
            }

            override fun onSelfItemClick(spike: MallSelfSpikeVO2) {
                MotorLogManager.track("A_SC0204003588", Pair("tag", currentTabName))
                SelfMallListActivity.newInstance(view.attachedContext)
            }
        }
        dataSet.registerDVRelation(MallSelfSpikeVO2.Impl::class.java, MallSelfSpikeVHCreator(spikeInteract, false))
        dataSet.registerDVRelation(MallBannerNewVO2.Impl::class.java, MallBannerNewVHCreator(object : MallBannerNewItemInteract() {
            override fun onItemClick(vo: MallBannerNewVO2, position: Int) {
                // position indexes vo.adList directly, so it must lie within that list.
                AdClient.adJump(view.attachedContext, vo.adList[position])
            }

            // Reports exposure once per ad bean: beans already flagged isHasShow are skipped, so
            // rebinding the same VO does not repeat the tracking.
            override fun onAdShow(vo: MallBannerNewVO2) {
                for (adInfoBean in vo.adList) {
                    if (adInfoBean.isHasShow) continue
                    adInfoBean.isHasShow = true
                    AdTrack.trackAdInfoExp(adInfoBean)
                }
            }
        }))

        dataSet.registerDVRelation(MallFourLineBannerVO2.Impl::class.java, MallFourLineBannerVHCreator(MallFourLineBannerItemInteract.Impl()))
        // Keys 1 to 4 map to tracking event ids; the complex-banner interact receives the whole
        // map and picks the entry.
        val complexClickMap = ArrayMap<Int,String>().apply {
            this[1] = "A_SC0204003212"
            this[2] = "A_SC0204003213"
            this[3] = "A_SC0204003214"
            this[4] = "A_SC0204003215"
        }
        dataSet.registerDVRelation(MallComplexBannerVO2.Impl::class.java, MallComplexBannerVHCreator(MallComplexBannerItemInteract.Impl(complexClickMap)))
        val bannerInteract2 = object : AdBannerListItemInteract.Impl() {
            override fun onSingleBannerClick(context: Context?, data: AdInfoBean?) {
                super.onSingleBannerClick(context, data)
                MotorLogManager.track("A_SC0204003217", Pair("id", data?.id))
            }
        }
        // Style for Impl2 banner rows: like the first style, but with a 15 bottom margin and a
        // fixed height ratio of 0.624719.
        val config2 = AdBannerConfig.defaultValue().also {
            it.paddingList = listOf(0, 0, 0, 0)
            it.marginList = listOf(15, 0, 15, 15)
            it.heightRatio = 0.624719f
            it.backgroundColor = null
        }
        dataSet.registerDVRelation(AdBannerListVO2.Impl2::class.java, AdBannerListVHCreator(bannerInteract2, config2, view.getLifeOwner()))
        // A null model is ignored. Otherwise the click is tracked and cached for CTR before
        // navigating: a blank linkUrl opens mall search filtered by chooseProductDepotIds, and any
        // other link is opened through IntentUtil.
        dataSet.registerDVRelation(MallKingVO2.Impl::class.java, MallKingVHCreator(object : MallKingItemInteract() {
            override fun onItemClick(position: Int, model: MallHomeKingEntity?) {
                if (model==null) return
                MotorLogManager.track("A_SC0204002791",android.util.Pair.create("name",model.name),Pair("tag",currentTabName))
                updateKingClickTimes(position,model,currentTabName)
                if (model.linkUrl.isNullOrBlank()) {
                    MallSearchActivity.actionStart(view.attachedContext, null, null, model.chooseProductDepotIds)
                } else {
                    IntentUtil.urlJump(view.attachedContext, model.linkUrl)
                }
            }
        }, BuryPointContextWrapper.createDefault()))

        // Needs an attached context. A brand with an empty or null id acts like the "more" button
        // and opens the category route at index 0; otherwise the brand page opens with the id and
        // the current tab name.
        dataSet.registerDVRelation(MallBrandNewVO2.Impl::class.java, MallBrandNewVHCreator(object : MallBrandNewItemInteract() {
            override fun onItemClick(vo: MallBrandNewItemVO2) {
                view.attachedContext?.let {
                    val id = vo.item.id
                    if (id.isNullOrEmpty()) {
                        MotorLogManager.track("A_SC0204002792")
                        DefaultUriRequest(it, "/mall/category").putExtra("index",0).start()
                    } else {
                        val name = vo.item.brandName ?: ""
                        MotorLogManager.track("A_SC0204002564",
                            Pair("id", vo.item.id),
                            Pair("name", name),
                            Pair("tag", currentTabName))
                        MallBrandActivity.actionStart(it, vo.item.id, currentTabName)
                    }
                }
            }

            override fun onMoreClick(vo: MallBrandNewVO2) {
                view.attachedContext?.let {
                    MotorLogManager.track("A_SC0204002792")
                    DefaultUriRequest(it, "/mall/category").putExtra("index",0).start()
                }
            }
        }, BuryPointContextWrapper.createDefault()))
        dataSet.registerDVRelation(MallGradientDividerVO2.Impl::class.java, MallGradientDividerVHCreator(BuryPointContextWrapper.createDefault()))
    }

    /**
     * Disposal runs before the new requests are made, so the top-info and list requests made right
     * after it are registered afterwards.
     */
    private fun reloadNavigation(navigationId: String) {
        pageIndex = 1
        disposeAllApiRequestAndReset()
        zipFetchTopInfo(navigationId)
        fetchSubList(navigationId)
    }

    /**
     * The default navigation uses code "67"; other tabs use navigationCodes, for example tabIndex
     * 3 gives "59" and tabIndex 0 gives "-1000". It asks for page 1 with 20 items and the cached
     * province and city, and a null flow becomes one empty list so zip still gets an item.
     */
    private fun fetchTopAdList(navigationId: String): Flowable<List<AdInfoBean>> {
        val code = if (isAllNavigation(navigationId)) "67" else {
            navigationCodes[tabIndex]?:"-1000"
        }
        return AdListPresenter.getAdFlow(code, 1, 20,
            LocationManager.getInstance().locationCache.province,LocationManager.getInstance().locationCache.cityName,null)
                ?: Flowable.just(arrayListOf())
    }

    /**
     * Asks for up to 10 entries. A non-success code gives an empty list, and any error in the
     * chain resumes with an empty list, so this source never fails the zip.
     */
    private fun fetchKingList(navigationId: String): Flowable<List<MallHomeKingEntity>> {
        return MallApi.Factory.getApi().mallKingList(10,navigationId)
                .flatMap { result: Result<List<MallHomeKingEntity>> ->
                    if (TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR)) {
                        Flowable.just(result.value)
                    } else {
                        Flowable.just(arrayListOf())
                    }
                }.onErrorResumeNext(Flowable.just(arrayListOf()))
    }

    /**
     * The local map hides the requestParams field and holds only navigationId. The fallback works
     * as in fetchKingList.
     */
    private fun fetchBrandList(navigationId: String): Flowable<ArrayList<MallBrandEntity?>?> {
        val requestParams = LinkedHashMap<String, String>()
        requestParams.put("navigationId",navigationId)
        return MallApi.Factory.getApi().queryBrandListRec(requestParams).flatMap { result ->
            if (TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR)) {
                Flowable.just(result.value)
            } else {
                Flowable.just(arrayListOf())
            }
        }.onErrorResumeNext(Flowable.just(arrayListOf()))
    }


    /**
     * No result-code check: the value is taken as is, and on error a default-constructed
     * MallSelfSpikeEntity is emitted instead.
     */
    private fun fetchSelfSpike(): Flowable<MallSelfSpikeEntity> {
        return MallApi.Factory.getApi().mallSelfSpike.flatMap { result ->
            Flowable.just(result.value)
        }.onErrorResumeNext(Flowable.just(MallSelfSpikeEntity()))
    }
    
    /**
     * Uses the same ad code "73" as getFourLineBanner; a null flow becomes an empty list.
     */
    private fun fetchAdFlow(): Flowable<List<AdInfoBean>> {
        return AdListPresenter.getAdFlow("73") ?: Flowable.just(arrayListOf())
    }

    /**
     * Zip waits for one item from each of the five sources and builds one MallSubMergeEntity.
     * King, brand and spike sources resume errors with fallbacks; an error from either ad flow
     * still reaches onError. The work subscribes on io, results arrive on the main thread, and the
     * disposable is tracked so reloads can dispose it.
     */
    fun zipFetchTopInfo(navigationId: String) {
        val topAdFlow = fetchTopAdList(navigationId)
        val kingFlow = fetchKingList(navigationId)
        val brandFlow = fetchBrandList(navigationId)
        val secKillFlow = fetchSelfSpike()
        val adFlow = fetchAdFlow()
        val disposable = Flowable.zip(topAdFlow, kingFlow, brandFlow, secKillFlow, adFlow, Function5<List<AdInfoBean>, List<MallHomeKingEntity>, List<MallBrandEntity?>, MallSelfSpikeEntity?, List<AdInfoBean>, MallSubMergeEntity> { adList, kingList, brandList, spikeBean, adInfoList ->
            val adInfoBeans = adList.sortedBy {
                it.position
            }
            MallSubMergeEntity(adInfoBeans, kingList, brandList,spikeBean,adInfoList)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<MallSubMergeEntity>() {
                    // A refresh of the default navigation is ended here; for other tabs the first
                    // product page ends it in fetchSubList.
                    private fun finishRefreshIfAll() {
                        if (isAllNavigation(navigationId) && refreshPending) {
                            finishRefresh()
                        }
                    }

                    override fun onComplete() {
                        // Checks the navigation that is current at completion, not the captured
                        // id, so the tab layout is fetched only if the default navigation is still
                        // selected; onComplete does not follow an error.
                        if (isAllNavigation(getCurrentNavigationId())) {
                            getTabLayoutData()
                        }
                    }

                    override fun onError(t: Throwable) {
                        finishRefreshIfAll()
                        onTopInfoDone(navigationId)
                    }

                    override fun onNext(entity: MallSubMergeEntity?) {
                        finishRefreshIfAll()
                        applyTopInfo(navigationId,entity)
                        onTopInfoDone(navigationId)
                    }
                })
        disposable?.let {
            addDisposable(it)
        }
    }



    /**
     * Clears the flag before telling the view, so later checks of refreshPending see the refresh
     * as done.
     */
    private fun finishRefresh() {
        refreshPending = false
        view.refreshFinish()
    }

    /**
     * Rebinds the self/spike row and may restart the seckill countdown. onError clears the row,
     * although fetchSelfSpike already turns errors into an empty entity.
     */
    fun fetchSelfSpikeInfo(){
        fetchSelfSpike().subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :DisposableSubscriber<MallSelfSpikeEntity>(){
                override fun onNext(t: MallSelfSpikeEntity?) {
                    selfDataSet.bindSelfInfo(t)
                    t?.run {
                        showSecKillIfNeeded(this)
                    }
                }
                override fun onComplete() {
                }

                override fun onError(t: Throwable?) {
                    selfDataSet.bindSelfInfo(null)
                }

            })
    }


    /**
     * Ends any pending refresh and stores the id without sending a request; tabIndex keeps its
     * last value.
     */
    fun mainTabSelected(navigationId:String){
        if (refreshPending) {
            finishRefresh()
        }
        currentTabName = "精选"
        this.navigationId = navigationId
    }

    /**
     * tabIndex and navigationId are set before reloadNavigation, because fetchTopAdList reads
     * tabIndex to pick the ad code.
     */
    fun otherTabSelected(tabIndex:Int,tabEntity:MallTabEntity){
        if (refreshPending) {
            finishRefresh()
        }
        currentTabName = tabEntity.navigationName
        this.tabIndex = tabIndex
        this.navigationId = tabEntity.navigationId
        reloadNavigation(navigationId)
    }

    /**
     * The flag is set first so fetchSubList skips the loading view and the callbacks end the
     * refresh. For the default navigation only top info is reloaded; other tabs also reload page
     * 1.
     */
    fun refresh() {
        refreshPending = true
        pageIndex = 1
        disposeAllApiRequestAndReset()
        if (isAllNavigation(navigationId)) {
            zipFetchTopInfo(navigationId)
        } else {
            zipFetchTopInfo(navigationId)
            fetchSubList(navigationId)
        }
    }

    /**
     * The loading view is shown only for a first page that is not a pull refresh. toMap() copies
     * the shared map, so later writes to requestParams do not change the request already sent.
     */
    fun fetchSubList(navigationId: String) {
        if (pageIndex ==1 && !refreshPending){
            view.showLoadingView()
        }
        requestParams["navigationId"] = navigationId
        requestParams["page"] = pageIndex.toString()
        requestParams["channel"] = "0"
        val disposable = MallApi.Factory.getApi().getNavMallList(requestParams.toMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :PaginationRetrofitSubscriber5<List<MallItemEntity>>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    onFetchFailed()
                }

                override fun onSuccess(data: List<MallItemEntity>?) {
                    super.onSuccess(data)
                    // The first page ends a pending refresh and dismisses the loading or state
                    // view before items are shown.
                    if (pageIndex == 1) {
                        if (refreshPending){
                            finishRefresh()
                        }
                        view.dismissStateView()
                    }
                    data?.let {
                        displayMallList(it,pageIndex)
                    }
                }

                // Updates the footer for the page just loaded and moves pageIndex on only when
                // another page exists, so the next load-more asks for it.
                override fun haveNextPage(haveNextPage: Boolean) {
                    updateLoadMoreState(pageIndex,haveNextPage)
                    if (haveNextPage) pageIndex++
                }
            })
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * Failed first page: during a refresh the refresh ends and the error view appears only if
     * otherDataSet has no rows, so existing content stays visible; without a refresh the error
     * view always appears. Both retries reload the whole tab. Later pages show a footer error
     * whose retry asks for the same page again.
     */
    private fun onFetchFailed() {
        if (pageIndex == 1) {
            if (refreshPending) {
                finishRefresh()
                if (otherDataSet.count == 0) {
                    view.showErrorView { reloadNavigation(navigationId) }
                }
            }else{
                view.showErrorView { reloadNavigation(navigationId) }
            }
        } else {
            loadMoreSupport?.showError { fetchSubList(navigationId) }
        }
    }

    /**
     * Four cases. Page 1 with no items while more pages exist shows a retrying footer error, and
     * page 1 with no items and no more pages shows the empty view. Any other case either ends
     * load-more with more pages still to come or marks the list as having no more.
     */
    private fun updateLoadMoreState(page: Int, hasNextPage: Boolean) {
        if (hasNextPage) {
            if (page == 1 && otherDataSet.getMallItemDataSet().count() == 0) {
                loadMoreSupport?.showError { fetchSubList(navigationId) }
            } else {
                loadMoreSupport?.endLoadMore(false)
            }
        } else {
            if (page == 1 && otherDataSet.getMallItemDataSet().count() == 0) {
                view.showEmptyView()
            } else {
                loadMoreSupport?.setNoMore()
            }
        }
    }

    /**
     * A null or empty tab list shows the empty view; otherwise the view gets the tabs. Failure
     * shows an error view whose retry calls this method again.
     */
    override fun fetchTabAndBannerInfo() {
        val subscriber = object : CommonRetrofitSubscriber<List<MallTabEntity>?>() {
            override fun onSuccess(tabEntity: List<MallTabEntity>?) {
                super.onSuccess(tabEntity)
                if (tabEntity.isNullOrEmpty()) {
                    view.showEmptyView()
                } else {
                    view.dismissStateView()
                    view.displayKingTabBannerInfo(tabEntity)
                }
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.showErrorView { fetchTabAndBannerInfo() }
            }
        }

        val disposable = MallApi.Factory.getApi().navList
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)

        addDisposable(disposable)
    }

    /**
     * Passes whatever the server returns, null included, to the view; failure has only the base
     * handling.
     */
    fun getDefaultSearch() {
        val subscriber = object : CommonRetrofitSubscriber<List<DefaultSearchEntity>>() {
            override fun onSuccess(data: List<DefaultSearchEntity>?) {
                super.onSuccess(data)
                view.defaultSearch(data)
            }
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
            }
        }
        val defaultSearchFlowable = MallApi.Factory.getApi().defaultSearch()
        val disposable = defaultSearchFlowable.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
        addDisposable(disposable)
    }

    /**
     * Builds a CTR entry from the entity, position and tab name and caches it as a click.
     * Exceptions are logged and swallowed, so the caller's navigation still runs.
     */
    fun updateKingClickTimes(position: Int, kingEntity: MallHomeKingEntity, s: String?="") {
       try {
           CtrRecyclerPresenter.singleCacheClickItems(kingEntity.convert2CtrBuilder(position, s))
       }catch (e:Exception){
           L.e(e)
       }
    }

    /**
     * Does nothing when logged out. The new-order dot is shown only when newOrderMark equals 1; a
     * null body leaves the dot unchanged.
     */
    override fun fetchOrderNewInfo() {
        if (!Utility.checkHasLogin()) return
        val disposable = MallApi.Factory.getApi().queryMallOrderNewInfo(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<MallOrderNumEntity>() {
                override fun needInterceptFailureMsg(responseCode: Int)=true
                override fun onSuccess(data: MallOrderNumEntity?) {
                    super.onSuccess(data)
                    data?.run {
                        view.displayOrderNewDot(1 == newOrderMark)
                    }
                }
            })
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * The parameter hides the presenter's view. The presenter's disposableHelper is passed so the
     * cart request is grouped with the other requests.
     */
    override fun getShoppingCartCount(view: TextView?) {
        ShoppingCartManager().getCartCount(view,disposableHelper)
    }

    /**
     * Default navigation only, ad code "92". Only the first ad is shown; an empty or null list
     * passes null, and errors are ignored.
     */
    fun getSelfEntryBanner(navigationId: String) {
        if (!isAllNavigation(navigationId)) return
        val disposable = AdListPresenter.getAdFlow("92")?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                override fun onComplete() {}
                override fun onNext(t: List<AdInfoBean>?) {
                    if (t.isNullOrEmpty()){
                        displaySelfEntry(navigationId, null)
                    } else {
                        displaySelfEntry(navigationId,t[0])
                    }
                }
                override fun onError(t: Throwable?) {}
            })
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * Default navigation only, ad code "68". Only isUseful ads are kept and sorted by position; if
     * none pass the filter, an empty list rather than null is passed on.
     */
    fun getSmallBanner(navigationId: String) {
        if (!isAllNavigation(navigationId)) return
        val disposable = AdListPresenter.getAdFlow("68")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                override fun onComplete() {}
                override fun onNext(t: List<AdInfoBean>?) {
                    if (t.isNullOrEmpty()){
                        displaySmallBanner(navigationId, null)
                    } else {
                        val builder = ArrayList<AdInfoBean>()
                        t.forEach {
                            if (it.isUseful){
                                builder.add(it)
                            }
                        }
                        if (builder.size>1){
                            builder.sortBy {
                                it.position
                            }
                        }
                        displaySmallBanner(navigationId, builder)
                    }
                }
                override fun onError(t: Throwable?) {}
            })
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * Default navigation only. Each useful ad records its show cache and is then grouped by
     * sortComplexBannerDataList into the nested list the four-line banner expects; errors are
     * ignored.
     */
    fun getFourLineBanner(navigationId: String) {
        if (!isAllNavigation(navigationId)) return
        val disposable = AdListPresenter.getAdFlow("73")?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                    override fun onComplete() {}
                    override fun onNext(t: List<AdInfoBean>?) {
                        if (t.isNullOrEmpty()){
                            applyFourLineBanner(navigationId, null)
                        } else {
                            val builder = ArrayList<AdInfoBean>()
                            t.forEach {
                                if (it.isUseful){
                                    it.saveAdShowCache()
                                    builder.add(it)
                                }
                            }
                            applyFourLineBanner(navigationId, AdInfoBean.sortComplexBannerDataList(builder))
                        }
                    }
                    override fun onError(t: Throwable?) {}
                })
        disposable?.let {
            addDisposable(it)
        }
    }

    fun getComplexBanner(navigationId: String) {
    }

    fun getCurrentNavigationId()=navigationId

    /**
     * Changes only the stored id; no request is sent.
     */
    fun setCurrentNavigationId(navigationId: String){
        this.navigationId = navigationId
    }

    /**
     * Returns the live map, so changes made by a caller affect the next fetchSubList request.
     */
    fun getParams()=requestParams

    /**
     * Must run before other-tab data arrives: it registers header and product row types on
     * otherDataSet, builds a two-column staggered grid, wraps the adapter with header/footer and
     * load-more support, binds the data set to the outermost adapter, and sets up CTR collection,
     * item decoration and the load-more listener.
     */
    fun initOtherTabRecycler(recyclerView: RecyclerView) {
        registerHeaderDataSet(otherDataSet)
        otherDataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            // Opens the detail page and tracks the click only with an attached context, but the
            // CTR click is recorded either way.
            override fun onItemClick(vo: MallMainItemVO2) {
                view.attachedContext?.let {
                    MallDetailStarter(vo.item.sourceType, vo.item.id).start(it)
                    MotorLogManager.track("A_SC0204002566",
                            Pair("id", vo.item.id),
                            Pair("tag", currentTabName),
                            Pair("type", MallConst.getSourcePlatform(vo.item.sourceType)))
                }
                ctrPresenter?.onCtrClick(vo)
            }
        }))
        // Registers the state row creator with a height of 300dp converted to pixels.
        otherDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = RvAdapter2(otherDataSet)
        val headerAdapter = object : HeaderFooterAdapter<RvAdapter2<*>>(adapter) {
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
                if (holder != null) {
                    // layoutPosition counts header rows, so the header count is subtracted to get
                    // the data index. Positions outside the data or rows that are not product
                    // items span both columns; only product cards sit in a single column.
                    val position = holder.layoutPosition - headerViewsCount
                    GridSpanUtil.makeStaggeredGridFullSpan(holder, lambda@ {
                        if (position < 0 || position >= otherDataSet.getCount() || otherDataSet.getDataByIndex(position) !is MallMainItemVO2.Impl) {
                            return@lambda true
                        }
                        return@lambda false
                    })
                }
            } }
        recyclerView.layoutManager = layoutManager
        // Item animations are turned off for this list.
        recyclerView.setItemAnimator(null)
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(headerAdapter)
        // Binding to loadMoreSupport's adapter, which is the one set on the RecyclerView, makes
        // data set changes reach the adapter that is shown.
        Pandora.bind2RecyclerViewAdapter(otherDataSet.dataSet, loadMoreSupport!!.adapter)
        recyclerView.adapter = loadMoreSupport!!.adapter
        // CTR data is collected from otherDataSet.dataSet; each product row is tagged with the
        // current tab name, its source platform, its context and its index from indexOfItem.
        ctrPresenter = CtrRecyclerPresenter(recyclerView,NormalCtrCollectListener {
            return@NormalCtrCollectListener otherDataSet.dataSet
        }, "P_SC0204", "A_SC0204002569", view.lifecycleCtr())
        val ctrHandler = ArrayMap<Class<*>, CtrDataHandler<*>>()
        ctrHandler[MallMainItemVO2.Impl::class.java] = object :CtrDataHandler<MallMainItemVO2.Impl>() {
            override fun handle(builder: CtrBuilder, data: MallMainItemVO2.Impl?) {
                builder.setRealityType("recommend_goods").setTag(currentTabName).setSTag("精选").setType(MallConst.getSourcePlatform(data?.item?.sourceType)).setContext(data?.item?.context).setLocation(indexOfItem(data))
            }
        }
        ctrPresenter?.appendCtrDataHandler(ctrHandler)
        handleStaggeredGridTopShake(recyclerView)
        // The two Rects give spacing for product cards in the two columns; the ignore rule matches
        // the full-span rule, so headers and state rows get no column spacing.
        recyclerView.addItemDecoration(StaggerDecoration(
            Rect(14.dp,0,6.dp,10.dp),
                Rect(6.dp,0,14.dp,10.dp),
            object :StaggerDecorationIgnore{
                override fun ignore(position: Int): Boolean {
                    val realPosition = position - headerAdapter.headerViewsCount
                    return realPosition < 0 || realPosition >= otherDataSet.count ||
                            otherDataSet.getDataByIndex(realPosition) !is MallMainItemVO2.Impl
                }
            }))
        // Reads the navigationId field when load-more fires, so it always pages the tab that is
        // selected at that moment.
        loadMoreSupport?.setOnLoadMoreListener { fetchSubList(navigationId) }
    }

    /**
     * Header list for the default navigation: registers the same row types on selfDataSet and
     * shows them in a vertical linear list with a 10dp transparent divider.
     */
    override fun initHeadRecycler(recyclerView: RecyclerView) {
        registerHeaderDataSet(selfDataSet)
        val adapter = RvAdapter2(selfDataSet)
        Pandora.bind2RecyclerViewAdapter(selfDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(view.attachedContext,
                1,
                com.ralrarix.motorfans.ui.R.drawable.divider_trans_10dp){
            (it + 1) >= selfDataSet.count
        })
    }

    /**
     * Needs an attached context. It reads KEY_FEED_RECOMMEND (default "1") to choose the default
     * tab's subtitle, copies the server tabs and inserts a fixed default tab with chooseId "-1" at
     * index 0. A null response still yields that single tab, and a failure does nothing.
     */
    fun getTabLayoutData() {
        view?.attachedContext?.apply {
            dataStoreGet(KEY_FEED_RECOMMEND,"1"){
                val chosenText = if (PersonalityRecommendHelper.checkIsOpen(it)) "为您推荐" else "为您精选"
                val chosenTabSubscriber = object : CommonRetrofitSubscriber<List<MallChosenTabEntity>>() {

                    override fun onSuccess(data: List<MallChosenTabEntity>?) {
                        super.onSuccess(data)

                        val dataList = arrayListOf<MallChosenTabEntity>()
                        data?.forEach {
                            dataList.add(it)
                        }

                        dataList.add(0, MallChosenTabEntity().also {
                            it.name = "精选"
                            it.subtitle = chosenText
                            it.chooseId = "-1"
                        })
                        view.getChosenTabLayout(dataList)

                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)

                    }
                }

                val chosenSubscriber = MallApi.Factory.getApi().getNavchosenList(mapOf(
                    "navigationId" to getCurrentNavigationId()
                )).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(chosenTabSubscriber)

                addDisposable(chosenSubscriber)
            }

        }
    }

    /**
     * Logged-out users, or a check already answered, go straight to noCouponShow. A success sets
     * the flag before anything else and shows the dialog only when receivedCouponList is not
     * empty.
     */
    fun newPeopleCoupon() {
        if (!Utility.checkHasLogin() || newPeopleCouponChecked){
            view.noCouponShow()
            return
        }
        val subscriber = object : CommonRetrofitSubscriber<NewPeopleCouponBean>() {
            override fun needInterceptFailureMsg(responseCode: Int)=true

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                newPeopleCouponChecked = true
                view.noCouponShow()
            }

            override fun onSuccess(data: NewPeopleCouponBean?) {
                newPeopleCouponChecked = true
                super.onSuccess(data)
                if (data == null || data.receivedCouponList.isNullOrEmpty()) {
                    view.noCouponShow()
                } else {
                    view.showCouponDialog(data)
                }
            }
        }

        val disposable = MallApi.Factory.getApi().newPeopleCoupon()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)

        addDisposable(disposable)
    }

    fun refreshAd() {
        AdListPresenter.getAdFlow("73")?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: List<AdInfoBean>?) {
                        if (!t.isNullOrEmpty()) {
                            val builder = ArrayList<AdInfoBean>()
                            t.forEach {
                                if (it.isUseful) {
                                    it.saveAdShowCache()
                                    builder.add(it)
                                }
                            }

                        }
                    }

                    override fun onError(t: Throwable?) {
                    }
                })
                ?.let {
                    disposableHelper.addDisposable(it)
                }
    }

    /**
     * Parses unUseCnt as an Int: 0, a non-number or null hides the badge; 1 to 99 shows the raw
     * string, for example "7"; 100 or more shows "99+". Failure hides it, and no login check is
     * made before the uid is sent.
     */
    fun showNewsCount(tvCount: TextView?) {
        val subscriber = object : CommonRetrofitSubscriber<CouponCountEntity>() {
            override fun needInterceptFailureMsg(responseCode: Int)=true

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                tvCount?.gone()
            }

            override fun onSuccess(data: CouponCountEntity?) {
                super.onSuccess(data)
                if ((data?.unUseCnt?.toIntOrNull() ?: 0) > 0) {
                    tvCount?.visible()
                    tvCount?.text = if ((data?.unUseCnt?.toIntOrNull() ?: 0) >= 100) "99+" else data?.unUseCnt
                } else {
                    tvCount?.gone()
                }
            }
        }

        val requestParams: MutableMap<String, String> = LinkedHashMap()
        requestParams.put("uid", IUserInfoHolder.userInfo.uid.toString())
        val disposable = MallApi.Factory.getApi().couponCount(requestParams)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
        addDisposable(disposable)
    }

    /**
     * Gives -1 for null; otherwise the position comes from otherDataSet.getMallItemIndex and is
     * used as the CTR location.
     */
    private fun indexOfItem(data: MallMainItemVO2.Impl?): Int {
        return if (data != null) otherDataSet.getMallItemIndex(data) else -1
    }


}
