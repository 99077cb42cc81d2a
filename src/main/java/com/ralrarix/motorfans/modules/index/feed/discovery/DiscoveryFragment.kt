/*
 * Supplies DiscoveryPresenter as its channel presenter and exposes its widgets through the
 * contract. When the data set arrives, it mounts the set and then registers the grid's holder
 * creator. The creator gets a listener that disables pull-to-refresh while the grid's pager is not
 * idle (state 0), so horizontal swipes don't start a refresh.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVHCreator
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter
import com.ralrarix.motorfans.modules.index.feed.FeedChannelFragment
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/** The "推荐" channel of the home feed. */
class DiscoveryFragment : FeedChannelFragment(), DiscoveryContract.View {
    private var presenter: DiscoveryPresenter? = null

    override fun channelPresenter(): AbsFeedChannelPresenter<*>? = presenter

    override fun initPresenter() {
        // Created only once, so a repeated initView reuses it and does not mount the set again.
        if (presenter == null) presenter = DiscoveryPresenter(this)
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        mount(dataSet)
        dataSet.registerDVRelation(HomeTopKingViewPagerVO2.Impl::class.java, HomeTopKingViewPagerVHCreator(object : HomeTopKingViewPagerItemInteract {
            override fun onPageScrollStateChanged(state: Int) {
                refreshLayout?.isEnabled = state == 0
            }
        }, this))
    }

    override val lifecycleOwner: androidx.lifecycle.LifecycleOwner get() = this
    override val loadMoreSupport: LoadMoreSupport? get() = loadMore
    override val ptr: SwipeRefreshLayout? get() = refreshLayout
}
