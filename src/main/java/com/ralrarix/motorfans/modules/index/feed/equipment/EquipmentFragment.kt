package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter
import com.ralrarix.motorfans.modules.index.feed.FeedChannelFragment
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/** The "装备" channel of the home feed. */
class EquipmentFragment : FeedChannelFragment(), EquipmentContract.View {
    private var presenter: Presenter? = null

    override fun channelPresenter(): AbsFeedChannelPresenter<*>? = presenter

    override fun initPresenter() {
        if (presenter == null) presenter = Presenter(this)
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        mount(dataSet)
        dataSet.registerDVRelation(RecommentCircleVO2.Impl::class.java, RecommentCircleVHCreator(object : RecommentCircleItemItemInteract {
            override fun onItemClick(vo: RecommentCircleItemVO2) = ZoneDetailActivity.launch(requireContext(), vo.id)
        }))
    }

    override val lifecycleOwner: androidx.lifecycle.LifecycleOwner get() = this
    override val loadMoreSupport: LoadMoreSupport? get() = loadMore
    override val ptr: SwipeRefreshLayout? get() = refreshLayout
    override fun getRvContent(): RecyclerView? = rv
}
