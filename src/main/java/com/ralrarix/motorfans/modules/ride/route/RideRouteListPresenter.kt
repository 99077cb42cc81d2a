/*
 * Drives the ride route search list of a RideRouteListContract.View. bindRecyclerView wires the
 * rows, adapter and load-more, which asks for page + 1 only while the last answer reported more
 * results. searchData starts again at page 1. The star posts to the favorite endpoint and then
 * edits the route bean in place.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** The ride routes found for a keyword, page by page; the row's star collects or uncollects a route. */
class RideRouteListPresenter(view: RideRouteListContract.View) : BasePresenter<RideRouteListContract.View>(view) {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var loadMore: LoadMoreSupport? = null
    private var keyword = ""
    /**
     * Holds the last page that loaded. It moves only on success, so a failed load-more asks for
     * the same page again.
     */
    private var page = 1
    private var hasMore = false

    private val interact = object : RideRouteItemItemInteract {
        override fun onItemClick(vo: RideRouteItemVO2) {
        }

        override fun onCollectClick(vo: RideRouteItemVO2, position: Int) {
            val v = view ?: return
            // A signed-out user is sent to login and nothing is posted. The cast gives null when
            // the lifecycle owner is not a Context.
            if (!Utility.checkHasLogin()) return Utility.startLogin(v.obtainLifecycleOwner() as? android.content.Context)
            val bean = vo.bean
            // Asks for the opposite state: 0 uncollects a collected route, and 1 collects an
            // uncollected one.
            val target = if (bean.isCollect) 0 else 1
            addDisposable(ApiManager.getApi().rideRouteAddFavorite(target, bean.id, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        bean.collectFlag = target.toString()
                        // Adjusts the count locally: "5" becomes "6" on collect and "4" on
                        // uncollect. A null or non-numeric count starts from 0, giving "1" or
                        // "-1".
                        bean.favCnt = ((bean.favCnt?.toIntOrNull() ?: 0) + if (target == 1) 1 else -1).toString()
                        dataSet.notifyChanged()
                    }
                }))
        }
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(RideRouteItemVO2.Impl::class.java, RideRouteItemVHCreator(interact))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // Load-more wraps the rows in a HeaderFooterAdapter. That wrapper, not RvAdapter2, becomes
        // the RecyclerView's adapter below.
        loadMore = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        loadMore?.setOnLoadMoreListener { if (hasMore) fetch(page + 1, null) }
        recyclerView.adapter = loadMore?.adapter
    }

    fun searchData(keyword: String, callback: (Boolean) -> Unit) {
        this.keyword = keyword
        fetch(1, callback)
    }

    private fun fetch(page: Int, callback: ((Boolean) -> Unit)?) {
        addDisposable(RideRouteApi.getApi().routeList(keyword, page, 20)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<RideRouteDetailEntity>>() {
                override fun onSuccess(data: List<RideRouteDetailEntity>?, ext: JsonElement?) {
                    // Stores hasMore from the paging info in ext before handing on to super, so
                    // whatever super triggers sees this page's value.
                    hasMore = PagingResultData.parseHasMore(ext)
                    super.onSuccess(data, ext)
                }

                override fun onSuccess(data: List<RideRouteDetailEntity>?) {
                    val v = view ?: return
                    this@RideRouteListPresenter.page = page
                    val rows = data.orEmpty().map { RideRouteItemVO2.Impl(it) }
                    if (page == 1) dataSet.setData(rows) else dataSet.addAll(rows)
                    // Only an empty first page shows the empty view; an empty later page keeps the
                    // rows already shown.
                    if (page == 1 && rows.isEmpty()) v.showEmptyView() else v.dismissStateView()
                    // With more to come, load-more is reset for the next page. Otherwise setNoMore
                    // gets true only when the first page was also the last.
                    loadMore?.apply { if (hasMore) endLoadMore() else setNoMore(page == 1) }
                    callback?.invoke(true)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Ends the pending load-more but leaves page alone, so the next load-more
                    // retries the same page.
                    loadMore?.endLoadMore()
                    callback?.invoke(false)
                }
            }))
    }
}
