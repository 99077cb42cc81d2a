/*
 * Contract between the equipment channel's screen and its presenter. The View gives the presenter
 * its lifecycle owner, load-more helper, pull-to-refresh layout and list. It also receives the
 * wrapper data set to mount once that set is built. The Presenter side offers fetchRelated and
 * mallBrand.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/** The "装备" channel of the home feed: banner, the mall's flash-sale entry, zones, then the feed. */
interface EquipmentContract {
    interface View : ICommonView {
        val lifecycleOwner: LifecycleOwner
        val loadMoreSupport: LoadMoreSupport?
        val ptr: SwipeRefreshLayout?
        fun getRvContent(): RecyclerView?
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)
    }

    interface Presenter {
        fun fetchRelated()
        fun mallBrand()
    }
}
