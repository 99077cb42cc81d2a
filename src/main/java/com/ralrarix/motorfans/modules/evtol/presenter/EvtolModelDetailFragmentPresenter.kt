/*
 * Builds the single scrolling list shown by an eVTOL model detail page and keeps its section tabs
 * in sync with scrolling. The list is one wrapper data set over five sub-lists in a fixed order:
 * state, cars, news, zone and popular cars. Whatever order data arrives in, each section lands in
 * its own slot. onCreate registers the item types, then starts a chain where each step starts the
 * next: cars from the view, then news, then zone detail, then zone posts, then popular cars. The
 * last step decides the final empty or placeholder state. relatedZone is filled mid-chain and read
 * later by click handlers.
 */
package com.ralrarix.motorfans.modules.evtol.presenter

import android.util.Pair
import android.view.ViewGroup
import com.zenderen.android.R
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionNewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.modules.evtol.EvtolApi
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetailInfoType
import com.ralrarix.motorfans.modules.evtol.contract.EvtolModelDetailFragmentContract
import com.ralrarix.motorfans.modules.evtol.view.EvtolModelDetailActivity
import com.ralrarix.motorfans.modules.evtol.view.EvtolNewsActivity
import com.ralrarix.motorfans.modules.evtol.view.vovh.ClickSpaceInteract
import com.ralrarix.motorfans.modules.evtol.view.vovh.ClickSpaceVHCreator
import com.ralrarix.motorfans.modules.evtol.view.vovh.ClickSpaceVO
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoCarHotInteract
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoCarHotVHCreator
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoCarHotVO
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoCarInteract
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoCarVHCreator
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoCarVO
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoFooterInteract
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoFooterVHCreator
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoFooterVO
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoTitleInteract
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoTitleVHCreator
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoTitleVO
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.label.LabelApi
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.util.Transformation
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONObject
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Presenter whose view supplies the context, fragment manager, goods id and car list, and receives
 * the adapter, tab selection and scroll requests.
 */
