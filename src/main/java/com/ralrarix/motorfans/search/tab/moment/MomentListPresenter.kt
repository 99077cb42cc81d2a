/*
 * Runs the moment tab of search: a horizontal strip with two sort tabs, and paged essay results
 * mixed with ads. A first-page search cancels earlier requests and fetches station ads for the
 * keyword. StationAdSubscriber shows those ads and then calls queryMomentList, while later pages
 * call it directly. The selected tab's id is stored in sortType and sent with every query. Results
 * pass through view.adPresenter.loadDataExtra, whose subscriber flattens essays into list items,
 * stores the last score for the next page and signals the end of data. Dislike feedback is posted
 * on a separate request.
 */
package com.ralrarix.motorfans.search.tab.moment

import android.text.TextUtils

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVHCreator
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.search.tab.ISearchType

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MomentListPresenter(view: View, @ISearchType val type:String) : BasePresenter<View>(view),
        Presenter{

    /**
     * These ids are the category ids of the two tab items, so a tab click copies one of them into
     * sortType and the server receives it.
     */
    private val comprehensiveTabId = "1"
    private val latestTabId = "2"
    private val comprehensiveTabName = "综合"
    private val latestTabName = "最新发布"

    /**
     * Starts at the comprehensive id, which matches the tab that initTabRecycler marks as
     * selected.
     */
    private var sortType :String = "1"

    /**
     * Holds only the sort tab items, not the search results.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * If the callback gets a null flow, the list is queried with no ads. Otherwise
     * StationAdSubscriber runs the query after the ads arrive or fail. The disposable is
     * registered so that disposeAllApiRequestAndReset can cancel it.
     */
    private fun loadStationAdThenList(key: String, page: Int, lastScore: String) {
        val kv = listOf(Pair("searchKeyword", key))
        AdListPresenter.getAdFlowAsync("199",
                null, null, kv, view.motorLifeOwner().lifecycleScope) {
            if (it != null) {
                it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(StationAdSubscriber(this@MomentListPresenter, key, page, lastScore))
                        .let {
                            addDisposable(it)}
            } else {
                queryMomentList(key, page, lastScore)
            }
        }
    }

    /**
     * The items are changed inside a transaction that ends silently, and then one notifyChanged
     * refreshes the strip. An index outside the range leaves no tab selected. Every item must be a
     * MallChosenCategoryVO2, or the cast fails.
     */
    fun selectTab(index: Int) {
        dataSet.startTransaction()
        for (i in 0 until dataSet.dataCount) {
            (dataSet.getDataByIndex(i) as MallChosenCategoryVO2).setSelected(i == index)
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    override fun fetchEssayList(key: String, page: Int, lastScore: String) {
        // An empty keyword does nothing, so no request is made and the reset is skipped.
        if (TextUtils.isEmpty(key)) return

        // Page 1 means a new search, so pending requests are dropped before the ads and the first
        // page load.
        if (page == 1) {
            disposeAllApiRequestAndReset()
            loadStationAdThenList(key, page, lastScore)
        } else {
            queryMomentList(key, page, lastScore)
        }
    }

    /**
     * Any sortType other than the two tab ids maps to a fallback name.
     */
    fun getCurrentTabName():String{
        return when(sortType){
            comprehensiveTabId -> comprehensiveTabName
            latestTabId -> latestTabName
            else -> "未知"
        }
    }

    fun initTabRecycler(recycler: RecyclerView) {
        dataSet.registerDVRelation(MallChosenCategoryVO2.Impl::class.java, MallChosenCategoryVHCreator(object : MallChosenCategoryItemInteract{
            override fun onItemClick(index: Int, vo: MallChosenCategoryVO2) {
                selectTab(index)
                // sortType is set before tabChanged, so any reload triggered by the view already
                // uses the new sort.
                sortType = vo.category.categoryId
                view?.tabChanged()
            }

        }))

        val adapter = RvAdapter2(dataSet)
        // Binding the data set to the adapter lets notifyChanged on dataSet reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
        // The comprehensive tab is added first at index 0 and starts selected. The latest tab is
        // at index 1. These indexes are what selectTab receives.
        dataSet.startTransaction()
        with(ChosenTabEntity()){
            this.categoryId = comprehensiveTabId
            this.categoryName = comprehensiveTabName
            val vo = MallChosenCategoryVO2.Impl(this).apply {
                this.isSelected = true
            }
            dataSet.add(vo)
        }
        with(ChosenTabEntity()){
            this.categoryId = latestTabId
            this.categoryName = latestTabName
            val vo = MallChosenCategoryVO2.Impl(this)
            dataSet.add(vo)
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * 查询动态列表
     * @param key String 关键字
     * @param page Int 页码
     * @param lastScore String 上一页最后一条的分数
     */
    fun queryMomentList(key: String, page: Int, lastScore: String) {
        if (TextUtils.isEmpty(key)) return
        // These extra arguments go to the ad loader, not to the essay request.
        val arguments:MutableList<Pair<String,String>> = ArrayList()
        var queryParam = HashMap<String, String>()
        queryParam["type"] = type
        queryParam["key"] = key
        arguments.add(Pair("searchKeyword",key))
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        // The author id is sent only for a logged-in user, meaning a positive uid.
        if (userInfo.uid > 0) {
            queryParam["autherid"] = userInfo.uid.toString()
        }
        // The page is sent only when it is positive. lastScore is always sent, even when it is
        // empty.
        if (page > 0) {
            queryParam["page"] = page.toString()
        }
        queryParam["lastScore"] = lastScore
        // Each request asks for at most 20 results.
        queryParam["limit"] = "20"
        queryParam["sortType"] = sortType

        val observable: Flowable<Result<List<SearchEssayResultDto>>> = CommonApi.Factory.instance.get().fetchEssayList(queryParam)

        // The page number is also passed to the ad loader along with the request.
        val disposable = view.adPresenter.loadDataExtra(observable, object : AdNextPageRetrofitSubscriber<List<SearchEssayResultDto>>() {
            override fun onFailure(error: RetrofitException) {
                super.onFailure(error)
                // A failed request shows the error view.
                if (view != null) view.displayErrorView()
            }

            // Each dto's entries are mapped to indexFollowItemVoRule, and null results are
            // dropped. For example, dtos with 3 and 2 entries, one of them null, give 4 items.
            override fun onWashData(dataBeans: List<SearchEssayResultDto>): MutableList<DataSet.Data>? {
                val item2s = mutableListOf<DataSet.Data>()
                dataBeans.forEach {
                    val filteredWithoutAd: MutableList<DataSet.Data> = it.list.mapNotNull { it1 -> it1.indexFollowItemVoRule }.toMutableList()
                    item2s.addAll(filteredWithoutAd)
                }
                // The next page's score comes from the final entry of the last dto. If that dto's
                // list is empty, the score is not updated, even when earlier dtos had entries.
                if (dataBeans.isNotEmpty()){
                    val last = dataBeans[dataBeans.size - 1]
                    if (last.list.isNotEmpty()) { view.setLastScore(last.list.last().lastScore) }
                }
                return item2s
            }

            override fun onSuccess(data: List<SearchEssayResultDto>) {
                super.onSuccess(data)
                // The view receives the raw dtos here, separately from the washed items.
                if (view != null) view.displayEssayList(data)
            }

            override fun dataWashFinished(rawData: List<DataSet.Data>, data: List<SearchEssayResultDto>?, ad: List<AdInfoBean>?, pageInfo: JsonElement?) {
                // The washed items are shown first. An empty essay list is then sent as the end
                // signal.
                view.displayDataList(rawData)
                // The check is against false, so a missing or unparsable pageInfo (null) does not
                // end the paging.
                if (PagingResultData.parseHasMore(pageInfo) == false) {
                    view?.displayEssayList(emptyList())
                }
            }

            override fun onSuccess(data: List<SearchEssayResultDto>?, pageInfo: JsonElement?) {
                super.onSuccess(data, pageInfo)
                // The same end-of-data check runs on the success path that carries pageInfo.
                if (PagingResultData.parseHasMore(pageInfo) == false) {
                    view?.displayEssayList(emptyList())
                }
            }

        }, page, null, null, null, arguments, null, null)

        // Registering the disposable lets a later page-1 search cancel this request.
        addDisposable(disposable)
    }

    /**
     * A null item is ignored. For an ad item, acType is 9 with the author id when the ad carries
     * an essay, and 2 otherwise.
     */
    override fun updateUnLikeDate(worksItemDTO: IndexDTO?) {
        if (worksItemDTO != null) {
            val queryParam = HashMap<String, String>()
            if (worksItemDTO.id.toString().isNotEmpty()) {
                queryParam["essayId"] = worksItemDTO.id.toString()
            }
            if (worksItemDTO.adInfoBean != null) {
                queryParam["advertId"] = worksItemDTO.adInfoBean!!.id
                if (worksItemDTO.adInfoBean!!.essayVO != null) {
                    queryParam["acType"] = "9"
                    queryParam["authorId"] = worksItemDTO.userInfo.autherid.toString()
                } else {
                    queryParam["acType"] = "2"
                }
            }
            // The IO schedulers are applied before subscribing, and UnLikeDateSubscriber shows the
            // confirmation.
            val observable = IndexApi.Factory.instance.updateDisLikeDate(queryParam)
                    .compose(RxSchedulers.applyFlowableIo())
            val disposable = observable.subscribeWith(UnLikeDateSubscriber())
            addDisposable(disposable)
        }
    }
}
