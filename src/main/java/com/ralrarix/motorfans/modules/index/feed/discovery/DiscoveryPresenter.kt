/*
 * Builds the discovery channel. On construction it hands the wrapper set to the view and adds the
 * grid, banner and feed sets, in that order. fetchRelated loads the grid entries into the shared
 * HomeTopKingData list, which the grid pages read, and shows a single grid item only when that
 * list is non-empty.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.HomeTopKingBean
import com.ralrarix.motorfans.modules.home.HomeTopKingData
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

/** Loads the "推荐" channel: the shortcut grid (kept in HomeTopKingData) above the banner and feed. */
class DiscoveryPresenter(view: DiscoveryContract.View) : AbsFeedChannelPresenter<DiscoveryContract.View>(view) {
    /**
     * The ad loader is tied to the view's lifecycle; its arguments are passed as is.
     */
    override val listAdLoader = ListAdLoader("171", view.lifecycleOwner, ListAdExt("P_10001"))
    private val kingDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    init {
        // Runs inside init, so the fragment's mount happens while this presenter is still being
        // constructed and before any sub set is added.
        view.onDataSetMounted(dataSet)
        dataSet.addSub(kingDataSet)
        dataSet.addSub(bannerDataSet)
        dataSet.addSub(feedDataSet)
    }

    override fun getBannerClient(): String = "170"
    override fun loadMoreSupport(): LoadMoreSupport? = view?.loadMoreSupport
    override fun ptr(): SwipeRefreshLayout? = view?.ptr

    /** The grid's entries; the grid shows only when there are some. */
    override fun fetchRelated() {
        addDisposable(IndexApi.Factory.getInstance().fetchKingList().compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<HomeTopKingBean>>() {
                    override fun onSuccess(data: List<HomeTopKingBean>?) {
                        // The shared list is cleared before it is filled, so a null reply leaves
                        // it empty and hides the grid. A failure leaves both the list and the grid
                        // as they were.
                        HomeTopKingData.beanList.clear()
                        data?.let { HomeTopKingData.beanList.addAll(it) }
                        kingDataSet.setData(if (HomeTopKingData.beanList.isEmpty()) emptyList() else listOf(HomeTopKingViewPagerVO2.Impl()))
                    }

                    override fun needInterceptFailureMsg(code: Int) = true
                }))
    }
}
