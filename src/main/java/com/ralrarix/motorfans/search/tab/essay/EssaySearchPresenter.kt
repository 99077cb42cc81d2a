/*
 * Drives one essay search tab: it keeps the selected sort type, fills a horizontal sort tab strip
 * and loads results with cursor paging. A first-page fetch asks for station ads first, and their
 * subscriber then starts queryEssayList; later pages call queryEssayList directly. Each list
 * request sends the keyword, page, cursor and currentSortType, and the wash step writes the next
 * cursor back to the view. Requests are tracked with addDisposable.
 */
package com.ralrarix.motorfans.search.tab.essay

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.PagingResultData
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
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVHCreator
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.search.tab.ISearchType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Presenter of the essay search tab, with its sort tabs and station ads.
 */
class EssaySearchPresenter(view: View, @ISearchType private val searchType: String) : BasePresenter<View>(view), Presenter {
    private val comprehensiveTabName = "综合"
    private val comprehensiveTabId = "1"
    private val latestTabName = "最新发布"
    private val latestTabId = "2"
    /**
     * Holds a tab id, not a label. It is sent as sortType and changed by tab clicks, so a new sort
     * only affects requests made after the click.
     */
    var currentSortType = comprehensiveTabId
    /**
     * Despite its name, in the shown code this set holds only the two sort tab items added by
     * initTabRecycler, and it feeds the tab strip adapter.
     */
    val essayDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    fun getType(): String {
        return searchType
    }

    /**
     * The callback may get null instead of a flowable. In that case the elvis branch loads the
     * essay list at once, so the list is requested with or without ads. Otherwise
     * StationAdSubscriber starts the list after the ads arrive or fail.
     */
    private fun queryAllStationADData(key: String, page: Int, lastScore: String, lastId: String) {
        val params = listOf(Pair("searchKeyword", key))
        AdListPresenter.getAdFlowAsync("199", null, null, params, view.motorLifeOwner().lifecycleScope) {
            it?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(StationAdSubscriber(this,key,page,lastScore,lastId))
                    ?.run(::addDisposable)
                ?: queryEssayList(key,page,lastScore,lastId)
        }

    }

    /**
     * Only the item at index is marked selected. An index outside 0 until dataCount leaves no tab
     * selected. The cast holds only while every item is a tab VO. The flags change inside a
     * silently closed transaction, followed by one notifyChanged.
     */
    private fun setSelectedTab(index: Int) {
        val pds = essayDataSet
        pds.startTransaction()
        val count = pds.dataCount
        for (i in 0 until count) {
            val tag = pds.getDataByIndex(i) as MallChosenCategoryVO2
            tag.isSelected = i == index
        }
        pds.endTransactionSilently()
        pds.notifyChanged()
    }

    /**
     * Blank keys do nothing. Page 1 counts as a fresh search: disposeAllApiRequestAndReset runs
     * first, then the ad request, which leads to the list. Any other page goes straight to the
     * list.
     */
    override fun fetchEssayList(key: String, page: Int, lastScore: String, lastId: String) {
        if (TextUtils.isEmpty(key)) {
            return
        }

        if (page == 1) {
            disposeAllApiRequestAndReset()
            queryAllStationADData(key, page, lastScore, lastId)
        } else {
            queryEssayList(key, page, lastScore, lastId)
        }
    }

    /**
     * Any id other than the two known ones maps to the fallback label.
     */
    val currentTabName: String
        get() {
            return when(currentSortType){
                comprehensiveTabId -> comprehensiveTabName
                latestTabId -> latestTabName
                else -> "未知"
            }
        }

    /**
     * Registers the tab item creator, binds a horizontal adapter, then adds the two sort tabs with
     * the first selected, matching the initial currentSortType. Calling it again adds both tabs a
     * second time.
     */
    fun initTabRecycler(recycler: RecyclerView) {
        val mine = essayDataSet
        mine.registerDVRelation(
                MallChosenCategoryVO2.Impl::class.java,
                MallChosenCategoryVHCreator(
                        interact = object : MallChosenCategoryItemInteract {
                            // Selection and currentSortType change before tabChanged, so any
                            // request the view makes from that callback already sends the new
                            // sortType.
                            override fun onItemClick(pos: Int, tag: MallChosenCategoryVO2) {
                                setSelectedTab(pos)
                                val currentCategory = tag.category
                                currentSortType = currentCategory.categoryId
                                view?.tabChanged()
                            }
                        }
                )
        )
        // Set Tab Adapter
        val adapter = RvAdapter2(mine)
        Pandora.bind2RecyclerViewAdapter(mine.dataSet, adapter)
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
        val pds = essayDataSet
        pds.startTransaction()
        var category = ChosenTabEntity()
        category.categoryId = comprehensiveTabId
        category.categoryName = comprehensiveTabName
        val vo = MallChosenCategoryVO2.Impl(category)
        vo.isSelected = true
        pds.add(vo)
        category = ChosenTabEntity()
        category.categoryId = latestTabId
        category.categoryName = latestTabName
        pds.add(MallChosenCategoryVO2.Impl(category))
        pds.endTransactionSilently()
        pds.notifyChanged()
    }

