/*
 * Hosts a dealer list for one car style: it wires list item types to view holders, lets the user
 * switch between two sort modes and reports ad exposure and user actions to analytics. The host
 * activity supplies the location and car info. The presenter, built from that info, fetches the
 * data into a data set, and the data set feeds a RecyclerView through RvAdapter2. Clicks on
 * dealers, more buttons and ad entries turn into routes to detail, test-drive, ask-price, used-car
 * and dealer-list pages. Exposure reporting runs when the list goes idle and shortly after a list
 * is shown, and a shared isShow flag keeps each recommend-car ad from being reported twice.
 */
package com.ralrarix.motorfans.cars.style

import android.content.Context
import android.graphics.Typeface
import android.util.Pair
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.halo.base.ui.BaseDataBindingFragment
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdListPresenterBridge
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorAgencyListActivity
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.cars.vovh.AgencyCityHintVHCreator
import com.ralrarix.motorfans.cars.vovh.AgencyCityHintVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent
import com.ralrarix.motorfans.databinding.MotorSubAgencyFragmentBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVHCreator
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeStroke
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.getAgencyPhone
import com.sankuai.waimai.router.common.DefaultUriRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Acts as the contract view for the presenter. Its lifecycle hooks decide when the presenter is
 * created, when the first fetches run and when they are torn down.
 */
