/*
 * Shows the equipment channel of the home feed and acts as the contract's View. The presenter
 * passes its built wrapper data set to onDataSetMounted. That method mounts the set and registers
 * this channel's two extra row types, the zone row and the flash-sale/self-run entry, each with
 * click handlers that open the matching screen. The overridden properties pass the base class's
 * load-more helper, refresh layout and list through to the presenter.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter
import com.ralrarix.motorfans.modules.index.feed.FeedChannelFragment
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/** The "装备" channel of the home feed. */
class EquipmentFragment : FeedChannelFragment(), EquipmentContract.View {
    /**
     * Null until initPresenter runs, so channelPresenter returns null before then.
     */
    private var presenter: Presenter? = null

    override fun channelPresenter(): AbsFeedChannelPresenter<*>? = presenter

    override fun initPresenter() {
        // Created only once, so later calls keep the same presenter and whatever it has already
        // loaded.
        if (presenter == null) presenter = Presenter(this)
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        mount(dataSet)
        // A tapped zone card opens that zone's detail by its id; requireContext throws if the
        // fragment is no longer attached when the click arrives.
        dataSet.registerDVRelation(RecommentCircleVO2.Impl::class.java, RecommentCircleVHCreator(object : RecommentCircleItemItemInteract {
            override fun onItemClick(vo: RecommentCircleItemVO2) = ZoneDetailActivity.launch(requireContext(), vo.id)
        }))
        // The entry's two halves open the flash-sale list and the self-run goods list; neither
        // handler reads the spike item passed in.
        dataSet.registerDVRelation(MallSelfSpikeVO2.Impl::class.java, MallSelfSpikeVHCreator(object : MallSelfSpikeItemInteract() {
            override fun onSecKillItemClick(spike: MallSelfSpikeVO2) = SecKillListActivity.newInstance(requireContext())
            override fun onSelfItemClick(spike: MallSelfSpikeVO2) = SelfMallListActivity.newInstance(requireContext())
        }, true))
    }

    override val lifecycleOwner: androidx.lifecycle.LifecycleOwner get() = this
    override val loadMoreSupport: LoadMoreSupport? get() = loadMore
    override val ptr: SwipeRefreshLayout? get() = refreshLayout
    override fun getRvContent(): RecyclerView? = rv
}