    fun queryEssayList(key: String, page: Int, lastScore: String, lastId: String) {
        if (TextUtils.isEmpty(key)) {
            return
        }

        val statisticsSearch = mutableListOf(Pair("searchKeyword", key))

        val params = HashMap<String, String>()
        params["type"] = searchType
        params["key"] = key
        val userInfo = IUserInfoHolder.userInfo
        // The author id is sent only for a uid above zero. The page is sent only when positive.
        if (userInfo.uid > 0) {
            params["autherid"] = userInfo.uid.toString()
        }
        if (page > 0) {
            params["page"] = page.toString()
        }
        params["lastScore"] = lastScore
        params["lastId"] = lastId
        params["limit"] = "20"
        params["sortType"] = currentSortType

        val disposable = view.adPresenter?.loadDataExtra(
                CommonApi.Factory.getInstance().fetchEssayList(params),
                object : AdNextPageRetrofitSubscriber<List<SearchEssayResultDto>>() {
                    // When the extra JSON reports no more pages, the view gets displayEssayList
                    // with an empty list.
                    override fun onSuccess(t: List<SearchEssayResultDto>?, listPagePositionAdItems: JsonElement?) {
                        super.onSuccess(t, listPagePositionAdItems)
                        if(!PagingResultData.parseHasMore(listPagePositionAdItems)) view?.displayEssayList(emptyList())
                    }

                    // Flattens every DTO into one list and drops entries whose
                    // indexFollowItemVoRule is null. The cursor comes from the last item of the
                    // last DTO: with DTOs [A(x,y), B(z)], the view gets z's lastScore and id. If
                    // the last DTO's list is empty, the cursor stays unchanged even when earlier
                    // DTOs had items.
                    override fun onWashData(t: List<SearchEssayResultDto>): MutableList<DataSet.Data>? {
                        val searchEssayListEntityList: List<SearchEssayResultDto> = t
                        val dataList: MutableList<DataSet.Data> = ArrayList()
                        for (dto in searchEssayListEntityList) {
                            val list = dto.list.mapNotNull { it.indexFollowItemVoRule }
                            //加入
                            dataList.addAll(
                                    list.toMutableList()
                            )
                        }

                        if (searchEssayListEntityList.isNotEmpty() && searchEssayListEntityList[searchEssayListEntityList.size - 1].list.isNotEmpty()) {
                            view.setLastScore(searchEssayListEntityList[searchEssayListEntityList.size - 1].list.last().lastScore)
                            view.setLastId(searchEssayListEntityList[searchEssayListEntityList.size - 1].list.last().id.toString())
                        }
                        return dataList
                    }

                    override fun onSuccess(data: List<SearchEssayResultDto>) {
                        super.onSuccess(data)
                        view?.displayEssayList(data)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view?.displayErrorView()
                    }

                    // Forwards the washed items to displayDataList, then runs the same
                    // no-more-pages check on listPageExtra.
                    override fun dataWashFinished(dataList: MutableList<DataSet.Data>, content: List<SearchEssayResultDto>?, listPagePositionAdItems: List<AdInfoBean>?, listPageExtra: JsonElement?) {
                        view.displayDataList(dataList)
                        if(!PagingResultData.parseHasMore(listPageExtra)) view?.displayEssayList(emptyList())
                    }

                },
                page,
                null,
                null,
                null,
                statisticsSearch
        )
        addDisposable(disposable)

    }

    /**
     * Null input sends nothing. essayId is added when the id's text is non-empty. For an ad,
     * advertId is added, plus an acType chosen by whether it carries an essayVO. Only that
     * essay-ad case also sends the author id.
     */
    override fun updateUnLikeDate(tInfo: IndexDTO?) {
        if (tInfo == null) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        if (tInfo != null && tInfo.id.toString().isNotEmpty()) {
            params["essayId"] = tInfo.id.toString()
        }
        if (tInfo != null && tInfo.adInfoBean != null) {
            params["advertId"] = tInfo.adInfoBean!!.id
            if (tInfo.adInfoBean!!.essayVO != null) {    // 资讯广告
                params["acType"] = "9"
                params["authorId"] = tInfo.userInfo.autherid.toString()
            } else {    // 其它帖子
                params["acType"] = "2"
            }
        }
        val api = IndexApi.Factory.getInstance()
                .updateDisLikeDate(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(UnLikeDateSubscriber())
        // The subscriber returned by subscribeWith is cast so it can be tracked with the
        // presenter's other requests.
        addDisposable(api as Disposable)
    }

}
