/*
 * Declares what the discovery presenter needs from its view: a lifecycle owner for its ad loader,
 * the load-more and pull-to-refresh widgets, and a callback that receives the wrapper data set
 * while the presenter is being constructed.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/** The "推荐" channel of the home feed: the shortcut grid, the banner, then the recommended feed. */
interface DiscoveryContract {
    interface View : ICommonView {
        val lifecycleOwner: LifecycleOwner
        val loadMoreSupport: LoadMoreSupport?
        val ptr: SwipeRefreshLayout?
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)
    }
}
