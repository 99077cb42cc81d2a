/*
 * Shows the all-results tab. Every new key rebuilds the data set, presenter and load-more adapter
 * in mount, runs the mixed search, lays out the sections in displaySearchResult, then keeps asking
 * the presenter for article pages as the list scrolls. The presenter writes into the same
 * AllSearchTabDataSet the adapter is bound to, and exposes the ad map the sections are built with.
 * Post rows carry follow buttons handled by a separate CommonPresenter, whose callbacks update the
 * follow state stored on those rows. A title with more calls onMoreClick, which the search page
 * uses to switch tabs.
 */
package com.ralrarix.motorfans.search.tab.all

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.search.entity.SearchEntityDTO
import com.ralrarix.motorfans.search.tab.CommonContact
import com.ralrarix.motorfans.search.tab.CommonPresenter
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import com.ralrarix.motorfans.search.tab.all.widget.*
import com.ralrarix.motorfans.search.widget.*
import com.ralrarix.motorfans.view.FollowStatusView
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The all-results tab of the search page: brand, models, articles, moments, videos, zones, dealers
 * and reviews matching the key (the ads of their pages put in), then more articles as the list
 * scrolls; a section title with more opens its own tab. The posts' authors are followed from their rows.
 */
class SearchTabAllFragment : CommonSearchFragment(), CommonContact.AllSearchView {
    /**
     * Replaced on each mount, so results of an earlier key never mix with new ones.
     */
    private var dataSet = AllSearchTabDataSet()
    private var presenter: AllSearchPresenter? = null
    private var loadMore: LoadMoreSupport? = null
    private var rv: RecyclerView? = null
    /**
     * The first three articles of the mixed result, passed along with every article page request.
     */
    private var topArticles: List<IndexDTO>? = null
    /** Follows the authors of the posts shown. */
    private val followPresenter by lazy { CommonPresenter(this, ISearchType.ALL) }

    /** Opens another tab of the search page (by its section title). */
    var onMoreClick: ((String) -> Unit)? = null

    override fun setContentViewId(): Int = R.layout.app_fragment_search_tab

    override fun initView() {
        // rv must be set before initPresenter, since mount attaches the adapter to it.
        rv = rootView.requireViewById(R.id.recyclerView)
        rv?.layoutManager = LinearLayoutManager(context)
        initPresenter()
    }

