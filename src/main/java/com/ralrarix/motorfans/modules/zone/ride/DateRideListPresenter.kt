/*
 * Drives one tab of a ride-activity list. It picks a list endpoint from the tab label held in
 * type, pages results into a Pandora data set shown by a RecyclerView, and swaps in an empty or
 * location-permission placeholder when needed. initRecycler must run before paging works, because
 * it registers the row creators and creates loadMoreSupport; until then every loadMoreSupport call
 * is skipped by its null-safe access. notifyData is the entry point: it resolves the location when
 * needed and then calls initData, and each fetch reads the shared requset (sort, flag,
 * coordinates, page). Load-more, apply and cancel actions all come back through initData or
 * notifyData.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.ride.bean.BeanUtils
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveListRequest
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideListActivityBean
import com.ralrarix.motorfans.util.LocationChecker

import io.reactivex.Flowable

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DateRideListPresenter(view:DateRideListContract.View):BasePresenter<DateRideListContract.View>(view) {

    /**
     * The one list behind the adapter. Result rows and placeholders all go into it, and it is
     * cleared before a placeholder is added so the two never mix.
     */
    val dataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Shared query state that every fetch turns into a map with BeanUtils.beanToMap. A field set
     * for one tab, such as orderBy or myFlag, stays set until another branch overwrites it.
     */
    var requset:DateRideActiveListRequest = DateRideActiveListRequest()
    /**
     * Built during construction, so the view must already supply its context and lifecycle owner.
     */
    var locationChecker:LocationChecker = LocationChecker(view.attachedContext,view.obtainLifecycleOwner())
    private var loadMoreSupport: LoadMoreSupport? = null
    private var dateRideType:String? = null

    /**
     * Tab label. fetchActivityList, isMineList, initRecycler and notifyData branch on its exact
     * string, so a label none of them match loads nothing.
     */
    var type: String?
        get() = dateRideType
        set(value) { this.dateRideType = value }

    /**
     * Sends applyActivityStatus "1" when isApply is true and "2" when it is false. On success it
     * shows a toast and reloads through notifyData with its default isTabClick = true.
     */
    fun applyActivity(activityId:String,isApply:Boolean){
        val o = DateRideApi.Factory.getApi().applyActivity(HashMap<String, String>().apply {
            put("activityId",activityId)
            put("applyActivityStatus",if(isApply) "1" else "2")
        })
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    if(isApply){
                        CenterToast.showToast("报名成功")
                    }
                    else{
                        CenterToast.showToast("取消成功")
                    }
                    notifyData()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        if (null != o) {
            addDisposable(o);
        }
    }

    /**
     * "最新发布" sets orderBy "time" and "距离优先" sets orderBy "", and both call listActivity. "我发布的",
     * "已参与" and "我参与的" set myFlag to "2", "3" and "1" and call selfListActivity. No branch clears
     * the other field, so a myFlag set on an earlier tab is still in the map sent to listActivity.
     * An unmatched or null label returns null.
     */
    private fun fetchActivityList():Flowable<Result<MutableList<DateRideListActivityBean?>?>>? {
        when(dateRideType){
            "最新发布"->{
                requset.orderBy = "time"
                return DateRideApi.Factory.getApi().listActivity(BeanUtils.beanToMap(requset))
            }
            "距离优先"->{
                requset.orderBy = ""
                return DateRideApi.Factory.getApi().listActivity(BeanUtils.beanToMap(requset))
            }
            "我发布的"->{
                requset.myFlag = "2"
                return DateRideApi.Factory.getApi().selfListActivity(BeanUtils.beanToMap(requset))
            }
            "已参与"->{
                requset.myFlag = "3"
                return DateRideApi.Factory.getApi().selfListActivity(BeanUtils.beanToMap(requset))
            }
            "我参与的"->{
                requset.myFlag = "1"
                return DateRideApi.Factory.getApi().selfListActivity(BeanUtils.beanToMap(requset))
            }
            else->{
                return null
            }
        }
    }

    /**
     * 空界面数据源
     */
    fun getEmptyDataSet():StateViewVO2.Impl {

        // A full-width, 500dp-high state item built with state 2. Its decorator writes the message
        // into text_empty and puts the drawable in the top slot, since
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom.
        return StateViewVO2.Impl(2, LinearLayout.LayoutParams.MATCH_PARENT,
            500.dp, object : StateViewVO2.StyleDecorator() {
                override fun decor(view: View?, state: Int) {
                    view?.findViewById<TextView>(R.id.text_empty)?.apply {
                        text = "暂时没有活动"
                        setCompoundDrawablesWithIntrinsicBounds(0,
                            com.zenderen.android.R.drawable.qsy_no_drafts,
                            0,
                            0)
                    }
                }
            })
    }


    /**
     * 获取我参与的条数
     */
    fun getJoinCount(listener:(String)->Unit){
        val o = DateRideApi.Factory.getApi().selfActivityCount()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    // A null count reaches the listener as an empty string. On failure the
                    // listener is not called.
                    listener.invoke(t?:"")
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        if (null != o) {
            addDisposable(o);
        }
    }

    /**
     * 无定位数据源
     */
    fun getPosDataSet():StateViewVO2.Impl {
        // Placeholder used when the location lookup fails on the "距离优先" tab. Each decor call adds
        // a LocationPermissionErrorView whose click calls errorJump(""). It also registers a
        // checker callback, so a later successful location clears this placeholder and reloads.
        return StateViewVO2.Impl(2, LinearLayout.LayoutParams.MATCH_PARENT,
            500.dp, object : StateViewVO2.StyleDecorator() {
                override fun decor(view: View?, state: Int) {
                    view?.findViewById<RelativeLayout>(R.id.layout)?.apply {
                        val locationView: LocationPermissionErrorView = LocationPermissionErrorView(this@DateRideListPresenter.view.attachedContext)
                        locationView.findViewById<AppCompatTextView>(R.id.tv_title)?.setText("为了展示附近的活动")
                        locationView.bindClickListener {
                            locationChecker.errorJump("")
                        }


                        locationChecker.bindCheckerCallBack(object :LocationChecker.CheckerCallback{
                            override fun onFailed(type: Int) {

                            }
                            override fun onSuccess(locationCache: LocationCache) {
                                // Clearing first removes the placeholder row before notifyData's
                                // reload adds the results.
                                dataSet.clearAllData()
                                notifyData()
                                locationChecker.closeAutoCheckAndRemoveCallback()
                            }
                        })

                        addView(locationView, RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, 500.dp));
                    }
                }
            })
    }

    fun initData(){
        // Null means an unmatched tab label; in that case nothing is fetched and the list and
        // load-more state stay as they were.
        val flowable = fetchActivityList() ?: return
        val o = flowable.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<DateRideListActivityBean?>?>() {

                // When another page exists, the current load-more is finished and requset.page is
                // advanced, so the next load-more asks for the following page. Otherwise load-more
                // is marked as having no more.
                override fun haveNextPage(b: Boolean) {
                    if (b) {
                        loadMoreSupport?.endLoadMore(false)
                        requset.page++
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                // Any failure replaces the whole list, including pages already shown, with the
                // empty placeholder and stops further paging.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    dataSet.clearAllData()
                    dataSet.add(getEmptyDataSet())
                    dataSet.notifyChanged()
                    loadMoreSupport?.setNoMore()
                }

                override fun onSuccess(list: MutableList<DateRideListActivityBean?>?) {
                    super.onSuccess(list)

                    // Page 1 is a fresh load, so old rows are dropped. Any later page appends to
                    // what is shown.
                    if(requset.page == 1){
                        dataSet.clearAllData()
                    }
                    // A non-empty page is added inside one transaction and announced with a single
                    // notifyChanged. Personal tabs get Impl rows and all other tabs get Impl2
                    // rows. A null or empty page adds the placeholder only on page 1; on a later
                    // page nothing changes.
                    list?.takeIf { it.isNotEmpty() }?.also {
                        dataSet.startTransaction()
                        dataSet.addAll(list.map {
                            if(isMineList()) DateRideVO2.Impl(it)
                            else DateRideVO2.Impl2(it)
                        })
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    } ?: run {
                        if(requset.page == 1){
                            dataSet.add(getEmptyDataSet())
                            dataSet.notifyChanged()
                        }
                    }
                }
            })
        if (null != o) {
            addDisposable(o);
        }
    }

    fun initRecycler(recyclerView: RecyclerView){
        val creator1 = DateRideVHCreator(object : DateRideItemInteract {
            override fun editClick(date: DateRideVO2) {
                // Only "我参与的" and "我发布的" open the publish screen. Every other tab, including
                // "已参与", opens the details screen.
                if(dateRideType =="我参与的" || dateRideType == "我发布的"){
                    DateRidePublishActivity.newInstance(view.attachedContext,date.id)
                }
                else{
                    DateRideDetailsActivity.newInstance(view.attachedContext,date.id)
                }
            }

            override fun giveUpClick(date: DateRideVO2) {
                // On personal tabs this cancels the registration with applyActivity(false) and
                // tracks the event with the tab label as tag. On other tabs it opens the details
                // screen instead.
                if(isMineList()){
                    applyActivity(date.id,false)
                    MotorLogManager.track("A_50742004143",Pair("tag",dateRideType))
                }
                else{
                    DateRideDetailsActivity.newInstance(view.attachedContext,date.id)
                }
            }

            override fun joinClick(date: DateRideVO2) {
                MotorLogManager.track("A_10741004138",Pair("tag",dateRideType))
                onClickListener(date)
            }

            override fun onClickListener(date: DateRideVO2) {
                DateRideDetailsActivity.newInstance(view.attachedContext,date.id)
            }
        })
        // Both ride row classes share creator1, so the same listener handles clicks on either
        // layout.
        dataSet.registerDVRelation(DateRideVO2.Impl::class.java, creator1)
        dataSet.registerDVRelation(DateRideVO2.Impl2::class.java, creator1)
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
            FrameLayout.LayoutParams.MATCH_PARENT,
            Utility.dip2px(300f)
        ))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // The adapter is wrapped by LoadMoreSupport, and the wrapper, not the raw adapter, is set
        // on the RecyclerView. Each load-more asks the view to refresh tab counts, then fetches
        // using the current requset.page.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(adapter)
        recyclerView.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener {
            refreshTabAndData()
        }
        recyclerView.addItemDecoration(
            Divider.generalRvDividerM14(
                recyclerView.context,
                orientation = RecyclerView.VERTICAL,
                enable = { pos -> pos > dataSet.count - 2 }
            )
        )
    }

    private fun refreshTabAndData() {
        view.notifyTabCount()
        initData()
    }

    /**
     * Treats "已参与" as a personal tab, unlike editClick, which routes it to the details screen.
     */
    fun isMineList(): Boolean = (dateRideType == "我参与的" || dateRideType == "我发布的" || dateRideType == "已参与")

    /**
     * Every reload comes through here.
     */
    fun notifyData(isTabClick:Boolean? = true){
        // On this tab the location check runs if the call came from a tab click (the default) or
        // permission is already granted. Otherwise the method returns without loading or changing
        // anything.
        if(dateRideType=="距离优先"){
            if(isTabClick == true || LocationChecker.hasGPSAndLocationPermission(view.attachedContext)){
                locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback{
                    override fun onSuccess(locationCache: LocationCache) {
                        requset.longitude = locationCache.longitude.toString()
                        requset.latitude = locationCache.latitude.toString()
                        // Coordinates are stored before pageNotify and reset so that the first
                        // fetch already carries them.
                        requset.pageNotify()
                        loadMoreSupport?.reset()
                        initData()
                        // Auto-checking stops after the first success, so later location updates
                        // do not trigger another reload.
                        locationChecker.closeAutoCheckAndRemoveCallback()
                    }

                    // Without a location this tab cannot load, so the list shows only the location
                    // placeholder.
                    override fun onFailed(type:Int){
                        dataSet.clearAllData()
                        dataSet.add(getPosDataSet())
                        dataSet.notifyChanged()
                    }
                })
            }
            return
        }
        else {
            // Other tabs look up the location only if permission is held and no longitude is
            // stored yet. Coordinates found earlier are reused without a new check.
            if (LocationChecker.hasGPSAndLocationPermission(view.attachedContext) && requset.longitude.isEmpty()) {
                locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback {
                    override fun onSuccess(locationCache: LocationCache) {
                        requset.longitude = locationCache.longitude.toString()
                        requset.latitude = locationCache.latitude.toString()
                        requset.pageNotify()
                        loadMoreSupport?.reset()
                        initData()
                        locationChecker.closeAutoCheckAndRemoveCallback()
                    }

                    // Coordinates are blanked and the list loads anyway. Unlike onSuccess, this
                    // path leaves auto-checking running.
                    override fun onFailed(type: Int) {
                        requset.longitude = ""
                        requset.latitude = ""
                        requset.pageNotify()
                        loadMoreSupport?.reset()
                        initData()
                    }
                })
            } else {
                // No location lookup is needed, so paging is reset and the list loads directly.
                requset.pageNotify()
                loadMoreSupport?.reset()
                initData()
            }
        }
    }
}
