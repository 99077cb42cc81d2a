/*
 * Drives a screen where the user picks models to compare. It gathers candidate car ids from the
 * local compare-candidate store and, when logged in, up to three recently viewed models, fetches
 * their details, then appends the user's favourites page by page. Three backing lists (defaults,
 * view history, favourites) mirror the item rows of a Pandora data set bound to a RecyclerView.
 * Row changes go inside a startTransaction/endTransactionSilently pair followed by notifyChanged.
 * onCreate starts the chain initHistoryData → queryWatchWithIds → processRefreshOrLoadMoreAction →
 * queryFavWatchList, which passes along a shrinking quota of rows to pre-select.
 */
package com.ralrarix.motorfans.modules.evtol.presenter

import android.util.Pair
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity
import com.ralrarix.motorfans.modules.evtol.EvtolApi
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.evtol.EvtolModelHistory
import com.ralrarix.motorfans.modules.evtol.WatchDataSourceType
import com.ralrarix.motorfans.modules.evtol.WatchHistoryViewType
import com.ralrarix.motorfans.modules.evtol.contract.WatchCompareSelectorContract
import com.ralrarix.motorfans.modules.evtol.utils.WatchModelViewHistoryUtil
import com.ralrarix.motorfans.modules.evtol.view.vovh.WatchSeriesChildrenSelectorItemInteract
import com.ralrarix.motorfans.modules.evtol.view.vovh.WatchSeriesChildrenSelectorItemVHCreator
import com.ralrarix.motorfans.modules.evtol.view.vovh.WatchSeriesChildrenSelectorItemVO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class WatchCompareSelectPresenter(view: WatchCompareSelectorContract.View) :
    BasePresenter<WatchCompareSelectorContract.View>(view),
    WatchCompareSelectorContract.Presenter {

    /**
     * 构建候选模型 CarId 池，缓存/历史候选项
     * String first: carId
     * WatchDataSourceType second: e.g. 默认 DEFAULT，最近浏览 VIEW_HISTORY
     */
    private val candidatePairs = mutableListOf<Pair<String, WatchDataSourceType>>()

    /** Split adapter memory items (Separated from lazy Real rendering dataset) */

    private val defaultItems = mutableListOf<WatchSeriesChildrenSelectorItemVO>()
    /**
     * With defaultItems, these hold item rows by origin. handleRequestLayoutEvent renders them in
     * the order default, view history, favourites, and syncSelection copies a row's selection back
     * into the list named by its sourceType.
     */
    private val viewHistoryItems = mutableListOf<WatchSeriesChildrenSelectorItemVO>()
    private val favItems = mutableListOf<WatchSeriesChildrenSelectorItemVO>()

    /**
     * The next favourites page to request. It is reset to 1 on refresh and incremented after each
     * successful response whose data is non-null.
     */
    private var pageIndex = 1

    /**
     * Kept so onDestroy can unregister the history listener added for logged-in users; it stays
     * null otherwise.
     */
    private var cacheListener: WatchModelViewHistoryUtil.OnCacheChangedListener? = null

    /**
     * Rows shown by the RecyclerView, mixing item VOs with StateViewVO2 state rows; dataCount
     * includes the state rows.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet(Pandora.real())
    }


    /**
     * Row types are registered and the adapter bound before initHistoryData starts adding rows.
     */
    override fun onCreate() {
        setupRecyclerView()
        initHistoryData()
    }

    override fun onDestroy() {
        // Unregisters the history listener so it no longer receives onMounted after destruction.
        cacheListener?.let { WatchModelViewHistoryUtil.getInstance().removeOnCacheChangedListener(it) }
        super.onDestroy()
    }

    /**
     * 中文说明:设置SelectedAll、Action的相关操作。
     */
    override fun processSelectedAllAction() {
        // isAll is read once before the loop, so every item row gets the same value. If 3 of 3
        // rows are selected, all become unselected; if 2 of 3 are, all become selected. Only
        // rendered rows change, not the backing lists.
        val isAll = isAllSelected()
        for (i in 0 until dataSet.dataCount) {
            val data = dataSet.getDataByIndex(i)
            if (data is WatchSeriesChildrenSelectorItemVO.ImplSelectedMode) {
                data.selected = !isAll
            }
        }
        updateEditModeAndSubmit()
    }

    override fun processRefreshOrLoadMoreAction(isRefresh: Boolean, visibleToId: Int) {
        // A refresh restarts favourites paging at page 1; a load-more keeps pageIndex.
        if (isRefresh) pageIndex = 1

        // Logged-out users make no request: paging is closed and only the edit/submit state is
        // refreshed.
        if (!Utility.checkHasLogin()) {
            view.finishLoadMore(false, false)
            updateEditModeAndSubmit()
            return
        }

        queryFavWatchList(visibleToId)
    }

    /**
     * 校验选中数量（2~9款）后进入对比页。
     */
    override fun processSelectSubmitAction() {
        val selectedItems = getSelectedItems()
        // The selection must hold 2 to 9 rows, counted before any id is parsed.
        if (selectedItems.size > 9) {
            CenterToast.showToast("最多可对比9款")
            return
        }
        if (selectedItems.size < 2) {
            CenterToast.showToast("最少选中2款")
            return
        }

        val carIds = ArrayList<Int>()
        for (item in selectedItems) {
            // Ids that do not parse as Int are skipped, so carIds can be shorter than the
            // selection.
            item.bean.carId?.toIntOrNull()?.let { carIds.add(it) }
        }

        MotorLogManager.track(
            "A_WB0033000118",
            Pair("model_id", carIds.joinToString(","))
        )

        MotorsCompareV3Activity.startByIdsForCompare(view.attachedContext, carIds)
    }

    override fun handleAddWatchModelEvent(watchModel: EvtolModelDetail) {
        // Only rendered rows are searched, so a model that is not currently shown goes to
        // addNewWatchModel.
        val existingVO = findItemByCarId(watchModel.carId)

        if (existingVO != null) {
            handleExistingVO(existingVO, watchModel)
        } else {
            addNewWatchModel(watchModel)
        }
    }

    /**
     * 当添加车已经存在的车系时的逻辑处理
     */
    private fun handleExistingVO(existingVO: WatchSeriesChildrenSelectorItemVO, detail: EvtolModelDetail) {
        // A model already shown from view history or favourites is promoted. It is removed from
        // those lists, put first in defaultItems as a selected DEFAULT row, and saved as a compare
        // candidate.
        if (existingVO.sourceType.type != WatchDataSourceType.DEFAULT.type) {
            viewHistoryItems.removeAll { it.bean.carId == existingVO.bean.carId }
            favItems.removeAll { it.bean.carId == existingVO.bean.carId }

            defaultItems.add(0, existingVO)
            existingVO.sourceType = WatchDataSourceType.DEFAULT
            existingVO.selected = true

            // Passing true rebuilds from all three lists, so history and favourite rows stay on
            // screen.
            handleRequestLayoutEvent(true)
            CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(detail.toHistoryPK())
            updateEditModeAndSubmit()
        } else {
            CenterToast.showToast("该款型已添加！")
        }
    }

    /**
     * 当添加车未在展示中的逻辑处理
     */
    private fun addNewWatchModel(detail: EvtolModelDetail) {
        val newVO = WatchSeriesChildrenSelectorItemVO.ImplSelectedMode(detail).apply {
            sourceType = WatchDataSourceType.DEFAULT
            selected = true
        }
        CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(detail.toHistoryPK())

        dataSet.startTransaction()
        // With every list empty, any state row such as the empty-state row is cleared before the
        // new model is shown.
        if (allListsEmpty()) {
            dataSet.clearAllData()
        }
        // The same VO instance goes first in both defaultItems and the data set, so toggling it on
        // screen also changes the backing entry.
        defaultItems.add(0, newVO)
        dataSet.add(0,newVO)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        updateEditModeAndSubmit()
    }

    override fun processDelAction() {
        view.showLoadingDialog()
        // The loading dialog is dismissed in finally, whether deletion succeeds, throws or finds
        // nothing selected.
        view.obtainLifecycleOwner().lifecycleScope.launch {
            try {
                val selected = getSelectedItems()
                if (selected.isNotEmpty()) {
                    withContext(Dispatchers.IO) {
                        val deletedPks = arrayListOf<MotorStyleCompareHistory>()
                        for (item in selected) {
                            // Only selected rows present in defaultItems are removed and deleted
                            // from the candidate store. Selected history or favourite rows stay.
                            val idx = defaultItems.indexOfFirst { it.bean.carId == item.bean.carId }
                            if (idx >= 0) {
                                deletedPks.add(item.bean.toHistoryPK())
                                defaultItems.removeAt(idx)
                            }
                        }
                        CarCompareCandidatesDaoImpl.getInstance().let {
                            it.delete(deletedPks)
                        }
                    }

                    // While defaults remain, the rebuild shows only default rows. Once none
                    // remain, it also shows history and favourites, or the empty-state row if
                    // every list is empty.
                    handleRequestLayoutEvent(defaultItems.isEmpty())
                    updateEditModeAndSubmit()
                }
            } catch (e: Exception) {
                // 失败时仅关闭加载框
            } finally {
                view.dismissLoadingDialog()
            }
        }
    }

    /**
     * 刷新当前展示的内容
     */
    override fun handleRequestLayoutEvent(isFirstPage: Boolean) {
        // Each row is rebuilt as a new ImplSelectedMode copying bean, sourceType and selected.
        // Afterwards rows and backing lists are separate objects, and row toggles reach the lists
        // only through syncSelection.
        dataSet.startTransaction()
        dataSet.clearAllData()

        for (child in defaultItems) {
            val newOld = WatchSeriesChildrenSelectorItemVO.ImplSelectedMode(child.bean).also {
                it.sourceType = child.sourceType
                it.selected = child.selected
            }
            dataSet.add(newOld)
        }
        // Without isFirstPage, history rows, favourite rows and the empty-state row are left out.
        if (isFirstPage){
            for (child in viewHistoryItems) {
                val newOld = WatchSeriesChildrenSelectorItemVO.ImplSelectedMode(child.bean).also {
                    it.sourceType = child.sourceType
                    it.selected = child.selected
                }
                dataSet.add(newOld)
            }

            for (child in favItems) {
                val newOld = WatchSeriesChildrenSelectorItemVO.ImplSelectedMode(child.bean).also {
                    it.sourceType = child.sourceType
                    it.selected = child.selected
                }
                dataSet.add(newOld)
            }

            if (allListsEmpty()) {
                dataSet.add(StateViewVO2.Impl(2))
            }
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }


    private fun queryFavWatchList(visibleToId: Int) {
        // visibleToId is the remaining pre-selection quota. With 1 left, the first new favourite
        // is selected and later ones are not; a zero or negative quota selects none.
        var selectCount = visibleToId
        val showState = pageIndex == 1 && isCompareListsEmpty()
        
        // On page 1 with no default or history rows, state row 4 is appended during the request
        // without clearing first.
        if (showState) {
            dataSet.startTransaction()
            dataSet.add(StateViewVO2.Impl(4))
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

        val queryMap = HashMap<String, String>().apply {
            put("page", pageIndex.toString())
            put("limit", "20")
        }

        addDisposable(
            EvtolApi.Factory.getApi().queryUserFavList(queryMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<EvtolModelDetail>>() {
                    override fun onSuccess(data: List<EvtolModelDetail>?, wrapData: JsonElement?) {
                        super.onSuccess(data, wrapData)

                        // Read before pageIndex is incremented below, so the later checks still
                        // see the requested page.
                        val isFirstPage = pageIndex == 1

                        if (data != null) {
                            dataSet.startTransaction()
                            
                            // Page 1 with no compare rows replaces everything with favourites.
                            // Page 1 with compare rows drops only FAV rows before re-adding them.
                            // Later pages append.
                            if (isFirstPage && isCompareListsEmpty()) {
                                dataSet.clearAllData()
                                favItems.clear()
                            } else if (isFirstPage) {
                                // The cast gives null for state rows, and null differs from the
                                // FAV type, so state rows are kept along with default and history
                                // rows.
                                val kept = (0 until dataSet.dataCount).map { dataSet.getDataByIndex(it) }
                                    .filter { (it as? WatchSeriesChildrenSelectorItemVO)?.sourceType?.type != WatchDataSourceType.FAV.type }
                                dataSet.clearAllData()
                                kept.forEach { dataSet.add(it) }
                                favItems.clear()
                            }

                            if (data.isNotEmpty()) {
                                data.forEach { item ->
                                    val inDefault = defaultItems.any { it.bean.carId == item.carId }
                                    val inHistory = viewHistoryItems.any { it.bean.carId == item.carId }


                                    // Favourites already shown as default or history rows are
                                    // skipped and use no quota.
                                    if (!inDefault && !inHistory) {
                                        val newVO = WatchSeriesChildrenSelectorItemVO.ImplSelectedMode(item).apply {
                                            sourceType = WatchDataSourceType.FAV
                                            selected = selectCount > 0
                                        }
                                        selectCount--
                                        favItems.add(newVO)
                                        dataSet.add(newVO)
                                    }
                                }
                            }
                            if (dataSet.dataCount == 0) {
                                dataSet.add(StateViewVO2.Impl(2))
                            }
                            // Advances whenever data is non-null, even for an empty page.
                            pageIndex++

                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }


                        // On an empty page 1 with no compare rows, when no more pages are
                        // reported, only the empty-state row remains and paging closes. Otherwise
                        // paging follows the parsed hasMore flag.
                        if (isFirstPage && (data == null || data.isEmpty()) && isCompareListsEmpty()) {
                            val hasNext = PagingResultData.parseHasMore(wrapData)
                            if (!hasNext) {
                                showOnlyEmptyRow()

                                view.finishLoadMore(false, false)
                            }
                        } else {
                            val hasNext = PagingResultData.parseHasMore(wrapData)
                            view.finishLoadMore(hasNext, !hasNext)
                        }
                        updateEditModeAndSubmit()
                    }

                    override fun onFailure(t: RetrofitException?) {
                        super.onFailure(t)
                        // Only a page 1 with nothing else shown becomes a retry row, and the retry
                        // repeats this call with the same quota. Loaded rows are otherwise kept.
                        if (pageIndex == 1 && isCompareListsEmpty()) {
                            dataSet.startTransaction()
                            dataSet.clearAllData()
                            dataSet.add(StateViewVO2.Impl(1).also {
                                it.setOnRetryClickListener { queryFavWatchList(visibleToId) }
                            })
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                        view.finishLoadMore(false, false)
                    }
                })
        )
    }

    /** Replaces the list with the empty-state row alone. */
    private fun showOnlyEmptyRow() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.add(StateViewVO2.Impl(2))
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * 按候选池中的 carId 查询款型，按候选顺序展示；前 visibleToId 项默认选中，
     * 剩余的选中名额交给收藏列表。
     */
    private fun queryWatchWithIds(visibleToId: Int) {
        // With no candidates, the empty-state row is shown and favourites still load with the full
        // quota.
        if (candidatePairs.isEmpty()) {
            showOnlyEmptyRow()
            processRefreshOrLoadMoreAction(true, visibleToId)
            return
        }

        // initHistoryData passes 3. Each matched candidate uses one, and the rest goes to
        // favourites.
        var selectCount = visibleToId
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.add(StateViewVO2.Impl(4))
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()

        // All candidate ids are fetched in one page whose limit equals their count.
        val ids = candidatePairs.map { it.first }
        val queryMap = HashMap<String, String>().apply {
            put("page", "1")
            put("limit", ids.size.toString())
            put("ids", ids.joinToString(","))
        }

        addDisposable(
            EvtolApi.Factory.getApi().queryEvtolModel(queryMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<EvtolModelDetail>>() {
                    override fun onSuccess(data: List<EvtolModelDetail>?, wrapData: JsonElement?) {
                        super.onSuccess(data, wrapData)

                        // Each returned model expands through obtainCarList into the entries
                        // matched against candidate ids.
                        data?.takeIf { it.isNotEmpty() }?.let { models ->
                            val details = ArrayList<EvtolModelDetail>()
                            for (model in models) {
                                details.addAll(model.obtainCarList())
                            }

                            dataSet.startTransaction()
                            defaultItems.clear()
                            viewHistoryItems.clear()
                            dataSet.clearAllData()

                            if (details.isNotEmpty()) {
                                // Rows follow candidatePairs order, not response order. With quota
                                // 3 and four matching candidates A–D, A, B and C are selected and
                                // selectCount ends at -1.
                                for (pair in candidatePairs) {
                                    val index = details.indexOfFirst { it.carId == pair.first }
                                    // Candidates without a matching entry are skipped and use no
                                    // quota.
                                    if (index >= 0 && index < details.size) {
                                        val newVO = WatchSeriesChildrenSelectorItemVO.ImplSelectedMode(details[index]).apply {
                                            sourceType = pair.second
                                            selected = selectCount > 0
                                        }
                                        selectCount--
                                        if (pair.second.type == WatchDataSourceType.VIEW_HISTORY.type) {
                                            viewHistoryItems.add(newVO)
                                        } else {
                                            defaultItems.add(newVO)
                                        }
                                        dataSet.add(newVO)
                                    }
                                }
                            }
                            if (dataSet.dataCount <= 0) {
                                dataSet.add(StateViewVO2.Impl(2))
                            }
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                        // A null or empty response leaves the backing lists untouched and shows
                        // only the empty-state row.
                        if (data.isNullOrEmpty()) {
                            showOnlyEmptyRow()
                        }
                        // Favourites load after every success, from page 1, with the leftover
                        // quota, which may be zero or negative.
                        processRefreshOrLoadMoreAction(true, selectCount)
                    }

                    // On failure the list becomes a retry row that reruns this query; favourites
                    // are not requested.
                    override fun onFailure(t: RetrofitException?) {
                        super.onFailure(t)
                        dataSet.startTransaction()
                        dataSet.clearAllData()
                        dataSet.add(StateViewVO2.Impl(1).also {
                            it.setOnRetryClickListener { queryWatchWithIds(visibleToId) }
                        })
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                    }
                })
        )
    }

    /**
     * Counts every row, state rows included. An empty data set counts as all selected, since 0 >=
     * 0.
     */
    override fun isAllSelected(): Boolean = getSelectedItems().size >= dataSet.dataCount

    /**
     * True when only favourites, or nothing, are loaded; this decides whether favourites own page
     * 1.
     */
    private fun isCompareListsEmpty(): Boolean =
        defaultItems.isEmpty() && viewHistoryItems.isEmpty()

    private fun allListsEmpty(): Boolean =
        defaultItems.isEmpty() && viewHistoryItems.isEmpty() && favItems.isEmpty()

    /** Adds the locally cached compare candidates as DEFAULT entries */
    private fun loadCompareCandidates(localCache: List<MotorStyleCompareHistory>) {
        // Each cached entry becomes a DEFAULT pair, with carId as a string, appended in store
        // order without de-duplication.
        if (localCache.isNotEmpty()) candidatePairs.addAll(localCache.map {
            Pair(it.carId.toString(), WatchDataSourceType.DEFAULT)
        })
    }

    /** Adds up to 3 viewed models that are not candidates yet */
    private fun addViewHistory(localHistory: List<EvtolModelHistory>?) {
        // The sequence filters, takes and adds one element at a time, so the filter sees pairs
        // added earlier in this loop. A modelId appearing twice is added once, and at most 3
        // history pairs are added.
        localHistory?.asSequence()
            ?.filter {
                candidatePairs.none { existing -> existing.first == it.modelId }
            }
            ?.take(3)
            ?.forEach {
                candidatePairs.add(Pair(it.modelId, WatchDataSourceType.VIEW_HISTORY))
            }
    }

    /**
     * 未登录：只读取本地对比候选；已登录：等浏览历史加载完成后，再追加浏览历史候选。
     * 之后按候选 carId 查询款型，默认选中前 3 项。
     */
    private fun initHistoryData() {
        // When logged out, only the local candidate store is read, off the main thread, then the
        // query runs with quota 3.
        if (!Utility.checkHasLogin()) {
            view.obtainLifecycleOwner().lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    loadCompareCandidates(CarCompareCandidatesDaoImpl.getInstance().fetchAllCandidates())
                }
                queryWatchWithIds(3)
            }
        } else {
            // When logged in, nothing loads until the history cache reports onMounted; onChanged
            // and onMounting do nothing.
            WatchModelViewHistoryUtil.getInstance()
                .addOnCacheChangedListener(object : WatchModelViewHistoryUtil.OnCacheChangedListener {
                    override fun getViewType(): WatchHistoryViewType = WatchHistoryViewType.SHORT

                    override fun onChanged(list: List<EvtolModelHistory>?) {}

                    // Candidates load before history so that addViewHistory can skip models
                    // already stored as candidates.
                    override fun onMounted(list: List<EvtolModelHistory>?) {
                        view.obtainLifecycleOwner().lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                loadCompareCandidates(CarCompareCandidatesDaoImpl.getInstance().fetchAllCandidates())
                                addViewHistory(list)
                            }
                            queryWatchWithIds(3)
                        }
                    }

                    override fun onMounting() {}
                }.also { cacheListener = it })
        }
    }

    private fun setupRecyclerView() {
        // State rows get MATCH_PARENT and 300 dp as their layout sizes.
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f))
        )

        dataSet.registerDVRelation(
            WatchSeriesChildrenSelectorItemVO.ImplSelectedMode::class.java,
            WatchSeriesChildrenSelectorItemVHCreator(object : WatchSeriesChildrenSelectorItemInteract {
                override fun onItemClick(index: Int, data: WatchSeriesChildrenSelectorItemVO) {
                    // Toggles the row found by index in the underlying data set. Outside edit
                    // mode, syncSelection then copies the state of the callback's data into its
                    // backing list.
                    val item = dataSet.getDataSet().getDataByIndex(index)
                    if (item is WatchSeriesChildrenSelectorItemVO) {
                        item.selected = !item.selected
                    }

                    if (!view.obtainEditMode()) {
                        // Synchronous data with cache adapters
                        syncSelection(data)
                    }
                    updateEditModeAndSubmit()
                }
            })
        )

        view.bindRVAdapter(dataSet)
    }

    /**
     * Only item rows are searched. The first row with an equal carId wins, and a null carId
     * matches a row whose carId is null.
     */
    private fun findItemByCarId(carId: String?): WatchSeriesChildrenSelectorItemVO? {
        val cached = mutableListOf<WatchSeriesChildrenSelectorItemVO>()
        for (index in 0 until dataSet.dataCount) {
            val item = dataSet.getDataByIndex(index)
            if (item is WatchSeriesChildrenSelectorItemVO) cached.add(item)
        }
        return cached.find { it.bean.carId == carId }
    }

    private fun getSelectedItems(): List<WatchSeriesChildrenSelectorItemVO> {
        val list = mutableListOf<WatchSeriesChildrenSelectorItemVO>()
        // Counts selected ImplSelectedMode rows over the underlying data set and skips state rows.
        if (dataSet.dataSet.dataCount > 0) {
            for (i in 0 until dataSet.dataSet.dataCount) {
                (dataSet.dataSet.getDataByIndex(i) as? WatchSeriesChildrenSelectorItemVO.ImplSelectedMode)?.let {
                    if (it.selected) list.add(it)
                }
            }
        }
        return list
    }

    /**
     * 同步Selection相关处理。
     */
    private fun syncSelection(changedItem: WatchSeriesChildrenSelectorItemVO) {
        // Only the list named by sourceType is updated, and every entry in it with the same carId.
        when (changedItem.sourceType.type) {
            WatchDataSourceType.DEFAULT.type -> {
                defaultItems.forEach { if (it.bean.carId == changedItem.bean.carId) it.selected = changedItem.selected }
            }
            WatchDataSourceType.VIEW_HISTORY.type -> {
                viewHistoryItems.forEach { if (it.bean.carId == changedItem.bean.carId) it.selected = changedItem.selected }
            }
            WatchDataSourceType.FAV.type -> {
                favItems.forEach { if (it.bean.carId == changedItem.bean.carId) it.selected = changedItem.selected }
            }
        }
    }

    private fun updateEditModeAndSubmit() {
        val selectedCount = getSelectedItems().size
        // Passes whether default candidates exist, whether anything is selected, and whether the
        // selection covers every row, state rows included.
        view.updateEditMode(
            defaultItems.isNotEmpty(),
            selectedCount > 0,
            selectedCount >= dataSet.dataCount
        )
        view.updateSubmitState(selectedCount)
    }
}
