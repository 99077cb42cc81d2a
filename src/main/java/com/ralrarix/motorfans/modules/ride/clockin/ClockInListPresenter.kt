/*
 * Drives the clock-in point list. bindRecyclerView wires the data set, row holder and load-more
 * footer; after that, notifyData, searchData and scrolling all go through fetch with the shared
 * request. fetch sets the page and attaches the last cached location. On success it replaces the
 * list for page 1 or appends for later pages, and the server's paging info decides whether the
 * footer loads more. Collect taps and outside collect changes flip the affected bean in place and
 * redraw.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListRequest
import com.ralrarix.motorfans.modules.ride.route.DataFilterView.DataFilter
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.constant.C
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The clock-in points, by the list's filters (sort, city) or a searched name, page by page;
 * the row's star collects or uncollects a point.
 */
class ClockInListPresenter(view: ClockInListContract.View) : BasePresenter<ClockInListContract.View>(view) {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * One request object keeps filters, keyword, page and location across calls. A search
     * therefore keeps the current sort and city, and a filter change keeps the keyword.
     */
    val request = ClockInListRequest()
    private var loadMore: LoadMoreSupport? = null
    /**
     * Set from each response's paging info; load-more does nothing while it is false.
     */
    private var hasMore = false

    private val interact = object : ClockInItemItemInteract {
        override fun onItemClick(vo: ClockInItemVO2) {
        }

        override fun onCollectClick(vo: ClockInItemVO2, position: Int) {
            val v = view ?: return
            // Without a login the tap opens login instead; the Context is the lifecycle owner
            // cast, or null if it is not one.
            if (!Utility.checkHasLogin()) return Utility.startLogin(v.obtainLifecycleOwner() as? android.content.Context)
            val bean = vo.bean
            addDisposable(ApiManager.getApi().addFavorite(bean.collectStatus(), IUserInfoHolder.userInfo.uid, C.param.add_favorite_type_clock_in, bean.id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // On success the bean's flag and count are flipped locally rather than
                        // reloaded.
                        bean.setCollect()
                        bean.setCollectCnt()
                        dataSet.notifyChanged()
                    }
                }))
        }
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(ClockInItemVO2.Impl::class.java, ClockInItemVHCreator(interact))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // The footer wraps the row adapter, so the RecyclerView gets loadMore's adapter, not the
        // RvAdapter2.
        loadMore = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        loadMore?.setOnLoadMoreListener { if (hasMore) fetch(request.page + 1, null) }
        recyclerView.adapter = loadMore?.adapter
    }

    /** Filters by position: 0 the sort, 1 the city (empty = the whole country). */
    fun notifyData(filters: List<DataFilter>) {
        // An empty or missing sort value keeps the previous orderby, whereas a missing city filter
        // sets cityName to an empty string.
        filters.getOrNull(0)?.nameValue?.takeIf { it.isNotEmpty() }?.let { request.orderby = it }
        request.cityName = filters.getOrNull(1)?.nameValue ?: ""
        fetch(1, null)
    }

    /**
     * Keeps the current filters and restarts from page 1; callback gets true on success and false
     * on failure.
     */
    fun searchData(keyword: String, callback: (Boolean) -> Unit) {
        request.punchPointName = keyword
        fetch(1, callback)
    }

    /** A point collected or uncollected elsewhere: its row follows. */
    fun notifyCollect(collectState: String?, detailId: String?) {
        // Every row with a matching id is updated, not just the first, and only when its flag
        // differs from collectState, so a repeated notice changes nothing.
        for (i in 0 until dataSet.dataCount) {
            val bean = (dataSet.getItem(i) as? ClockInItemVO2)?.bean ?: continue
            if (bean.id == detailId && bean.collectFlag != collectState) {
                bean.setCollect()
                bean.setCollectCnt()
            }
        }
        dataSet.notifyChanged()
    }

    private fun fetch(page: Int, callback: ((Boolean) -> Unit)?) {
        // request.page is set before the call because getHashMap sends it; lastPage lets a failed
        // load put it back.
        val lastPage = request.page
        request.page = page
        // Without a cached fix, the coordinates already in the request are sent again.
        if (LocationManager.getInstance().haveCache()) {
            val location = LocationManager.getInstance().locationCache
            request.selfLon = location.longitude.toString()
            request.selfLat = location.latitude.toString()
        }
        // The full-screen loading view appears only for a first page into an empty list, so a
        // refresh keeps the old rows visible.
        if (page == 1 && dataSet.dataCount == 0) view?.showLoadingView()
        addDisposable(ClockInApi.getApi().punchPointList(request.getHashMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ClockInListBean>>() {
                override fun onSuccess(data: List<ClockInListBean>?, ext: JsonElement?) {
                    // Parsed before super, so anything super goes on to run sees this response's
                    // value.
                    hasMore = PagingResultData.parseHasMore(ext)
                    super.onSuccess(data, ext)
                }

                override fun onSuccess(data: List<ClockInListBean>?) {
                    val v = view ?: return
                    request.page = page
                    val rows = data.orEmpty().map { ClockInItemVO2.Impl(it) }
                    if (page == 1) dataSet.setData(rows) else dataSet.addAll(rows)
                    if (page == 1 && rows.isEmpty()) v.showEmptyView() else v.dismissStateView()
                    // With more pages, the footer is released for the next scroll; otherwise it
                    // switches to no-more and is told whether this was the first page.
                    loadMore?.apply { if (hasMore) endLoadMore() else setNoMore(page == 1) }
                    callback?.invoke(true)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failed page leaves request.page at the last loaded one. Failing on page 3
                    // after page 2 puts it back to 2, so the next scroll asks for 3 again.
                    request.page = lastPage
                    // Only a failed first page gets the error view, whose retry repeats the first
                    // page with the same callback.
                    if (page == 1) view?.showErrorView { fetch(1, callback) }
                    loadMore?.endLoadMore()
                    callback?.invoke(false)
                }
            }))
    }
}