    private fun mount() {
        dataSet = AllSearchTabDataSet()
        // Ends the previous presenter before its replacement is built around the new data set.
        presenter?.onDestroy()
        presenter = AllSearchPresenter(this, dataSet)
        // Binds the post rows' view holders; a follow tap calls follow or unFollow with the author
        // id as a string.
        DiscoveryFeedDvPresenter(requireContext(), 7, BuryPointContextWrapper.createDefault(), childFragmentManager, null) { author, view, follow ->
            if (follow) followPresenter.follow(author.autherid.toString(), view) else followPresenter.unFollow(author.autherid.toString(), view)
        }.bindDVRelation(dataSet)
        // Only a title row with showMore reacts to a tap; the other text rows ignore it.
        val text = AllSearchTextVHCreator { vo -> if (vo is SearchAllTitleVO2 && vo.showMore) onMoreClick?.invoke(vo.title) }
        listOf(SearchAllTitleVO2.Impl::class.java, SearchResultRecommendVO2.Impl::class.java, AllSearchBrandMotorModelVO2.Impl::class.java,
                AllSearchGoodsHotModelVO2.Impl::class.java, AllSearchAgentModelVO2.Impl::class.java, AllSearchGoodsMotorCicleModelVO2.Impl::class.java,
                AllSearchMotorCircleModelVO2.Impl::class.java, AllSearchBottomVO2.Impl::class.java, SearchAllStationsVO2.Impl::class.java,
                SearchAllVehicleModelFilterVO2.Impl::class.java, SearchAllVehicleModelVO2.Impl::class.java, SearchAllVehicleModelNewVO2.Impl::class.java,
                SearchAllGoodsModelMoreVO2.Impl::class.java, ScoreDisplayItemVO2.Impl2::class.java).forEach { dataSet.registerDVRelation(it, text) }
        // Both the row and its ask-price button open the same model page.
        dataSet.registerDVRelation(SearchAllGoodsModelVO2.Impl::class.java, AllSearchGoodModelVHCreator(object : AllSearchGoodModelItemInteract {
            override fun onItemClick(vo: AllSearchGoodModelVO2) = openModel(vo)
            override fun onAskPriceClick(vo: AllSearchGoodModelVO2) = openModel(vo)
        }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // Wraps the adapter so a load-more footer can be shown; the adapter actually set on rv is
        // loadMore's.
        loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        loadMore?.setOnLoadMoreListener { presenter?.loadArticles(searchKey, topArticles) }
        rv?.adapter = loadMore?.adapter
    }

    /** The model's page (the route MotorDetailActivity2 answers). */
    private fun openModel(vo: AllSearchGoodModelVO2) =
            DefaultUriRequest(requireContext(), "/garage/detail/").putExtra("carId", vo.getMotorModel().goodId.toString()).start()

    override fun initData() {}

    override fun initListener() {}

    override fun initPresenter() {
        // Only the first call mounts; later rebuilds happen in doRefreshSearch.
        if (presenter == null) mount()
    }

    override fun doRefreshSearch(searchKey: String, resultSum: Int?) {
        this.searchKey = searchKey
        // Before the view exists the key is only stored, and the base onFirstVisible later calls
        // back here with it.
        if (rv == null) return
        // A fresh mount for every key drops the old rows and the old presenter.
        mount()
        showLoadingView()
        presenter?.search(searchKey)
    }

    override fun displaySearchResult(resultDto: SearchResultDto) {
        dismissStateView()
        dataSet.apply {
            addSubBrand()
            addSubGoodsHot()
            // The goods section is added only when the result has goods.
            if (resultDto.goods != null) addSubGoodsModel()
            addGoodsInfoNew()
            addSubArticleTop()
            addSubMomentList()
            addSubPgcList()
            addSubHoopList()
            addSubGoodHoopVO()
            addSubHomeShopList()
            addSubUsedMotor()
            addSubGoodScore()
            addSubArticleBottom()
            bindMixData(resultDto, searchKey, presenter?.adMaps, "", "", "", null, null)
            // Maps each zone id, as a string, to its status from this result.
            showZoneState(ArrayMap<String, Int>().apply { resultDto.hoopList?.forEach { put(it.id.toString(), it.status) } })
        }
        topArticles = resultDto.essayList?.take(3)
        resultDto.essayList?.let { dataSet.bindingArticleData(it, searchKey, presenter?.adMaps) }
        // An empty result shows the empty view, yet the first article page is still requested
        // below.
        if (dataSet.count == 0) showEmptyView()
        presenter?.loadArticles(searchKey, topArticles)
    }

    override fun displaySearchResultV2(resultDto: SearchResultDto) = displaySearchResult(resultDto)

    /** A page of the articles under the sections came in: empty when there are no more. */
    override fun displaySearchResults(searchEntityDTOs: List<SearchEntityDTO>) {
        // The presenter sends an empty list when paging ends and one placeholder otherwise.
        if (searchEntityDTOs.isEmpty()) loadMore?.setNoMore() else loadMore?.endLoadMore()
    }

    override fun displaySearchAgencyResults(searchEntityDTOs: List<SearchEntityDTO>) {}

    override fun displayErrorView() {
        // With no rows shown, the whole search is retried; otherwise only the failed article page
        // is, from the footer.
        if (dataSet.count == 0) showErrorView { doRefreshSearch(searchKey, null) } else loadMore?.showError { presenter?.loadArticles(searchKey, topArticles) }
    }

    /**
     * 0 and 2 are the values showFollow and showUnFollow pass to FollowStatusView. Every post row
     * by that author keeps the value when drawn again.
     */
    override fun updateUserFollow(targetUid: String) = setFollowType(targetUid, 0)
    override fun updateUserUnFollow(targetUid: String) = setFollowType(targetUid, 2)
    override fun showFollow(followStatusView: FollowStatusView) = followStatusView.setStatus(0)
    override fun showUnFollow(followStatusView: FollowStatusView) = followStatusView.setStatus(2)

    /** Every post of the user shown keeps the new follow state when its row is drawn again. */
    private fun setFollowType(uid: String, followType: Int) {
        (0 until dataSet.dataCount).mapNotNull { (dataSet.getDataByIndex(it) as? FeedEssayVO2)?.getIndexDto()?.userInfo }
                .filter { it.autherid.toString() == uid }.forEach { it.followType = followType }
    }

    override fun onDestroy() {
        // Both presenters end before the fragment does.
        presenter?.onDestroy()
        followPresenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * This tab is index 0, which onMoreClick never selects.
         */
        fun newInstance(searchKey: String) = SearchTabAllFragment().apply { arguments = args(searchKey, ISearchType.ALL, "综合") }
    }
}
