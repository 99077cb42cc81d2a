/*
 * Drives a channel list built from sub data sets under one wrapper; subclasses add the banner and
 * feed sets, plus their own, to dataSet. refresh resets the page and the load-more footer, bumps a
 * generation counter, and starts the banner, the fetchRelated and mallBrand hooks and feed page 1
 * together. loadMore asks for the current page. A feed reply is dropped unless its generation
 * still matches, so late answers from before a refresh cannot mix into the new list.
 */
package com.ralrarix.motorfans.modules.index.feed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * A channel of the home feed: its banner (the ads of getBannerClient), its own blocks, then its
 * feed a page at a time; refresh starts them all over, loadMore fetches the next feed page.
 */
abstract class AbsFeedChannelPresenter<V : ICommonView>(view: V) : BasePresenter<V>(view) {
    val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    val bannerDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    val feedDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * The next feed page to request. It advances only when a page comes back non-empty.
     */
    private var page = 1
    /**
     * Counts refreshes. Each feed request captures the count and ignores its reply if a refresh
     * has happened since.
     */
    private var feedGeneration = 0

    abstract val listAdLoader: ListAdLoader
    abstract fun getBannerClient(): String
    abstract fun loadMoreSupport(): LoadMoreSupport?
    abstract fun ptr(): SwipeRefreshLayout?

    /** The channel's name for the feed request. */
    open fun channel(): String = "recommend"

    open fun fetchRelated() {}

    open fun mallBrand() {}

    fun refresh() {
        page = 1
        // Bumped before any request goes out, so a pending loadMore on the old list is discarded
        // too.
        feedGeneration++
        loadMoreSupport()?.reset()
        fetchBanner()
        fetchRelated()
        mallBrand()
        fetchFeed()
    }

    /**
     * Requests the page after the last non-empty one; after an empty or failed reply the same page
     * is asked for again.
     */
    fun loadMore() = fetchFeed()

    private fun fetchBanner() {
        val client = getBannerClient()
        addDisposable(ForumApi.Factory.getApi().getAdvertLists(mapOf("clientPages" to client)).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    override fun onSuccess(data: Map<String, List<AdInfoBean>>?) {
                        // Keeps only this client's entries that report isUseful. A null map or a
                        // missing key empties the banner, while a failure leaves its previous
                        // entries in place.
                        bannerDataSet.setData(data?.get(client)?.filter { it.isUseful }?.map { SearchAllStationsVO2.Impl(it) } ?: emptyList())
                    }

                    override fun needInterceptFailureMsg(code: Int) = true
                }))
    }

    private fun fetchFeed() {
        val requested = page
        val generation = feedGeneration
        // Pages are 20 items. The page and generation were captured above, before the call.
        addDisposable(IndexApi.Factory.getInstance().fetchChannelFeed(channel(), requested, 20).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                    override fun onSuccess(data: List<IndexDTO>?) {
                        if (generation != feedGeneration) return
                        ptr()?.isRefreshing = false
                        view?.dismissStateView()
                        val items = data?.map { it.indexFollowItemVoRule } ?: emptyList()
                        // Page 1 replaces the feed and later pages append. For example, after
                        // pages 1 and 2 have arrived, page is 3 and the next reply is appended.
                        if (requested == 1) feedDataSet.setData(items) else feedDataSet.addAll(items)
                        // Any empty page ends load-more. A short but non-empty page, e.g. 12
                        // items, still moves page on and allows another request.
                        if (items.isEmpty()) loadMoreSupport()?.setNoMore() else {
                            page = requested + 1
                            loadMoreSupport()?.endLoadMore()
                        }
                        // An empty first page also shows the empty view.
                        if (requested == 1 && items.isEmpty()) view?.showEmptyView()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        if (generation != feedGeneration) return
                        ptr()?.isRefreshing = false
                        // A failed first page shows the error view, whose retry runs a full
                        // refresh. A failed later page puts a retry on the footer that asks for
                        // the same page again.
                        if (requested == 1) view?.showErrorView { refresh() } else loadMoreSupport()?.showError { fetchFeed() }
                    }
                }))
    }
}
