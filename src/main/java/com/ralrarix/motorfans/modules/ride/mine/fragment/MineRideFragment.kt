/*
 * Shows the riding ranking with three scope tabs and a load-more footer. initView finds the views
 * and creates the presenter. mountDataResource receives the data set, registers the three row
 * types and binds the footer. Choosing a tab reloads page 1 for that scope, and scrolling asks for
 * page + 1. Each page's outcome arrives through onLoadMoreEnd or resetLoadMore.
 */
package com.ralrarix.motorfans.modules.ride.mine.fragment

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The riding-distance ranking: the rider's own place, then the riders by distance, in the whole
 * country, the rider's province or city (from the last fix), as the tabs choose.
 */
class MineRideFragment : AbsViewPagerFragment(), MineRideFragmentContract.View {
    private var presenter: MineRideFragmentPresenter? = null
    private var loadMore: LoadMoreSupport? = null
    private lateinit var list: RecyclerView
    private lateinit var tabs: List<TextView>
    /**
     * tab indexes tabs as 0 country, 1 province, 2 city; page is the last page asked for.
     */
    private var tab = 0
    private var page = 1

    override fun setContentViewId() = R.layout.app_fragment_mine_ride_rank

    override fun initView() {
        list = rootView.requireViewById(R.id.rankList)
        list.layoutManager = LinearLayoutManager(context)
        // The order here fixes the index each tab passes to select.
        tabs = listOf(R.id.tabCountry, R.id.tabProvince, R.id.tabCity).map { rootView.requireViewById<TextView>(it) }
        initPresenter()
    }

    override fun initPresenter() {
        presenter = MineRideFragmentPresenter(this)
    }

    override fun mountDataResource(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(MineRideRankItemVO2.Impl::class.java, MineRideRankItemVO2.Creator())
        dataSet.registerDVRelation(RideRankItemVO2.Impl::class.java, RideRankItemVO2.Creator())
        dataSet.registerDVRelation(NoRideRankVO2.Impl::class.java, NoRideRankVO2.Creator())
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        loadMore = LoadMoreSupport.attachedTo(list).withAdapter(HeaderFooterAdapter(adapter))
        // Reads page when the footer fires, so it asks for the page after the last one requested.
        loadMore?.setOnLoadMoreListener { load(page + 1) }
        list.adapter = loadMore?.adapter
    }

    override fun initData() = select(0)

    override fun initListener() {
        // Tapping the tab already selected does nothing, so the same scope is never reloaded this
        // way.
        tabs.forEachIndexed { i, t -> t.setOnClickListener { if (tab != i) select(i) } }
    }

    private fun select(index: Int) {
        tab = index
        tabs.forEachIndexed { i, t -> t.setTextColor(Color.parseColor(if (i == index) "#FF6A00" else "#333333")) }
        load(1)
    }

    private fun load(page: Int) {
        // Stored before the request, so onLoadMoreEnd judges the first page by it and the next
        // scroll adds one.
        this.page = page
        val location = LocationManager.getInstance().locationCache
        when (tab) {
            0 -> presenter?.getAllRideRank(page)
            // Province and city come from the cached fix; a missing one is sent as an empty
            // string.
            1 -> presenter?.getProvinceRideRank(page, location.province ?: "")
            else -> presenter?.getCityRideRank(page, location.cityName ?: "")
        }
    }

    override fun resetLoadMore() {
        loadMore?.endLoadMore()
    }

    override fun onLoadMoreEnd(hasData: Boolean, noMore: Boolean) {
        // An empty page or the end of the list stops the footer; otherwise it is released for the
        // next page. For example, page 3 with rows and more to come lets a scroll load page 4.
        if (noMore || !hasData) loadMore?.setNoMore(page == 1) else loadMore?.endLoadMore()
    }
}
