/*
 * Loads the popular model ranking list and shows it in a RecyclerView whose items are shared with
 * the ad insertion done by AdListPresenter. fetchRankingList first shows a loading item and then
 * requests the list through adListPresenter.loadData. Results are mapped to ranked item VOs by
 * handlerData, or replaced by an empty or error state item. onDataSetMounted registers view holder
 * creators for state and rank items and binds an adapter to the data set. All display state lives
 * in itemDataSet, and each show method clears it before adding new items.
 */
package com.ralrarix.motorfans.robot.rank

import android.os.Looper
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.getValue
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Desc: 车型排行榜实现
 */
class RobotRankPresenter(view: RobotRankContract.View) :
        BasePresenter<RobotRankContract.View>(view),
        RobotRankContract.Presenter {
    /**
     * Single backing list for both state items and rank items; every show method replaces its
     * whole content.
     */
    val itemDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    var adListPresenter: AdListPresenter
    val rankFormat: CarPortRankViewedItemVO2.RankInfoFormat

    init {
        // Created first so that the ad presenter uses the same RecyclerView and itemDataSet that
        // the rank results go into.
        adListPresenter = AdListPresenter("10", view.lifecycleOwner)
        // If the view has no RecyclerView yet, the ad presenter is not bound to one.
        view.rvRankingList?.let { adListPresenter.bindRecyclerView(it, itemDataSet) }
        // Computed once and reused for every item that handlerData builds.
        rankFormat = CarPortRankViewedItemVO2.getPopularFormat()
    }

    override fun fetchRankingList() {
        showLoadingState()

        val params = mutableMapOf<String, String>()
        params["goodType"] = ""
        params["rows"] = "-1"

        addDisposable(adListPresenter.loadData(CarportApiManager.getApi().getPopularRankList(params), object : AdRetrofitSubscriber<List<PopularRankingEntity>>() {
            override fun onWashData(t: List<PopularRankingEntity>): List<DataSet.Data>? {
                return when {
                    // An empty list shows the empty state and returns null instead of a list of
                    // items.
                    t.isEmpty() -> {
                        showEmptyState()
                        null
                    }
                    else -> handlerData(t)
                }
            }

            override fun dataWashFinished(dataList: List<DataSet.Data>, adResponse: List<AdInfoBean>?) {
                showRankingList(dataList)
            }

            // Replaces the content, notifies once, and scrolls back to the top so that a refreshed
            // list starts from its first item.
            private fun showRankingList(list: List<DataSet.Data>) {
                view?.dismissStateView()
                itemDataSet.clearAllData()
                itemDataSet.setData(list)
                itemDataSet.notifyChanged()
                view.rvRankingList?.layoutManager?.scrollToPosition(0)
                // firstLoadData is deferred until the current thread's message queue next goes
                // idle; returning false removes the handler, so it runs once for each list shown.
                Looper.myQueue().addIdleHandler {
                    adListPresenter.firstLoadData()
                    return@addIdleHandler false
                }
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // The error item carries a retry listener, unlike the empty and loading items.
                showErrorState()
            }

            override fun onSuccess(t: List<PopularRankingEntity>?, result: JsonElement?) {
                super.onSuccess(t, result)
                when {
                    // A null or empty result shows the empty state; otherwise a copy of the list
                    // is mapped and shown.
                    t.isNullOrEmpty() -> showEmptyState()
                    else -> showRankingList(handlerData(ArrayList(t)))
                }
                // The hint text is updated even for an empty result, using dateMsg from the raw
                // JSON or an empty string when it is absent.
                view.rankingHintStr(result?.getValue("dateMsg") ?: "")
            }
        }))
    }

    /**
     * The list index is passed as the item's position, so the response order decides it: three
     * entities give positions 0, 1 and 2.
     */
    fun handlerData(list: List<PopularRankingEntity>): List<DataSet.Data> {
        val dataList: MutableList<DataSet.Data> = ArrayList(list.size)
        for (i in list.indices) {
            dataList.add(CarPortRankViewedItemVO2.Impl(i, list[i], rankFormat, 0))
        }
        return dataList
    }

    // state view type 2: empty
    fun showEmptyState() {
        // Clear and add run inside one transaction that ends silently, and the explicit
        // notifyChanged afterwards is what refreshes the list.
        itemDataSet.startTransaction()
        itemDataSet.clearAllData()
        val stateView = StateViewVO2.Impl(2)
        stateView.setBackgroundColor(R.color.transparent)
        itemDataSet.add(stateView)
        itemDataSet.endTransactionSilently()
        itemDataSet.notifyChanged()
    }

    // state view type 1: error, with retry
    fun showErrorState() {
        itemDataSet.startTransaction()
        itemDataSet.clearAllData()
        val stateView = StateViewVO2.Impl(1)
        // A retry calls fetchRankingList, which shows the loading state again before it requests
        // the list.
        stateView.setOnRetryClickListener(this::onRetryClick)
        itemDataSet.add(stateView)
        itemDataSet.endTransactionSilently()
        itemDataSet.notifyChanged()
    }

    // state view type 4: loading
    fun showLoadingState() {
        itemDataSet.startTransaction()
        itemDataSet.clearAllData()
        val stateView = StateViewVO2.Impl(4)
        stateView.setBackgroundColor(R.color.transparent)
        itemDataSet.add(stateView)
        itemDataSet.endTransactionSilently()
        itemDataSet.notifyChanged()
    }

    override fun onDataSetMounted(recyclerView: RecyclerView) {
        // State items take the full width and a fixed height of 300dp, converted to pixels.
        itemDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))
        itemDataSet.registerDVRelation(CarPortRankViewedItemVO2.Impl::class.java,
                CarPortRankViewedItemVHCreator(object : CarPortRankViewedItemItemInteract {
                    override fun navigate2DetailActivity(carId: String) {
                        try {
                            // A tracking failure is only logged, so navigation to the detail
                            // screen still happens.
                            MotorLogManager.track("A_40154000648", Pair("goods_id", carId))
                        } catch (e: Exception) {
                            L.e(e)
                        }
                        MotorDetailActivity2.Starter.start(view.attachedContext, carId)
                    }
                }))
        val adapter = RvAdapter2(itemDataSet)
        // The adapter is bound to the real data set that backs itemDataSet.
        Pandora.bind2RecyclerViewAdapter(itemDataSet.realDataSet, adapter)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /**
     * The clicked view is ignored; every retry refetches the whole list from the start.
     */
    private fun onRetryClick(v: View) {
        fetchRankingList()
    }
}
