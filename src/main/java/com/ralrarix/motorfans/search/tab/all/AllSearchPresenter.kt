/*
 * Loads the all-results tab in two stages. search fetches the mixed result together with the ad
 * lists and hands both to the view. loadArticles then pages through articles, which the dataSet
 * shared with the fragment appends at the bottom. search resets the page and cancels requests
 * still running for an earlier key.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.search.tab.CommonContact
import com.ralrarix.motorfans.search.tab.ISearchType
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

/**
 * The all-results tab: the mixed sections of a key first (with the ads of their client pages), then
 * the matching articles page by page.
 */
class AllSearchPresenter(view: CommonContact.AllSearchView, private val dataSet: AllSearchTabDataSet) : BasePresenter<CommonContact.AllSearchView>(view) {
    /**
     * The next article page to request. search resets it to 1, and it advances only after a
     * successful page.
     */
    var articlePage = 1
        private set

    /** The ads of the sections by client page (articles 193, moments 194, videos 195), as AllSearchTabDataSet reads them. */
    var adMaps: Map<String, List<AdInfoBean>> = emptyMap()
        private set

    fun search(key: String) {
        disposeAllApiRequestAndReset()
        articlePage = 1
        // A uid of 0 or below becomes null, so the parameter is left out.
        val uid = IUserInfoHolder.userInfo.uid.takeIf { it > 0 }?.toString()
        val ads = AD_PAGES.mapNotNull { page -> AdListPresenter.getAdFlow(page)?.map { page to it } }
        // toMap emits once, after every ad flow completes, and an empty map when there are no
        // flows; if two lists share a page, the later one wins.
        val adMap = Flowable.merge(ads).toMap({ it.first }, { it.second }).toFlowable()
        // zipWith waits for both sides, so an ad error fails the whole search. adMaps is set in
        // the zip function before onSuccess, so displaySearchResult can read it.
        addDisposable(AllSearchApi.Factory.getApi().fetchMixResult(key, uid).zipWith(adMap, BiFunction { result, map -> result.also { adMaps = map } })
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SearchResultDto>() {
                    override fun onSuccess(data: SearchResultDto?) {
                        view?.displaySearchResult(data ?: SearchResultDto())
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.displayErrorView()
                    }
                }))
    }

    /** The next page of articles under the sections; an empty page ends the list. */
    fun loadArticles(key: String, shownOnTop: List<com.ralrarix.motorfans.entity.base.IndexDTO>?) {
        val params = hashMapOf("type" to ISearchType.ESSAY, "key" to key, "page" to articlePage.toString(), "limit" to "20")
        addDisposable(CommonApi.Factory.getInstance().fetchEssayAllList(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SearchEssayResultDto>>() {
                    override fun onSuccess(data: List<SearchEssayResultDto>?, ext: JsonElement?) {
                        // Each returned group holds its own list; they are flattened into one
                        // page.
                        val list = data?.flatMap { it.list }?.toMutableList() ?: mutableListOf()
                        dataSet.bindingBottomArticleData(list, shownOnTop, null)
                        // Advances even for an empty page, while a failure leaves it, so a retry
                        // asks again. An empty page or no hasMore sends an empty list; otherwise
                        // one placeholder keeps loading open.
                        articlePage++
                        view?.displaySearchResults(if (list.isEmpty() || !PagingResultData.parseHasMore(ext)) emptyList() else listOf(com.ralrarix.motorfans.search.entity.SearchEntityDTO()))
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.displayErrorView()
                    }
                }))
    }

    companion object {
        private val AD_PAGES = listOf("193", "194", "195")
    }
}
