/*
 * Hosts one feed channel. initView finds the list and refresh layout and then creates the
 * presenter, whose construction calls back into mount with its wrapper data set. mount registers
 * the view holders, binds the set to an adapter and wraps it for load-more, so loadMore exists
 * only after that. Refresh gestures, load-more requests and the first visible moment are all
 * forwarded to the channel presenter.
 */
package com.ralrarix.motorfans.modules.index.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.halo.base.ui.CommonFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchTextVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/** A channel page of the home feed: pull to refresh, the channel's list, more at the bottom. */
abstract class FeedChannelFragment : CommonFragment() {
    var rv: RecyclerView? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var loadMore: LoadMoreSupport? = null
    private var feedDv: DiscoveryFeedDvPresenter? = null

    abstract fun channelPresenter(): AbsFeedChannelPresenter<*>?

    override fun setContentViewId(): Int = R.layout.app_fragment_feed_channel

    override fun initView() {
        rv = rootView.requireViewById(R.id.rvContent)
        refreshLayout = rootView.requireViewById(R.id.ptr)
        rv?.layoutManager = LinearLayoutManager(context)
        // Must come after rv is set, because creating the presenter mounts the data set and mount
        // attaches load-more to rv.
        initPresenter()
    }

    /** Called by the channel's presenter once it has built its data set. */
    fun mount(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Registers the feed's view holders on the data set. This presenter is destroyed with the
        // view in onDestroyView.
        feedDv = DiscoveryFeedDvPresenter(requireContext(), 7, BuryPointContextWrapper.createDefault(), childFragmentManager).also { it.bindDVRelation(dataSet) }
        dataSet.registerDVRelation(SearchAllStationsVO2.Impl::class.java, AllSearchTextVHCreator())
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // The RecyclerView gets the outer load-more adapter, which wraps a header/footer adapter
        // around the data adapter, so footer rows follow the data.
        loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        rv?.adapter = loadMore?.adapter
    }

    override fun initData() {}

    override fun initListener() {
        // Relies on initView having run first; otherwise loadMore is still null and no load-more
        // listener is set.
        refreshLayout?.setOnRefreshListener { channelPresenter()?.refresh() }
        loadMore?.setOnLoadMoreListener { channelPresenter()?.loadMore() }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The loading view stays until the first feed reply, whose handler dismisses it or shows
        // the empty or error view.
        showLoadingView()
        channelPresenter()?.refresh()
    }

    override fun onDestroyView() {
        feedDv?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter lives as long as the fragment, not its view, so it is destroyed here
        // rather than in onDestroyView.
        channelPresenter()?.onDestroy()
        super.onDestroy()
    }
}