class HaloStyleIndexFragment : BaseDataBindingFragment<MotorSubAgencyFragmentBinding>(),
    HaloStyleIndexContract.View {

    /*内嵌保存data*/
    var dataSet: HaloStyleIndexDataSet? = null

    private var ctrPresenter: CtrRecyclerPresenter? = null

    // 在Fragment中创建的Presenter
    var presenter: HaloStyleIndexPresenter? = null

    // 宿主Activity，提供位置和车型信息
    var parent: HaloStyleContract.Parent? = null

    /*当前选中的排序Tab：0 智能排序，1 距离排序*/
    private var currentSelectTabIndex = 0

    /**
     * Stores the index before checking context, so getCurrentSelectTabIndex reflects the choice
     * even when the views cannot be restyled yet. The selected tab gets a 1dp outline and bold
     * text, and the other gets a filled background with normal text.
     */
    fun selectTab(index: Int) {
        currentSelectTabIndex = index
        if (context == null) return
        if (index == 0) {
            binding?.vAgencyCategory1?.setSimpleColoredShapeStroke(
                com.zenderen.android.R.color.c111111_C7C9D0,
                Utility.dip2px(1f),
                listOf(45)
            )
            binding?.vAgencyCategory1?.setTypeface(Typeface.DEFAULT_BOLD)
            binding?.vAgencyCategory2?.setSimpleColoredShapeBackground(
                com.zenderen.android.R.color.cF8F9FB_292A30,
                listOf(45),
                false
            )
            binding?.vAgencyCategory2?.setTypeface(Typeface.DEFAULT)
        } else {
            binding?.vAgencyCategory2?.setSimpleColoredShapeStroke(
                com.zenderen.android.R.color.c111111_C7C9D0,
                Utility.dip2px(1f),
                listOf(45)
            )
            binding?.vAgencyCategory2?.setTypeface(Typeface.DEFAULT_BOLD)
            binding?.vAgencyCategory1?.setSimpleColoredShapeBackground(
                com.zenderen.android.R.color.cF8F9FB_292A30,
                listOf(45),
                false
            )
            binding?.vAgencyCategory1?.setTypeface(Typeface.DEFAULT)
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
        // 暂时不需要处理
    }

    override fun initData() {
    }

    /**
     * 注册VO数据模型VH的映射关系，并绑定到列表
     */
    override fun bindDataSet2Rv(indexDataSet: HaloStyleIndexDataSet) {

        // Kept so the delayed exposure check can reach the same data set the adapter shows.
        dataSet = indexDataSet

        // Every VO class that can appear in the list is mapped to its view-holder creator here,
        // before RvAdapter2 is built from this data set further down.
        indexDataSet.registerDVRelation(
            DiscountEmptyVO2.Impl::class.java, DiscountEmptyVHCreator(
                object : DiscountEmptyItemInteract {},
                BuryPointContextWrapper.createDefault()
            )
        )

        indexDataSet.registerDVRelation(
            LocationPermissionErrorVO2.Impl::class.java,
            LocationPermissionErrorVHCreator(
                object : LocationPermissionErrorItemInteract {
                    override fun onOpenLocationPermissionClick() {
                        // The permission prompt is handled by the presenter, which also owns the
                        // location-check flow started by the distance tab.
                        presenter?.processOpenLocationPermissionAction()
                    }
                }
            )

        )

        // 经销商列表项
        indexDataSet.registerDVRelation(
            SimpleAgencyItemVO2.Impl::class.java, SimpleAgencyItemVHCreator(
                object : SimpleAgencyItemItemInteract {
                    override fun onItemClick(vo: SimpleAgencyItemVO2?) {
                        // Tracking runs even for a null vo and sends empty strings for missing
                        // ids, while navigation below needs both a vo and an attached context.
                        MotorLogManager.track(
                            "A_40236001186",
                            Pair.create("car_id", presenter?.styleId ?: ""),
                            Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: "")
                        )
                        vo?.let {
                            context?.let { ctx ->
                                AgencyDetailActivity.actionStart(
                                    ctx,
                                    vo.asAgency().shopId.toString(),
                                    presenter?.goodId ?: ""
                                )
                            }
                        }
                    }

                    override fun onTrialRunClick(vo: SimpleAgencyItemVO2?) {
                        MotorLogManager.track(
                            "A_40236002916",
                            Pair.create("car_id", presenter?.styleId ?: ""),
                            Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: "")
                        )
                        // 点击申请试乘试驾
                        vo?.let {
                            // Booking is wrapped in a check chain: bookTestDrive runs only from
                            // onAllCheckLegal, after HasLoginCheckJob passes.
                            context?.let { ctx ->
                                fun bookTestDrive() {
                                    BookTestDriverModelActivity.start(ctx, vo.asAgency())
                                }
                                CheckableJobs
                                    .getInstance()
                                    .next(HasLoginCheckJob(ctx, true))
                                    .onAllCheckLegal { bookTestDrive() }
                                    .start()
                            }
                        }
                    }

                    // Picks an ask-price scene from two facts. Example: an AdAgencyVO for a car
                    // with saleStatus 0 gets scene 0 with displayShopIds, goodId and the ad id.
                    // The same ad dealer with any other saleStatus gets scene 1 with carId. A
                    // plain dealer gets scene 2 with agencyId plus goodId or carId.
                    override fun onAskPriceClick(vo: SimpleAgencyItemVO2?) {
                        MotorLogManager.track(
                            "A_40236001188",
                            Pair.create("car_id", presenter?.styleId ?: ""),
                            Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: ""),
                            Pair.create(
                                "fromeventid_penult",
                                PagerChainTracker.lastActionOfBeforePage(1)
                            )
                        )

                        // 智能排序下缓存广告经销商列表，否则清空缓存
                        if (currentSelectTabIndex == 0) {
                            // With smart sort, the presenter's cached ad dealer list is handed to
                            // AskPriceAdAgencyCache for the ask-price page. With distance sort, an
                            // empty list replaces it so stale ads are not carried over.
                            getFirstAdAgency()?.let {
                                AskPriceAdAgencyCache.cacheCarportAdAgencyList(it)
                            }
                        } else {
                            AskPriceAdAgencyCache.cacheCarportAdAgencyList(ArrayList())
                        }

                        // 跳转询价
                        parent?.useLocationAndCarInfo()?.second?.let { carInfo ->
                            val config = AskExtraConfig()
                            // Nothing launches when the host has no car info or the clicked vo is
                            // null. The tracking and the cache update above have already run by
                            // then.
                            if (vo != null) {
                                if (vo.asAgency() is AdAgencyVO) {
                                    if (carInfo.saleStatus == 0) {
                                        config.scene = 0
                                        config.displayShopIds = vo.asAgency().shopId.toString()
                                        config.goodId = carInfo.goodId.toString()
                                        // A missing adInfoBean or id falls back to an empty ad id,
                                        // not a null.
                                        config.adId = (vo.asAgency() as AdAgencyVO).adInfoBean?.id
                                            ?: ""
                                    } else {
                                        config.scene = 1
                                        config.displayShopIds = vo.asAgency().shopId.toString()
                                        config.carId = carInfo.carId.toString()
                                        config.adId = (vo.asAgency() as AdAgencyVO).adInfoBean?.id
                                            ?: ""
                                    }
                                } else {
                                    if (carInfo.saleStatus == 0) {
                                        config.scene = 2
                                        config.agencyId = vo.asAgency().shopId.toString()
                                        config.goodId = carInfo.goodId.toString()
                                    } else {
                                        config.scene = 2
                                        config.agencyId = vo.asAgency().shopId.toString()
                                        config.carId = carInfo.carId.toString()
                                    }
                                }

                                context?.let { ctx ->
                                    AskPriceLaunch.launch(ctx, config)
                                }
                            }
                        }
                    }

                    // Opens the dealer's activity page by its activity id and shop id, with no
                    // tracking.
                    override fun onActivityClick(vo: SimpleAgencyItemVO2?) {
                        WebActivityStarter.startAgencyActivity(
                            context,
                            vo?.asAgency()?.activityInfo?.id,
                            vo?.asAgency()?.shopId.toString()
                        )
                    }

                    override fun onPhoneClick(vo: SimpleAgencyItemVO2?) {
                        // Unlike the other handlers, this one tracks only when vo is non-null, and
                        // its event also carries the previous page's last action.
                        vo?.let {
                            MotorLogManager.track(
                                "A_40236001187",
                                Pair.create("car_id", presenter?.styleId ?: ""),
                                Pair.create("shop_id", it.asAgency()?.shopId?.toString() ?: ""),
                                Pair.create(
                                    "fromeventid",
                                    PagerChainTracker.lastActionOfBeforePage(1)
                                )
                            )

                            // The phone lookup is keyed by shopId alone. The lambda and the
                            // trailing null are the extra arguments getAgencyPhone takes here.
                            context?.let { ctx ->
                                ctx.getAgencyPhone(
                                    it.asAgency().shopId,
                                    { null },
                                    null
                                )
                            }
                        }
                    }

                    override fun onWeChatClick(vo: SimpleAgencyItemVO2?) {
                        MotorLogManager.track(
                            "A_40236003099",
                            Pair.create("car_id", presenter?.styleId ?: ""),
                            Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: "")
                        )
                        vo?.let {
                            // The WeChat dialog gets the full agency object and an empty string
                            // argument. It needs both a vo and an attached context.
                            context?.let { ctx ->
                                AgencyHelper.displayAgencyWeChatInfoDialog(
                                    ctx,
                                    it.asAgency(),
                                    "",
                                    null
                                )
                            }
                        }
                    }
                }
            )
        )

        // 分区标题项
        indexDataSet.registerDVRelation(
            MotorIndexSectionVO2.Impl::class.java,
            MotorIndexSectionVHCreator(object : MotorIndexSectionItemInteract {})
        )

        // 更多按钮项：跳转二手车列表或经销商列表
        indexDataSet.registerDVRelation(
            MotorMoreSectionButtonVO2.Impl::class.java, MotorMoreSectionButtonVHCreator(
                object : MotorMoreSectionButtonItemInteract {
                    // isFrom picks the target: 0 opens the used-car list filtered by this car, 1
                    // opens the dealer list for this style, and any other value does nothing.
                    override fun onItemClick(vo: MotorMoreSectionButtonVO2) {
                        context?.let { ctx ->
                            if (vo.isFrom == 0) {
                                MotorLogManager.track(
                                    "A_40236003285",
                                    Pair.create("car_id", presenter?.styleId ?: "")
                                )
                                // 构建筛选条件参数
                                val conditions = ArrayList<IdCondition>()
                                // When the host has location but no car info, conditions stays
                                // empty and the used-car list still opens with the city and
                                // province extras.
                                parent?.useLocationAndCarInfo()?.let { locationAndCar ->
                                    locationAndCar.second?.let { carInfo ->
                                        // 品牌筛选
                                        try {
                                            // Each filter has its own try, so a failure in one
                                            // drops only that condition. For example, a brandId
                                            // that cannot be converted by toInt skips the brand
                                            // filter but keeps the model and style filters.
                                            conditions.add(
                                                IdCondition.brand(
                                                    carInfo.brandId.toInt(),
                                                    carInfo.brandName
                                                )
                                            )
                                        } catch (e: Exception) {
                                            L.e(e)
                                        }
                                        // 车系筛选
                                        try {
                                            conditions.add(
                                                IdCondition.carModel(
                                                    carInfo.goodId,
                                                    carInfo.goodName
                                                )
                                            )
                                        } catch (e: Exception) {
                                            L.e(e)
                                        }
                                        // 车型筛选
                                        try {
                                            conditions.add(
                                                IdCondition.pattenModel(
                                                    carInfo.carId,
                                                    carInfo.goodsCarName
                                                )
                                            )
                                        } catch (e: Exception) {
                                            L.e(e)
                                        }
                                    }

                                    // 使用 DefaultUriRequest 跳转到二手车列表
                                    val router = DefaultUriRequest(ctx, "/used-list")
                                    router.putExtra("source", "10")
                                    router.putExtra("sourceObjectId", presenter?.goodId ?: "")
                                    router.putExtra("EXT_BOOL_ALL_COUNTRY", true)
                                    router.putExtra("ownerCity", locationAndCar.first.city)
                                    router.putExtra("ownerProvince", locationAndCar.first.province)
                                    router.putExtra("orderBy", "9")
                                    router.putExtra("EXT_STRI_LIST_CONDITIONS", conditions)
                                    router.start()
                                }
                            } else if (vo.isFrom == 1) {
                                parent?.useLocationAndCarInfo()?.let { locationAndCar ->
                                    locationAndCar.second?.let { carInfo ->
                                        carInfo.convert2MotorModelEntity()?.let {
                                            // Needs both car info and a non-null result from
                                            // convert2MotorModelEntity, and otherwise the click
                                            // does nothing. Province, city and coordinates come
                                            // from the same location object.
                                            MotorAgencyListActivity.actionStartForStyleDetail(
                                                context,
                                                it,
                                                0,
                                                locationAndCar.first.province,
                                                locationAndCar.first.city,
                                                locationAndCar.first.convertToLatLng()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        )

        // 竞品车型集合项
        indexDataSet.registerDVRelation(
            CarportCompeteCollectionVO2.Impl::class.java,
            CarportCompeteCollectionVHCreator(object : CarportCompeteCollectionItemInteract {
                // Tracks a click on one competing car, keyed by that car's goods id and the
                // current style id.
                override fun buryPointItem(id: String?) {
                    MotorLogManager.track(
                        "A_40236003283",
                        Pair.create("goods_id", id),
                        Pair.create("car_id", presenter?.styleId ?: "")
                    )
                }

                // The horizontal list inside the competing-cars row reports its visible window
                // here. trackRecommendCarExposure reports ads in that window and also stores it
                // for later idle checks of the outer list.
                override fun notifyRVScroll(
                    firstVisibleItemPosition: Int,
                    lastVisibleItemPosition: Int,
                    data: CarportCompeteCollectionVO2?
                ) {
                    trackRecommendCarExposure(
                        firstVisibleItemPosition,
                        lastVisibleItemPosition,
                        data?.list
                    )
                }
            })
        )

        // City hint rows need no interaction callbacks.
        indexDataSet.registerDVRelation(
            AgencyCityHintVO2.Impl::class.java,
            AgencyCityHintVHCreator()
        )

        binding?.let {
            // All RecyclerView setup is skipped when the binding or the list view is missing, so
            // no adapter, divider or ad binding exists in that case.
            it.vAgencyRV?.let { rv ->

                rv.layoutManager =
                    LinearLayoutManager(context)

                // The adapter is built from the data set that holds the registrations made above.
                val adapter = RvAdapter2(indexDataSet)

                // Links the data set's backing list to this adapter before the adapter is attached
                // to the list.
                Pandora.bind2RecyclerViewAdapter(indexDataSet.dataSet, adapter)

                rv.adapter = adapter

                rv.addItemDecoration(
                    Divider.generalRvDividerM14(
                        context,
                        1, object : Divider.IgnoreDelegate {
                            // Thin divider rule: the divider is skipped when the next row is a
                            // section title, a competing-cars row or a more button, or when this
                            // row is a section title or a city hint. Example: a dealer row
                            // followed by a section title gets no thin line, because the thick
                            // divider below covers that gap.
                            override fun isIgnore(position: Int) =
                                indexDataSet.getDataByIndex(position + 1) is MotorIndexSectionVO2.Impl
                                        || indexDataSet.getDataByIndex(position) is MotorIndexSectionVO2.Impl
                                        || indexDataSet.getDataByIndex(position + 1) is CarportCompeteCollectionVO2.Impl
                                        || indexDataSet.getDataByIndex(position + 1) is MotorMoreSectionButtonVO2.Impl
                                        || indexDataSet.getDataByIndex(position) is AgencyCityHintVO2.Impl
                        }
                    )
                )

                rv.addItemDecoration(
                    Divider.generalRvDividerPlus(
                        context,
                        1,
                        com.ralrarix.motorfans.ui.R.drawable.divider_bh3_8dp,
                        object : Divider.IgnoreDelegate {
                            // Thick 8dp divider rule, the inverse of a match: the divider is drawn
                            // only when the next row is a section title or a competing-cars row,
                            // and is ignored everywhere else.
                            override fun isIgnore(position: Int) =
                                !(indexDataSet.getDataByIndex(position + 1) is MotorIndexSectionVO2.Impl
                                        || indexDataSet.getDataByIndex(position + 1) is CarportCompeteCollectionVO2.Impl)
                        }
                    )
                )

                // The ad presenter gets the same list and data set, so ads it places share the
                // adapter used above.
                adPresenter.bindRecyclerView(rv, indexDataSet)
                adPresenter.enableNullOrEmptyBodyMergeAd = true

                // Exposure is checked only when scrolling settles, not on every scroll frame.
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        trackAdExposureOnScroll(recyclerView, newState, indexDataSet)
                    }
                })
            }
        }
    }

    /**
     * Parent is the host cast to HaloStyleDetailActivity. Under any other host it is null, and
     * initPresenter, the fetches and the ask-price routes all do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? HaloStyleDetailActivity
    }

    /**
     * Style and good ids are stringified from the car info, with empty strings when car info or an
     * id is missing. No presenter is built when the host returns no pair.
     */
    override fun initPresenter() {
        parent?.useLocationAndCarInfo()?.let { locationAndCar ->
            val carInfo = locationAndCar.second
            val sId = carInfo?.carId?.toString() ?: ""
            val gId = carInfo?.goodId?.toString() ?: ""
            presenter = HaloStyleIndexPresenter(this, sId, gId)
        }
    }

    // 广告列表Presenter
    private val adPresenter: AdListPresenter =
        AdListPresenter("83", this)

    /**
     * adPresenter is a non-null val created when the fragment is constructed, with a fixed
     * position argument, so this accessor and bindDataSet2Rv can use it without a null check.
     */
    override fun getAdPresenter(): AdListPresenter {
        return adPresenter
    }

    override fun initListener() {
        // 智能排序点击事件
        binding?.vAgencyCategory1?.setOnClickListener { onSmartSortClick(it) }
        // 距离排序点击事件
        binding?.vAgencyCategory2?.setOnClickListener { onDistanceSortClick(it) }
        // 申请加入经销商点击事件
        binding?.vAgencyApply?.setOnClickListener { onApplyAgencyClick(it) }
        // Handles ask-price clicks on dealers placed by the ad presenter. Unlike the list item
        // path, it always uses scene 2, does not touch AskPriceAdAgencyCache, and still launches
        // with an empty agencyId when vo is null.
        adPresenter.adListPresenterBridge = object : AdListPresenterBridge {
            override fun onClickAdAgencyPrice(vo: MotorAgencyVO2?) {

                MotorLogManager.track(
                    "A_40236001188",
                    Pair.create("car_id", presenter?.styleId ?: ""),
                    Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: ""),
                    Pair.create(
                        "fromeventid_penult",
                        PagerChainTracker.lastActionOfBeforePage(1)
                    )
                )

                parent?.useLocationAndCarInfo()?.second?.let {
                    context?.let { ctx ->
                        var config = AskExtraConfig().let { c ->
                            if (it.saleStatus == 0) {
                                c.scene = 2
                                c.agencyId = vo?.asAgency()?.shopId?.toString() ?: ""
                                c.goodId = it.goodId.toString()
                            } else {
                                c.scene = 2
                                c.agencyId = vo?.asAgency()?.shopId?.toString() ?: ""
                                c.carId = it.carId.toString()
                            }
                            c
                        }

                        AskPriceLaunch.launch(ctx, config)
                    }
                }
            }
        }
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.motor_sub_agency_fragment
    }

    /**
     * The state view is bound first, and then the presenter is created. This relies on parent
     * having been set in onAttach, which runs before the view exists.
     */
    override fun initView() {
        binding?.vStateFL?.let {
            stateView = StateView.bind(it)
        }
        initPresenter()
    }

    /**
     * 返回Presenter缓存的广告经销商列表
     */
    fun getFirstAdAgency(): List<Agency>? {
        // Returns null when there is no presenter. Otherwise it returns the presenter's cached ad
        // dealers, which onAskPriceClick hands to the ask-price cache.
        return presenter?.cacheAdAgencyList
    }

    override fun getCurrentSelectTabIndex(): Int {
        return currentSelectTabIndex
    }

    /**
     * Changes only the stored index, with no restyling of the tab views, unlike selectTab.
     */
    override fun setCurrentSelectTabIndex(index: Int) {
        currentSelectTabIndex = index
    }

    override fun obtainLifecycleOwner() = this

    override fun displayAgencyList(relationShipMotors: List<Agency>?) {

        // Each new dealer list starts from the top, so the first-screen exposure check covers the
        // head of the list.
        binding?.vAgencyRV?.scrollToPosition(0)

        getFirstAdAgency()?.let { ads ->
            ads.filter { !it.sellerName.isNullOrEmpty() }.size
        }

        // post runs after the current layout pass, and scheduleVisibleExposure then waits a
        // further 100ms before reading the visible rows.
        binding?.vAgencyRV?.let { rv ->
            rv.post {
                /* 列表加载后上报首屏广告曝光 */
                scheduleVisibleExposure(rv)
            }
        }
    }

    /**
     * Acts only while distance sort is selected. A location fix that arrives after the user has
     * switched back to smart sort is dropped.
     */
    override fun notifyLocationSuccess(cache: LocationCache) {
        parent?.useLocationAndCarInfo()?.let { ct ->
            if (getCurrentSelectTabIndex() == 1) {
                // The new coordinates are written into the host's own location object, so later
                // reads of useLocationAndCarInfo also see them.
                ct.first.lat = cache.latitude
                ct.first.lon = cache.longitude
                // Refetches with 2 as the third argument, where the smart sort path passes 1, and
                // false as the last argument, as the sort clicks do.
                presenter?.fetchAgencyListInCity(
                    ct.first,
                    ct.second,
                    2,
                    false
                )
            }
        }
    }

    // 推荐车型横向列表的可见区间，用于曝光上报
    private var firstVisiblePosition = 0
    /**
     * Window of the horizontal recommend-car list, updated by trackRecommendCarExposure. Before
     * any scroll report it covers items 0 to 4.
     */
    private var lastVisiblePosition = 4

    /**
     * Stops the location check and destroys the presenters before the view is released, so no
     * callback reaches views that are gone.
     */
    override fun onDestroyView() {
        // 清理Presenter
        presenter?.processStopCheckLocationPermissionAction()
        presenter?.onDestroy()
        ctrPresenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Resets the tabs to smart sort on first show. The three requests below run only when the
        // host supplies the pair, and only the first one passes true as its last argument.
        selectTab(0)
        parent?.useLocationAndCarInfo()?.let { (location, carInfo) ->
            // 通过presenter获取经销商列表
            presenter?.fetchAgencyListInCity(
                location,
                carInfo,
                1,
                true
            )
            // 请求相关车型及广告数据
            presenter?.fetchRelatedMotorsWithAd(location, carInfo)
            // 请求推荐二手车数据
            presenter?.fetchRecommendUsedMotors(location)
        }
    }

    /**
     * 处理智能排序点击事件
     */
    private fun onSmartSortClick(view: View) {
        // Both sort clicks share one event id and are told apart by the tag value.
        MotorLogManager.track(
            "A_40236001229",
            Pair.create("tag", "智能排序")
        )
        selectTab(0)
        // Smart sort refetches at once with the current location and does not need a location
        // permission.
        parent?.useLocationAndCarInfo()?.let { (location, carInfo) ->
            // 通过presenter去获取智能排序数据
            presenter?.fetchAgencyListInCity(
                location,
                carInfo,
                1,
                false
            )
        }
    }

    /**
     * 处理距离排序点击事件
     */
    private fun onDistanceSortClick(view: View) {
        MotorLogManager.track(
            "A_40236001229",
            Pair.create("tag", "距离排序")
        )
        // The tab switches at once, but no fetch happens here. The fetch comes from
        // notifyLocationSuccess, which acts only while the index is 1.
        selectTab(1)
        presenter?.processCheckLocationPermissionAction()
    }

    /**
     * 列表停止滑动时上报可见广告的曝光
     */
    fun trackAdExposureOnScroll(
        recyclerView: RecyclerView,
        newState: Int,
        indexDataSet: HaloStyleIndexDataSet?
    ) {
        try {
            // Reads the visible range only when idle. scheduleVisibleExposure passes the idle
            // state directly to force a check.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (recyclerView.layoutManager)?.let { layoutManager ->
                    if (layoutManager is LinearLayoutManager) {
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()

                        // Example: rows 2 to 5 visible gives indices [2, 3, 4, 5]. An empty list
                        // reports -1 for both ends, which gives [-1], and the bounds check below
                        // drops it.
                        var indices = (firstVisibleItemPosition..lastVisibleItemPosition).toList();

                        if (firstVisibleItemPosition == lastVisibleItemPosition) {
                            indices = listOf(firstVisibleItemPosition)
                        } else if (firstVisibleItemPosition > lastVisibleItemPosition) {
                            indices = ArrayList()
                        }

                        val eventList: MutableList<AdInfoBean> = ArrayList()
                        // Skips indices outside the data set, so a stale range or a null data set
                        // reports nothing.
                        indices.forEach { index ->
                            if (index in 0 until (indexDataSet?.count ?: 0)) {
                                // 获取当前位置的VO数据
                                indexDataSet?.getItem(index)?.let { item ->
                                    when (item) {
                                        is AdMotorSamePriceVO2 -> {
                                            // Adds a same-price ad only while its isHasShow flag
                                            // is false.
                                            item.adInfoBean.takeIf { !it.isHasShow }?.let {
                                                eventList.add(it)
                                            }
                                        }

                                        is CarportCompeteCollectionVO2.Impl -> {
                                            val list = item.list
                                            // Clamps the stored horizontal window to the list.
                                            // Example: with a window ending at 4 and a list of 3
                                            // items, the end becomes 2 and stays 2 for later
                                            // checks.
                                            if (lastVisiblePosition >= list.size) {
                                                lastVisiblePosition = list.size - 1
                                            }
                                            // 推荐车型中可见且未曝光的广告
                                            for (index in firstVisiblePosition..lastVisiblePosition) {
                                                // Items are marked isShow before reporting, so a
                                                // recommend-car ad already counted here or in
                                                // trackRecommendCarExposure is not added again.
                                                list[index].takeIf {
                                                    it.isAdInfo && !it.isShow
                                                }?.apply {
                                                    isShow = true
                                                    // 统一批量处理
                                                    adInfoBean?.let {
                                                        eventList.add(it)
                                                    }
                                                }

                                            }
                                        }

                                        else -> {
                                            // 其他类型不处理
                                        }
                                    }
                                }
                            }
                        }

                        // 批量上报广告曝光
                        eventList.forEach {
                            // Reports are sent only after the whole visible range is scanned. Any
                            // exception during the scan is logged, and nothing from that pass is
                            // reported.
                            AdTrack.trackAdInfoExp(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }


    fun trackRecommendCarExposure(
        fix: Int, lvi: Int,
        data: List<MotorDetailRecommendCar>?
    ) {
        try {

            // Stores the window reported by the horizontal list, so later idle checks of the outer
            // list reuse the same range.
            firstVisiblePosition = fix
            lastVisiblePosition = lvi

            // Example: fix 0 and lvi 2 gives [0, 1, 2]. With five cars where only car 1 is an
            // unshown ad, one event is built, and car 1 is marked shown.
            var indices = (firstVisiblePosition..lastVisiblePosition).toList()

            if (firstVisiblePosition == lastVisiblePosition) {
                indices = listOf(firstVisiblePosition)
            } else if (firstVisiblePosition > lastVisiblePosition) {
                indices = ArrayList()
            }

            val eventList: MutableList<IBaseCtrEvent?> = ArrayList()
            indices.forEach { index ->
                if (index in 0 until (data?.size ?: 0)) {
                    // 获取当前位置的VO数据
                    val item = data?.get(index)
                    // Only ad items not yet shown are reported, and each is marked at once so a
                    // repeated scroll callback over the same range adds nothing.
                    if (item?.isAdInfo == true && !item.isShow) {
                        item.isShow = true

                        // 添加到曝光事件列表
                        eventList.add(
                            AdTrack.createAdExpCtrExtra(
                                null,
                                arrayOf(
                                    Pair.create("id", item.adId)
                                )
                            )
                        )
                    }
                }
            }


            eventList.forEach { event ->
                if (event != null && !event.eventId.isNullOrBlank()) {
                    MotorLogManager.track(
                        "${event.eventId}",
                        event.mutableContent
                    )
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 处理申请加入经销商点击事件
     */
    private fun onApplyAgencyClick(view: View) {
        // Opens the dealer application page, and needs an attached context.
        context?.let { ctx ->
            WebActivityStarter.startApplyAgency(ctx)
        }
    }

    // 延迟100ms后上报列表可见区域的广告曝光
    private fun scheduleVisibleExposure(rv: RecyclerView) {
        // Runs in the fragment's lifecycleScope, so a pending check is cancelled with the
        // fragment. The 100ms delay gives the list time to lay out rows before positions are read.
        lifecycleScope.launch {
            delay(100)
            dataSet?.let { indexDataSet ->
                trackAdExposureOnScroll(rv, RecyclerView.SCROLL_STATE_IDLE, indexDataSet)
            }
        }
    }
}