class EvtolModelDetailFragmentPresenter(view: EvtolModelDetailFragmentContract.View) :
    BasePresenter<EvtolModelDetailFragmentContract.View>(view), EvtolModelDetailFragmentContract.Presenter {
    /**
     * Combined adapter data. Its item order is the order in which initDataSet adds the sub-lists,
     * so positions here are the positions the RecyclerView sees.
     */
    private val dataSet: PandoraWrapperRvDataSet<DataSet.Data> by lazy { PandoraWrapperRvDataSet(Pandora.wrapper()) }

    /**
     * Assigned only in initDataSet. Its bindDVRelation adds further item types to dataSet.
     */
    private var discoveryFeedPresenter: DiscoveryFeedDvPresenter? = null
    /**
     * Assigned only in initDataSet. Its tracking wrapper reads the goods id from the view each
     * time an event fires.
     */
    private var homeNearPresenter: HomeNearDvPresenter? = null

    /**
     * Holds at most one StateViewVO2, because resetStateView clears it before adding and
     * showLoadingState adds only when the whole list is empty.
     */
    private val stateDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    /**
     * First section, filled synchronously by loadCarList from the view's car list plus a trailing
     * spacer.
     */
    private val carDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    /**
     * Filled by loadNews as a NEWS title, the news items and a NEWS footer, only when the response
     * is non-empty.
     */
    private val newsDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    /**
     * Receives the ZONE title and zone card from loadZoneDetail, then the posts and ZONE footer
     * from loadZoneList.
     */
    private val zoneDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    /**
     * Last section. loadCarHot fills it with a CAR_HOT title and the popular car items.
     */
    private val carHotDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * Null until loadZoneDetail succeeds with a body. Until then, the zone "more" and zone card
     * clicks do nothing.
     */
    private var relatedZone: MotorRelatedZoneEntity? = null

    /**
     * Maps the first fully visible row to a tab. Car rows select CAR, and titles and footers
     * select their own type. Any other row (news, posts, spacer, state) leaves the current tab
     * unchanged.
     */
    override fun handleRVScrolledEvent(firstCompletelyVisibleItemPosition: Int) {
        // Guards against -1 or a stale index when the list has shrunk or nothing is fully visible.
        if (firstCompletelyVisibleItemPosition in 0 until dataSet.dataCount) {
            val dataByIndex = dataSet.getDataByIndex(firstCompletelyVisibleItemPosition)
            when {
                dataByIndex is EvtolModelDetailInfoCarVO.Impl -> {
                    view.updateTabSelected(EvtolModelDetailInfoType.CAR.type)
                }

                dataSet.getDataByIndex(firstCompletelyVisibleItemPosition) is EvtolModelDetailInfoTitleVO.Impl -> {
                    val dataByIndex1 = dataSet.getDataByIndex(firstCompletelyVisibleItemPosition)
                    val impl = (dataByIndex1 as? EvtolModelDetailInfoTitleVO.Impl)
                    if (impl != null) {
                        view.updateTabSelected(impl.bean.type)
                    }
                }

                dataSet.getDataByIndex(firstCompletelyVisibleItemPosition) is EvtolModelDetailInfoFooterVO.Impl -> {
                    val dataByIndex1 = dataSet.getDataByIndex(firstCompletelyVisibleItemPosition)
                    val impl = (dataByIndex1 as? EvtolModelDetailInfoFooterVO.Impl)
                    if (impl != null) {
                        view.updateTabSelected(impl.bean.type)
                    }
                }
            }
        }
    }

    /**
     * Reverse of handleRVScrolledEvent: turns a tab into a scroll position.
     */
    override fun handleTabSelectedEvent(type: Int) {
        when (type) {
            // Cars are the first section, so the top of the list is used. If a state view is
            // present, it sits at 0 instead.
            EvtolModelDetailInfoType.CAR.type -> {
                view.rvScrollToPosition(0)
            }

            else -> {
                // Linear scan for the first title of the requested type. If that section never
                // loaded (no title added), no scroll happens.
                for (i in 0 until dataSet.dataCount) {
                    val dataByIndex = dataSet.getDataByIndex(i)
                    when {
                        dataByIndex is EvtolModelDetailInfoTitleVO.Impl && dataByIndex.bean.type == type -> {
                            view.rvScrollToPosition(i)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the loaded zone's detail page, using its id or an empty string when the id is null.
     * Nothing happens while relatedZone is null.
     */
    private fun openZoneDetail(topicId: String?, title: String?) {
        relatedZone?.let {
            ZoneDetailActivity.launch(view.attachedContext, it.id?.toString() ?: "")
        }
    }

    /**
     * Fallback used at the end of the load chain. When every section is still empty, the list gets
     * a StateViewVO2 with code 2.
     */
    private fun showLoadingState() {
        // dataCount covers all sub-lists, including stateDataSet, so this is true only when
        // nothing at all is shown.
        if (dataSet.dataCount <= 0) {
            dataSet.startTransaction()
            dataSet.clearAllData()
            stateDataSet.add(StateViewVO2.Impl(2))
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
    }

    /**
     * Must run before any load, because the load methods write into the sub-lists attached at the
     * end of this method. onCreate calls it first.
     */
    private fun initDataSet() {
        // Each registerDVRelation pairs a data class with the creator of its view holder. An item
        // whose class is never registered here, or by the two feed presenters, cannot be bound.
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)
            )
        )
        //title
        dataSet.registerDVRelation(
            EvtolModelDetailInfoTitleVO.Impl::class.java,
            EvtolModelDetailInfoTitleVHCreator(object : EvtolModelDetailInfoTitleInteract {
                // Title "more" clicks are routed by section type through openMoreByType.
                override fun onMoreClick(vo: EvtolModelDetailInfoTitleVO) {
                    openMoreByType(vo.bean.type)
                }
            })
        )
        //footer
        dataSet.registerDVRelation(
            EvtolModelDetailInfoFooterVO.Impl::class.java,
            EvtolModelDetailInfoFooterVHCreator(object : EvtolModelDetailInfoFooterInteract {
                // Footer "more" clicks use the same routing as titles, so a footer and its section
                // title lead to the same page.
                override fun onMoreClick(vo: EvtolModelDetailInfoFooterVO) {
                    openMoreByType(vo.bean.type)
                }
            })
        )
        //底部空白item
        dataSet.registerDVRelation(
            ClickSpaceVO.Impl::class.java,
            ClickSpaceVHCreator(object : ClickSpaceInteract {
                override fun onClick(position: Int) {}
            })
        )
        //车系
        dataSet.registerDVRelation(
            EvtolModelDetailInfoCarVO.Impl::class.java,
            EvtolModelDetailInfoCarVHCreator(object : EvtolModelDetailInfoCarInteract {
                override fun onItemClick(vo: EvtolModelDetailInfoCarVO) {
                }

                // Adds the tapped model to the compare candidates only when it carries car info.
                override fun onPKClick(vo: EvtolModelDetailInfoCarVO) {
                    vo.bean.carInfo?.let {
                        addToCompare(it)
                    }
                }
            })
        )

        // Tracking wrapper that supplies no extra context data for this feed presenter.
        discoveryFeedPresenter = DiscoveryFeedDvPresenter(view.attachedContext, 7, object : BuryPointContextWrapper() {
            override fun createContextDataInternal(registerKey: String?): MutableList<Pair<String, String>>? {
                return null
            }
        }, view.obtainFragmentManager())
        // The !! follows the assignment just above, so the feed item types are registered on
        // dataSet.
        discoveryFeedPresenter!!.bindDVRelation(dataSet)

        // Zone card built in loadZoneDetail. A tap opens the related zone, whatever topic id and
        // title the card passes.
        dataSet.registerDVRelation(
            MotorMomentSectionVoImpl::class.java,
            MotorMomentSectionNewVH2.Creator { topicId, title -> openZoneDetail(topicId, title) })

        // This presenter's items are the zone posts produced by toHomeNearDataList. The wrapper
        // attaches the current goods id to their tracking events.
        homeNearPresenter = HomeNearDvPresenter(view.attachedContext, 7, object : BuryPointContextWrapper() {
            override fun createContextDataInternal(registerKey: String?): MutableList<Pair<String, String>>? {
                // Context pairs are given for three register keys only. Every other key gets null.
                return when (registerKey) {
                    "index_feed_item_key" -> mutableListOf(
                        Pair.create("goods_id", view.obtainGoodId()),
                        Pair.create("tag", "圈子动态")
                    )
                    "transfer_bottom_praise" -> mutableListOf(
                        Pair.create("id", view.obtainGoodId())
                    )
                    "transfer_bottom_share" -> mutableListOf(
                        Pair.create("pageId", "P_40072"),
                        Pair.create("relation_type", "goods_detail"),
                        Pair.create("relation_id", view.obtainGoodId())
                    )
                    else -> null
                }
            }

            // Maps tracking keys to bury points. Null, empty and unlisted keys fall back to the
            // base wrapper's behaviour.
            override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
                if (key.isNullOrEmpty()) {
                    return super.transferKeyInternal(key)
                }
                return when (key) {
                    "transfer_bottom_reply" ->
                        mutableSetOf(BuryPointFactory.normal("A_10029001204"))
                    "transfer_bottom_share" ->
                        mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    "transfer_bottom_praise" ->
                        mutableSetOf(BuryPointFactory.normal("A_10029001203"))
                    "index_feed_item_key" ->
                        mutableSetOf(BuryPointFactory.normal("A_400720148"))
                    "transfer_collection_car", "index_feed_collection_key" ->
                        mutableSetOf(BuryPointFactory.normal("A_10029000979"))
                    "transfer_bottomcar_key" ->
                        mutableSetOf(BuryPointFactory.normal("A_10029001093"))
                    else ->
                        super.transferKeyInternal(key)
                }
            }
        }, view.obtainFragmentManager())
        // Registers the post item types on dataSet, after the wrapper above is fully built.
        homeNearPresenter!!.bindDVRelation(dataSet)
        dataSet.registerDVRelation(
            EvtolModelDetailInfoCarHotVO.Impl::class.java,
            EvtolModelDetailInfoCarHotVHCreator(object : EvtolModelDetailInfoCarHotInteract {
                override fun onItemClick(vo: EvtolModelDetailInfoCarHotVO) {
                    // Opens another detail page for the tapped popular model. A missing goodId is
                    // passed as an empty string.
                    EvtolModelDetailActivity.actionStart(view.attachedContext, vo.bean.goodId ?: "")
                }
            })
        )

        // The order of these addSub calls fixes the on-screen section order, and with it the
        // positions used by the tab handlers.
        dataSet.addSub(stateDataSet)
        dataSet.addSub(carDataSet)
        dataSet.addSub(newsDataSet)
        dataSet.addSub(zoneDataSet)
        dataSet.addSub(carHotDataSet)

        // Hands the adapter to the view only after every type and sub-list is in place.
        view.bindRVAdapter(dataSet)
    }

    /**
     * CAR needs no navigation. ZONE needs relatedZone to be loaded, and NEWS opens the news list
     * for this goods id. CAR_HOT and other types fall to the empty branch.
     */
    private fun openMoreByType(type: Int) {
        when (type) {
            EvtolModelDetailInfoType.CAR.type -> {
                // 不需要跳转
            }

            EvtolModelDetailInfoType.ZONE.type -> {
                relatedZone?.let {
                    ZoneDetailActivity.launch(view.attachedContext, it.id?.toString() ?: "")
                }
            }

            EvtolModelDetailInfoType.NEWS.type -> {
                EvtolNewsActivity.open(view.attachedContext, view.obtainGoodId())
            }

            else -> {}
        }
    }


    /**
     * Stores the model as a compare history entry before opening the compare selection screen, so
     * the entry is already saved when that screen starts.
     */
    private fun addToCompare(bean: CarModelInfoEntity) {
        CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(MotorStyleCompareHistory(bean))
        CompareSelectActivity.newInstance(view.attachedContext)
    }

    /**
     * Final step of the chain, reached from news, zone detail or zone list, on both success and
     * failure.
     */
    private fun loadCarHot() {
        val params = HashMap<String, String>()
        params["goodsId"] = view.obtainGoodId()
        addDisposable(
            EvtolApi.Factory.getApi()
                .queryCarHot(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<EvtolModelDetail>>() {
                    // On failure, no section is added, but the state view is still settled.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        resetStateView(false)
                        showLoadingState()
                    }

                    override fun onSuccess(t: List<EvtolModelDetail>?) {
                        super.onSuccess(t)
                        t?.let {
                            // An empty or null response adds neither a title nor items, so no
                            // CAR_HOT title can point at an empty section.
                            if (it.isNotEmpty()) {
                                // Edits are bracketed in a transaction ended silently, so the
                                // single notifyChanged that follows is what refreshes the list.
                                dataSet.startTransaction()
                                val list = ArrayList<DataSet.Data>(it.size).apply {
                                    it.forEach { carInfo ->
                                        add(EvtolModelDetailInfoCarHotVO.Impl(carInfo))
                                    }
                                }
                                carHotDataSet.add(EvtolModelDetailInfoTitleVO.Impl(EvtolModelDetailInfoType.CAR_HOT))
                                carHotDataSet.addAll(list)
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                            }
                        }
                        // Runs whatever the response was. It removes any loading view, then shows
                        // the code 2 state only if all five sections ended up empty.
                        resetStateView(false)
                        showLoadingState()
                    }
                })
        )
    }

    /**
     * Starts the chain. The code 4 loading view appears only when the list is empty at this point,
     * which it is on first creation.
     */
    private fun loadCarList() {
        resetStateView(true)
        val carList = view.obtainCarList()
        // With no cars, the loading view stays until a later section succeeds or loadCarHot
        // settles the state.
        if (carList.isNotEmpty()) {
            dataSet.startTransaction()
            val list = ArrayList<DataSet.Data>(carList.size).apply {
                carList.forEach {
                    add(EvtolModelDetailInfoCarVO.Impl(it))
                }
            }
            carDataSet.addAll(list)
            // Full-width spacer, 10dp tall and tinted, that closes the car section.
            carDataSet.add(
                ClickSpaceVO.Impl(
                    ScreenUtil.getScreenWidth(view.attachedContext),
                    10.getDp(),
                    R.color.ceff1f4
                )
            )
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            resetStateView(false)
        }
        // Called whether or not there were cars, so the chain always continues.
        loadNews()
    }

    /**
     * Requests the first page of items for this goods id as a car_detail label.
     */
    private fun loadNews() {
        val params = HashMap<String, String>()
        params["itemId"] = view.obtainGoodId()
        params["labelType"] = "car_detail"
        params["page"] = "1"

        // The type filter is a JSON array holding one object with newsType's type and limit. It is
        // URL-encoded as UTF-8 before being placed in params.
        val newsType: LabelRequestEntity.Type = LabelRequestEntity.Type("114", 3)
        val types = JSONArray()
        val type = JSONObject()
        type.put("type", newsType.type)
        type.put("limit", newsType.limit)
        types.put(type)
        val encode: String = URLEncoder.encode(types.toString(), StandardCharsets.UTF_8.name())
        params["type"] = encode
        addDisposable(
            LabelApi.Factory.getInstance().getLabelList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                    // A news failure still moves the chain on to the zone.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        loadZoneDetail()
                    }

                    // Each DTO is turned into its follow-style item with getIndexFollowItemVoRule,
                    // and the items are framed by a NEWS title and footer.
                    override fun onSuccess(list: List<IndexDTO>?) {
                        super.onSuccess(list)
                        list?.let {
                            if (list.isNotEmpty()) {
                                dataSet.startTransaction()
                                val newsList = ArrayList<DataSet.Data>(list.size).apply {
                                    list.forEach {
                                        add(it.getIndexFollowItemVoRule())
                                    }
                                }
                                newsDataSet.add(EvtolModelDetailInfoTitleVO.Impl(EvtolModelDetailInfoType.NEWS))
                                newsDataSet.addAll(newsList)
                                newsDataSet.add(
                                    EvtolModelDetailInfoFooterVO.Impl(
                                        EvtolModelDetailInfoType.NEWS
                                    )
                                )
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                                resetStateView(false)
                            }
                        }
                        // Runs after both empty and non-empty responses.
                        loadZoneDetail()
                    }
                })
        )
    }

    /**
     * Loads page 1 of posts for the given topic. The user id is sent only when logged in.
     */
    private fun loadZoneList(topicId: String) {
        addDisposable(
            ZoneApi.Factory.getApi()
                .fetchZoneListLastedSource1(
                    null,
                    topicId,
                    if (IUserInfoHolder.userInfo.hasLogin()) IUserInfoHolder.userInfo.uid else null,
                    1,
                    ""
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>?>() {
                    // Failure skips the zone footer and goes straight to popular cars.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        loadCarHot()
                    }

                    override fun onSuccess(list: List<IndexDTO>?) {
                        super.onSuccess(list)
                        list?.let {
                            if (list.isNotEmpty()) {
                                dataSet.startTransaction()
                                // Converted posts go after the title and card that loadZoneDetail
                                // already put in zoneDataSet.
                                val zoneList = toHomeNearDataList(list)
                                zoneDataSet.addAll(zoneList)
                                zoneDataSet.add(
                                    EvtolModelDetailInfoFooterVO.Impl(
                                        EvtolModelDetailInfoType.ZONE
                                    )
                                )
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                                resetStateView(false)
                            }
                        }
                        // Reached after both empty and non-empty responses, so popular cars always
                        // load after the zone list.
                        loadCarHot()
                    }
                })
        )
    }

    /**
     * Order matters: loadCarList writes into sub-lists that initDataSet attaches to dataSet.
     */
    override fun onCreate() {
        initDataSet()
        loadCarList()
    }

    /**
     * Fetches the zone tied to this goods id. A non-null body leads to loadZoneList, while null or
     * failure skips straight to loadCarHot.
     */
    private fun loadZoneDetail() {
        addDisposable(
            ZoneApi.Factory.getApi()
                .queryMotorModelZone(
                    view.obtainGoodId(),
                    if (IUserInfoHolder.userInfo.hasLogin()) IUserInfoHolder.userInfo.uid else null
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorRelatedZoneEntity?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        loadCarHot()
                    }

                    // relatedZone is set before any card is shown, so the card and "more" clicks
                    // can use it.
                    override fun onSuccess(t: MotorRelatedZoneEntity?) {
                        super.onSuccess(t)
                        if (t != null) {
                            relatedZone = t
                            dataSet.startTransaction()
                            zoneDataSet.add(
                                EvtolModelDetailInfoTitleVO.Impl(
                                    EvtolModelDetailInfoType.ZONE
                                )
                            )
                            relatedZone.let {
                                val vo = MotorMomentSectionVoImpl().apply {
                                    shortTopicId = it?.id?.toString()
                                    // Hint text joins the member count and the post count, each
                                    // formatted by Transformation.getWanCount.
                                    hintInfo =
                                        Transformation.getWanCount(it?.memberCnt) + "圈友加入·" + Transformation.getWanCount(
                                            it?.momentNum
                                        ) + "内容数"
                                    topicName = it?.name
                                    logo = it?.logo
                                }
                                zoneDataSet.add(vo)
                            }
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                            // A null zone id becomes an empty topic id rather than stopping the
                            // chain.
                            loadZoneList(t.id?.toString() ?: "")
                        } else {
                            loadCarHot()
                        }
                    }
                })
        )
    }

    /**
     * Always empties stateDataSet first. Code 4 is then re-added only when a loading view is asked
     * for and no other section holds items.
     */
    private fun resetStateView(showLoading: Boolean) {
        dataSet.startTransaction()
        stateDataSet.clearAllData()
        // dataCount is read after the clear, so it counts only the other sections.
        if (showLoading && dataSet.dataCount <= 0) {
            stateDataSet.add(StateViewVO2.Impl(4))
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Converts zone posts into items for the home-near presenter. A null or empty list yields an
     * empty result.
     */
    private fun toHomeNearDataList(list: List<IndexDTO>?): ArrayList<DataSet.Data> {
        list?.let {
            // Each DTO's userInfo.userType is set to 6 before conversion.
            for (dto: IndexDTO in list) {
                dto.userInfo.userType = 6
            }
        }
        val datas = ArrayList<DataSet.Data>()
        list?.let {
            if (list.isNotEmpty()) {
                for (t in list) {
                    // Each DTO is adjusted with this goods id and "1" first. DTOs whose
                    // homeNearItemVo is then null are dropped.
                    t.clearLinkAndZone(view.obtainGoodId(), "1")
                    val data = t.homeNearItemVo
                    if (data != null) {
                        datas.add(data)
                    }
                }
            }
        }
        return datas
    }
}
