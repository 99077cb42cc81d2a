/*
 * Lists the models matching a key, a page at a time, as plain text rows. doRefreshSearch resets
 * the page number, the lastScore cursor, the footer and the rows, then doSearch asks
 * CommonPresenter for the page. The presenter answers through displaySearchResults,
 * displayErrorView or setNoMoreLoc. Each successful page stores the last item's lastScore and
 * advances page, and both go into the next request.
 */
package com.ralrarix.motorfans.search.tab.car

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.search.entity.SearchEntityDTO
import com.ralrarix.motorfans.search.tab.CommonContact
import com.ralrarix.motorfans.search.tab.CommonPresenter
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchTextVHCreator
import com.ralrarix.motorfans.view.FollowStatusView
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** The model tab of the search page: the models matching the key, a page at a time. */
class SearchTabCarFragment : CommonSearchFragment(), CommonContact.View {
    /**
     * Wraps the stripped title so the shared text row creator can show it; no click handler is
     * given.
     */
    private class ModelRow(val text: CharSequence) : AllSearchText {
        override fun displayText() = text
    }

    private var presenter: CommonPresenter? = null
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var loadMore: LoadMoreSupport? = null
    /**
     * The next page to request. It stays 1 until the first page arrives, which is how the display
     * and error paths tell a first load from a later one.
     */
    private var page = 1
    /**
     * The lastScore of the last row received, sent with the next page request; empty for the first
     * page.
     */
    private var lastScore = ""

    override fun setContentViewId(): Int = R.layout.app_fragment_search_tab

    override fun initView() {
        initPresenter()
        dataSet.registerDVRelation(ModelRow::class.java, AllSearchTextVHCreator())
        val rv = rootView.requireViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        rv.adapter = loadMore?.adapter
    }

    override fun initData() {}

    override fun initListener() {
        // Reaching the footer requests the current page, which displaySearchResults has already
        // advanced.
        loadMore?.setOnLoadMoreListener { doSearch() }
    }

    override fun initPresenter() {
        if (presenter == null) presenter = CommonPresenter(this, ISearchType.CAR)
    }

    override fun doRefreshSearch(searchKey: String, resultSum: Int?) {
        this.searchKey = searchKey
        page = 1
        lastScore = ""
        loadMore?.reset()
        dataSet.clearAllData()
        // presenter is null only before initView, when there is no view to show loading in.
        if (presenter != null) showLoadingView()
        doSearch()
    }

    override fun doSearch() {
        presenter?.fetchSearchResults(searchKey, page, lastScore, "")
    }

    /** The presenter's "no more pages" for this tab. */
    fun setNoMoreLoc() {
        loadMore?.setNoMore()
    }

    override fun displaySearchResults(searchEntityDTOs: List<SearchEntityDTO>) {
        dismissStateView()
        val items = searchEntityDTOs.flatMap { it.list }
        if (items.isEmpty()) {
            // An empty first page clears the rows and shows the empty view; an empty later page
            // ends paging.
            if (page == 1) { dataSet.clearAllData(); showEmptyView() } else loadMore?.setNoMore()
            return
        }
        // For example, a first page whose last item has lastScore s makes the next request page 2
        // with s; a null lastScore sends empty.
        lastScore = items.last().lastScore ?: ""
        dataSet.startTransaction()
        if (page == 1) dataSet.clearAllData()
        // em labels are removed from each title, and a null title becomes an empty row.
        items.forEach { dataSet.add(ModelRow(SearchUtil.removeEmLabel(it.title ?: ""))) }
        dataSet.endTransaction()
        loadMore?.endLoadMore()
        page++
    }

    /**
     * Dealer results take the same path as model results.
     */
    override fun displaySearchAgencyResults(searchEntityDTOs: List<SearchEntityDTO>) = displaySearchResults(searchEntityDTOs)

    override fun displayErrorView() {
        // A failure before any page arrived retries the whole search; a later one retries the same
        // page from the footer.
        if (page == 1) showErrorView { doRefreshSearch(searchKey, null) } else loadMore?.showError { doSearch() }
    }

    override fun updateUserFollow(targetUid: String) {}
    override fun updateUserUnFollow(targetUid: String) {}
    override fun showFollow(followStatusView: FollowStatusView) {}
    override fun showUnFollow(followStatusView: FollowStatusView) {}

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun newInstance(searchKey: String) = SearchTabCarFragment().apply { arguments = args(searchKey, ISearchType.CAR, "机型") }
    }
}
