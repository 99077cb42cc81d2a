/*
 * Lists moment results for a search key. Ad rows from displayStationAD sit above the result rows
 * in one combined data set, with a load-more footer below. doRefreshSearch resets the page and the
 * score cursor, then doSearch passes them to the presenter's fetchEssayList. displayDataList adds
 * each page and advances page only when items came, and displayEssayList ends paging when every
 * returned list is empty. displayErrorView picks a full-tab error or a footer error, depending on
 * whether a page has loaded.
 */
package com.ralrarix.motorfans.search.tab.moment

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchTextVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/** The moment tab of the search page: sort tabs, station ads, then the moments page by page. */
class SearchTabMomentFragment : CommonSearchFragment(), View {
    private var presenter: MomentListPresenter? = null
    private var adPresenter: AdListPresenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * The adapter's data; initView adds the ad section and then the result section.
     */
    private val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val adSet = Pandora.real<DataSet.Data>()
    private val listSet = Pandora.real<DataSet.Data>()
    /**
     * Next page to request; stays 1 until a page with items arrives.
     */
    private var page = 1
    /**
     * Set by setLastScore and sent with every fetch; emptied on refresh.
     */
    private var lastScore = ""

    override fun setContentViewId(): Int = R.layout.app_fragment_search_tab

    override fun initView() {
        // Created first so the sort tab list can be handed to it.
        initPresenter()
        val root = rootView
        root.requireViewById<RecyclerView>(R.id.sortTabRv).let {
            it.visibility = android.view.View.VISIBLE
            presenter?.initTabRecycler(it)
        }
        // Ad section first, so ads always head the list.
        dataSet.addSub(adSet)
        dataSet.addSub(listSet)
        DiscoveryFeedDvPresenter(requireContext(), 7, BuryPointContextWrapper.createDefault(), childFragmentManager).bindDVRelation(dataSet)
        // Gives the ad rows built in displayStationAD their view holder creator.
        dataSet.registerDVRelation(SearchAllStationsVO2.Impl::class.java, AllSearchTextVHCreator())
        val rv = root.requireViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        loadMoreSupport = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        // The RecyclerView uses the footer-wrapped adapter from LoadMoreSupport.
        rv.adapter = loadMoreSupport?.adapter
        adPresenter = AdListPresenter("199", this)
    }

    override fun initData() {}

    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener { doSearch() }
    }

    override fun initPresenter() {
        if (presenter == null) presenter = MomentListPresenter(this, ISearchType.MOMENT)
    }

    override fun doRefreshSearch(searchKey: String, resultSum: Int?) {
        this.searchKey = searchKey
        // Reset before doSearch, so the request is for page 1 with an empty score.
        page = 1
        lastScore = ""
        loadMoreSupport?.reset()
        adSet.clearAllData()
        // Old ads and results are dropped, so they never mix with the new key's results.
        listSet.clearAllData()
        if (presenter != null) showLoadingView()
        doSearch()
    }

    override fun doSearch() {
        presenter?.fetchEssayList(searchKey, page, lastScore)
    }

    override fun motorLifeOwner(): LifecycleOwner = this

    override fun getAdPresenter(): AdListPresenter = adPresenter!!

    override fun displayDataList(dataList: List<DataSet.Data>) {
        dismissStateView()
        listSet.startTransaction()
        // On page 1 the new items replace the list.
        if (page == 1) listSet.clearAllData()
        listSet.addAll(dataList)
        listSet.endTransaction()
        // E.g. page 1 with 20 items makes page 2; an empty page leaves page as is, so the next
        // load repeats it.
        if (dataList.isNotEmpty()) page++
        loadMoreSupport?.endLoadMore()
        if (listSet.dataCount == 0) showEmptyView()
    }

    override fun displayEssayList(essayList: List<SearchEssayResultDto>) {
        // Also true when essayList is empty: nothing listed means the empty view, otherwise
        // load-more is told there is no more.
        if (essayList.all { it.list.isEmpty() }) {
            dismissStateView()
            if (listSet.dataCount == 0) showEmptyView() else loadMoreSupport?.setNoMore()
        }
    }

    override fun displayErrorView() {
        // Before the first page, a full-tab error retries the whole search; after it, the footer
        // error retries just this page.
        if (page == 1) showErrorView { doRefreshSearch(searchKey, null) } else loadMoreSupport?.showError { doSearch() }
    }

    override fun tabChanged() {
        // A sort tab change restarts the same key from page 1.
        doRefreshSearch(searchKey, null)
    }

    override fun displayStationAD(adList: List<AdInfoBean>) {
        // Replaces all ad rows with the given ads, in their order.
        adSet.setData(adList.map { SearchAllStationsVO2.Impl(it) })
    }

    override fun setLastScore(lastScore: String) {
        this.lastScore = lastScore
    }

    override fun onDestroy() {
        // The presenter is released before the fragment tears down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun newInstance(searchKey: String): SearchTabMomentFragment = SearchTabMomentFragment().apply {
            // The arguments hold the key, the moment search type and the tab title.
            arguments = args(searchKey, ISearchType.MOMENT, "动态")
        }
    }
}
