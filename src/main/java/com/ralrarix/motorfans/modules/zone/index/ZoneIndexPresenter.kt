/*
 * Runs the zone index screen by building one wrapper data set from six sub-sets, mounting it on
 * the view once, and filling each section from its own request. A refresh replaces the disposable
 * helper, resets the page to 1 and loads hot zones first. Banner and nearby users start only in
 * the hot-zone callback, which runs on both success and failure. Each section swaps only its own
 * sub-set inside a transaction on the wrapper, so a change leaves the other sections untouched.
 * Setting location asks the view for a new refresh.
 */
package com.ralrarix.motorfans.modules.zone.index

import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.OfficerInfoEntity
import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.home.near2.NearbyUserVO2
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.map.api.SearchApiManager
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class ZoneIndexPresenter(view: ZoneIndexContract.View):BasePresenter<ZoneIndexContract.View>(view), ZoneIndexContract.Present {
    /**
     * The aggregate handed to the view; the real sets below are its sub-sets, and each is cleared
     * and refilled on its own by the fetch or setter that owns it.
     */
    private val mainDataSet:PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    private val bannerDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val hotZoneDataSet:RealDataSet<DataSet.Data> = Pandora.real()
    private val recommDataSet:RealDataSet<DataSet.Data> = Pandora.real()
    private val zoneListDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val titleDataSet:RealDataSet<DataSet.Data> = Pandora.real()
    private val nearbyUsersDataSet:RealDataSet<DataSet.Data> =Pandora.real()

    /**
     * Set to true when the nearby-users request fails and to false when it succeeds.
     */
    private var nearbyFailed:Boolean = false
    /**
     * Reset to 1 by executeRefresh.
     */
    private var page:Int = 1

    /**
     * The initializer reads the LocationManager cache without running the setter, so only later
     * assignments trigger newExecuteRefresh.
     */
    override var location: LocationCache = LocationManager.getInstance().locationCache
        set(value) {
            field = value
            view?.newExecuteRefresh()
        }

    /**
     * The sub-sets are attached before mountDataResource, so the view receives the complete
     * structure on its first bind.
     */
    init {
        mainDataSet.addSub(hotZoneDataSet)
        mainDataSet.addSub(recommDataSet)
        mainDataSet.addSub(titleDataSet)
        mainDataSet.addSub(bannerDataSet)
        mainDataSet.addSub(zoneListDataSet)
        mainDataSet.addSub(nearbyUsersDataSet)
        view.mountDataResource(mainDataSet)
    }

    override fun executeRefresh() {
        // Disposes the previous helper and creates a new one before any request starts, so
        // subscriptions held by the old helper end before this refresh adds new ones.
        disposableHelper?.dispose()
        disposableHelper = RxDisposableHelper()
        page = 1
        // The lambda runs from both onSuccess and onFailure of the hot-zone request, so banner and
        // nearby users load only after that request finishes, whatever its result.
        fetchHotZone {
            fetchZoneIndexBanner()
            fetchNearbyUsers()
        }
    }

    override fun fetchHotZone(function: (() -> Unit)?) {
        val userInfo = IUserInfoHolder.userInfo
        // Guests send a null uid instead of their stored id.
        val uid = if(userInfo.hasLogin()){ userInfo.uid} else { null }
        val carportBusiness: NearLocationPO = BusinessLocationManager.SingleHolder.instance.carportBusiness


        // The request is built inside the getZoneIds callback, so it waits for those ids, and its
        // disposable is added only once the callback runs.
        SaveZoneBrowseManager.getZoneIds(5){ zoneIds ->
            val disposable=ForumApi.Factory
                    .getApi()
                    .fetchZoneIndexHotListCopy(uid,1,8,carportBusiness.cityName,zoneIds)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object :CommonRetrofitSubscriber<List<ZoneEntity>>(){
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            function?.invoke()
                        }

                        override fun onSuccess(list: List<ZoneEntity>?) {
                            super.onSuccess(list)
                            // A null response becomes an empty list, and more than nine entries
                            // are cut to the first nine: a list of 12 shows entries 1 to 9, while
                            // a list of 4 is copied whole.
                            val outList = list ?: mutableListOf()
                            var listData:MutableList<ZoneEntity>
                            when{
                                outList.isNullOrEmpty() ->{
                                    listData= mutableListOf()
                                }
                                outList.size>9 ->{
                                    listData = outList.take(9).toMutableList() }
                                else ->{
                                    listData = outList.toMutableList()
                                }
                            }
                            // Changes are wrapped as startTransaction, edit,
                            // endTransactionSilently and then one notifyChanged, so the view gets
                            // a single update for the whole section.
                            mainDataSet.startTransaction()
                            hotZoneDataSet.clearAllData()
                            // The whole list goes into one ZoneIndexMineVO2 item, so the section
                            // always holds exactly one row, even when the list is empty.
                            hotZoneDataSet.setData(listOf(ZoneIndexMineVO2.Impl(listData,1)))
                            mainDataSet.endTransactionSilently()
                            mainDataSet.notifyChanged()
                            view.showSplitLineHotZones()
                            // The callback runs after the section and split line are updated, so
                            // the follow-up fetches start only after the hot-zone section has been
                            // redrawn.
                            function?.invoke()
                        }
                    })
            addDisposable(disposable)
        }
    }

    override fun fetchZoneIndexBanner() {
        // The request runs in the view's lifecycleScope; oldToNew hands back either a Flowable of
        // ad lists or null, and null empties the banner section.
        AdListPresenter.getAdFlowAsync("30", 1, 20, null, null, null,
                scope = view.mfLifecycleOwner().lifecycleScope,
                oldToNew = { list ->
                    if (list != null) {
                        val disposable = list.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                                    override fun onComplete() {

                                    }

                                    // Each emitted list replaces the banner contents.
                                    override fun onNext(list: List<AdInfoBean>?) {
                                        if (view != null) {
                                            val resultList: MutableList<AdInfoBean> = mutableListOf()
                                            // Null entries and entries whose isUseful is not true
                                            // are dropped before display.
                                            val temp = list?.filter {
                                                it?.isUseful() == true
                                            }?.filterNotNull() ?: mutableListOf<AdInfoBean>()
                                            resultList.addAll(temp)
                                            bannerDataSet.clearAllData()
                                            if (resultList.size > 0) {
                                                // Sorting is ascending by position, e.g. positions
                                                // 3, 1, 2 become 1, 2, 3.
                                                resultList.sortWith(kotlin.Comparator { o1, o2 ->
                                                    compareByPosition(o1, o2)
                                                })
                                                mainDataSet.startTransaction()
                                                bannerDataSet.setData(listOf(AdBannerListVO2.Impl(resultList)))
                                                mainDataSet.endTransactionSilently()
                                                mainDataSet.notifyChanged()
                                                // Only ads that were placed in the banner have their
                                                // show cache saved.
                                                resultList.forEach {
                                                    it.saveAdShowCache()
                                                }
                                            }
                                        }
                                    }

                                    override fun onError(t: Throwable) {

                                    }
                                })
                        addDisposable(disposable)
                    } else {
                        mainDataSet.startTransaction()
                        bannerDataSet.clearAllData()
                        mainDataSet.endTransactionSilently()
                        mainDataSet.notifyChanged()
                    }
                })
    }

    /**
     * Negative when o1's position is lower, zero when equal, positive otherwise.
     */
    private fun compareByPosition(o1: AdInfoBean, o2: AdInfoBean): Int {
        return o1.position.compareTo(o2.position)
    }

    override fun onResume() {
    }

    override fun onZoneJoined(@ZoneJoinStatus status:Int, zone: BaseZoneInfoEntity?) {
    }

    /**
     * Guests get false at once with no request, a failed request reports false, and a success
     * reports the entity's specialOfficerStatusFlag.
     */
    fun publisherOfficerInfo(listener :(hasPermission:Boolean)->Unit){
        val account = IUserInfoHolder.userInfo
        if(account.hasLogin().not()){
            listener(false)
            return
        }
        AccountApi.Manager
                .getApi()
                .commentOfficerInfo(account.uid.toInt())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<OfficerInfoEntity>(){
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        listener(false)
                    }

                    override fun onSuccess(t: OfficerInfoEntity) {
                        listener(t.specialOfficerStatusFlag())
                    }

                    // Returns true for every code.
                    override fun needInterceptFailureMsg(p0: Int): Boolean {
                        return true
                    }
                })
    }

    /**
     * 设置全部标题
     */
    override fun setAllZoneTitle() {
        // Clearing first keeps exactly one title item, however often this is called.
        mainDataSet.startTransaction()
        titleDataSet.clearAllData()
        titleDataSet.add(AllZoneTitleVO2.Impl())
        mainDataSet.endTransactionSilently()
        mainDataSet.notifyChanged()
    }

    /**
     * 设置推荐圈子卡片按钮状态
     */
    override fun setRecommBtnState(zontId: String) {
        // Only the first recommendation whose hoopId matches is changed, and only if it is an
        // Impl; with no match nothing changes. This transaction closes with endTransaction rather
        // than the silent end plus notifyChanged used elsewhere.
        mainDataSet.startTransaction()
        recommDataSet.firstOrNull{
            (it as? ZoneIndexRecommItemVO2)?.hoopId == zontId
        }?.let {
            if (it is ZoneIndexRecommItemVO2.Impl){
                it.updateStatus(0)
            }
        }
        mainDataSet.endTransaction()
    }

    fun startFetchNearbyUsers(cache: LocationCache) {
        // When the view or its lifecycle owner is null, no request is made.
        view?.mfLifecycleOwner()?.let { lifecycleOwner ->
            lifecycleOwner.lifecycleScope.launch {
                val params = HashMap<String, String>()
                params["lon"] = cache.longitude.toString()
                params["lat"] = cache.latitude.toString()
                params["page"] = "1"
                params["type"] = "random"
                val userInfo = IUserInfoHolder.userInfo
                // uid is sent only for positive ids, so guests are asked for without it.
                if (userInfo.uid > 0) {
                    params["uid"] = userInfo.uid.toString()
                }
                val disposable = SearchApiManager.getApi()
                        .nearbyListNew(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<NearByRidingEntity>() {

                            override fun needInterceptFailureMsg(p0: Int): Boolean {
                                return true
                            }

                            // A placeholder built from an empty NearByRidingEntity is added and
                            // announced, then the set is cleared and announced again, so the
                            // section ends up empty.
                            override fun onFailure(e: RetrofitException) {
                                nearbyFailed = true
                                super.onFailure(e)
                                mainDataSet.startTransaction()
                                nearbyUsersDataSet.clearAllData()
                                nearbyUsersDataSet.add(NearbyUserVO2.Impl(NearByRidingEntity()))
                                mainDataSet.endTransactionSilently()
                                mainDataSet.notifyChanged()

                                nearbyUsersDataSet.clearAllData()
                                mainDataSet.notifyChanged()
                            }

                            override fun onSuccess(entity: NearByRidingEntity?) {
                                nearbyFailed = false
                                super.onSuccess(entity)
                                // A null entity leaves the previous nearby-users data in place.
                                entity?.let {
                                    mainDataSet.startTransaction()
                                    nearbyUsersDataSet.clearAllData()
                                    nearbyUsersDataSet.add(NearbyUserVO2.Impl(it))
                                    mainDataSet.endTransactionSilently()
                                    mainDataSet.notifyChanged()
                                }
                            }
                        })
                addDisposable(disposable)
            }
        }

    }

    override fun fetchNearbyUsers() {
        // The coordinates come from getLocationOrCache, not from the location property above.
        LocationChecker.getLocationOrCache(view.getAttachedContext()) { loc->
            startFetchNearbyUsers(loc)
        }
    }
}
