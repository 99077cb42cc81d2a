/*
 * Keeps the chosen conditions in one MotorFilterDto and drives two kinds of list from it: four
 * horizontal chip rows (price, type, state, order) and the paged list of matching models. Every
 * change of conditions or order goes through fetchMotorList, which restarts at page 1, rebuilds
 * the chips, saves non-empty conditions to the pick history and loads. load cancels any request in
 * flight, then replaces or appends models by the page it asked for and reports the total.
 * bindMotorRv and bindTopRv must run first, since they wire the data sets to their lists.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pickhis.PickConditionHistoryStore
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 条件选机: the quick rows (price, type, state, order) and the matching models, page by page.
 * Each load with conditions is kept in the pick history.
 */
class CarportPickPresenter(view: CarportPickContract.View) : BasePresenter<CarportPickContract.View>(view) {
    private val filterDto = MotorFilterDto()
    private val motorSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * One data set per quick row, in the order price, type, state, order; bindTopRv and
     * refreshTops both rely on that index order.
     */
    private val topSets = List(4) { PandoraRealRvDataSet<DataSet.Data>(Pandora.real()) }
    /**
     * The one load in flight. It is disposed before the next starts, so a late reply for old
     * conditions can't overwrite the list.
     */
    private var request: Disposable? = null

    /**
     * Five ranges whose ends meet; the first has no lower value and the last no upper one, and
     * each of those is passed as null.
     */
    private val prices = listOf(null to 20000, 20000 to 50000, 50000 to 70000, 70000 to 90000, 90000 to null)
        .map { RangeCondition.price(RangeCondition.rangeKey(RangeCondition.Prefix.PRICE, it.first, it.second), it.first, it.second) }
    /**
     * Empty type ids are dropped before toInt parses the rest.
     */
    private val types = CarType.Helper.types.filter { it.isNotEmpty() }.map { IdCondition.goodType(it.toInt(), CarType.Helper.transferName(it)) }
    private val states = listOf(IdCondition.status(1, "在售"), IdCondition.status(2, "即将上市"), IdCondition.status(3, "停售及其他"))
    /**
     * Pairs of order value and label. refreshTops treats a null orderBy as 0, so the first chip is
     * lit when no order was set.
     */
    private val orders = listOf(0 to "默认排序", 5 to "热度高", 2 to "价格高", 1 to "价格低")

    fun getMotorFilterDto(): MotorFilterDto = filterDto

    /** Takes these conditions (null: none) and loads again. */
    fun resetConditions(conditions: ArrayList<BaseCondition>?) {
        filterDto.reset(conditions)
        fetchMotorList()
    }

    fun fetchMotorList() {
        // Every new query starts over at the first page, and load takes page 1 as the cue to
        // replace the list rather than append to it.
        filterDto.page = 1
        refreshTops()
        if (filterDto.conditions.isNotEmpty()) PickConditionHistoryStore.save(view.attachedContext, filterDto.conditions)
        load()
    }

    private fun load() {
        request?.dispose()
        // Captured now because load more increments filterDto.page; the callbacks compare this
        // copy, not the live value.
        val page = filterDto.page
        request = CarportApi.Factory.getApi().queryMotorsByConditions(filterDto.toParams())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onSuccess(data: List<MotorInfoVoImpl>?, ext: JsonElement?) {
                    val list = data.orEmpty()
                    view?.dismissStateView()
                    // The total is read from the response's extra JSON. A missing or non-numeric
                    // total gives null, which the view takes as unknown.
                    view?.displayFilterCnt(runCatching { ext?.asJsonObject?.get("total")?.asInt }.getOrNull())
                    // Clearing and adding happen in one transaction and are then notified once, so
                    // the list redraws a single time per page.
                    motorSet.startTransaction()
                    if (page == 1) motorSet.clearAllData()
                    motorSet.addAll(list)
                    motorSet.endTransactionSilently()
                    motorSet.notifyChanged()
                    if (page == 1 && list.isEmpty()) view?.showEmptyView()
                    view?.mLoadMore?.let { LoadMoreSupport.loadFinish(it, list, filterDto.rows) }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failed first page replaces the screen with an error whose retry starts
                    // over. A failed later page shows an error only in the footer, and its retry
                    // reloads that same page.
                    if (page == 1) view?.showErrorView { fetchMotorList() } else view?.mLoadMore?.showError { load() }
                }
            })
        request?.let { addDisposable(it) }
    }

    fun bindMotorRv(rv: RecyclerView?) {
        rv ?: return
        motorSet.registerDVRelation(MotorInfoVoImpl::class.java, MotorInfoBarVH.Creator3(object : MotorInfoBarVH.ItemInteract {
            override fun navigate2Detail(vo: com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo?, adapterPosition: Int) {
                vo?.let { MotorDetailRoute.start(rv.context, it.goodId.toString()) }
            }
        }))
        rv.layoutManager = LinearLayoutManager(rv.context)
        // Wrapped in a header/footer adapter so load more can show its footer; notifications must
        // therefore go to this outer adapter.
        val loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(RvAdapter2(motorSet)))
        loadMore.setOnLoadMoreListener {
            // Advances the page before loading. A failed page is not rolled back, so its retry
            // asks for the same page number.
            filterDto.page++
            load()
        }
        Pandora.bind2RecyclerViewAdapter(motorSet.realDataSet, loadMore.adapter)
        rv.adapter = loadMore.adapter
        view.mLoadMore = loadMore
    }

    /** The quick rows: price, type, state (conditions) and order. */
    fun bindTopRv(priceRv: RecyclerView?, typeRv: RecyclerView?, levelRv: RecyclerView?, sortRv: RecyclerView?) {
        listOf(priceRv, typeRv, levelRv, sortRv).forEachIndexed { i, rv ->
            rv ?: return@forEachIndexed
            val set = topSets[i]
            set.registerDVRelation(OptionVO::class.java, OptionVH.Creator())
            val adapter = RvAdapter2(set)
            Pandora.bind2RecyclerViewAdapter(set.realDataSet, adapter)
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.adapter = adapter
        }
        refreshTops()
    }

    private fun refreshTops() {
        val rows = listOf(prices, types, states)
        rows.forEachIndexed { i, options ->
            topSets[i].setData(options.map { c -> OptionVO(c.displayText, filterDto.hasCondition(c)) { toggle(c) } })
        }
        topSets[3].setData(orders.map { (order, text) ->
            OptionVO(text, (filterDto.orderBy ?: 0) == order) { filterDto.orderBy = order; fetchMotorList() }
        })
        topSets.forEach { it.notifyChanged() }
        // Counts conditions outside type (0), price (2) and status (7), the groups that have a
        // quick row; for example, one brand plus one price gives 1.
        view?.displayFilterCntInfo(filterDto.conditions.count { it.groupIndex !in listOf(0, 2, 7) })
    }

    private fun toggle(c: BaseCondition) {
        // A tap toggles the chip: an equal condition is removed, otherwise this one is added, and
        // either way the list restarts at page 1.
        if (filterDto.hasCondition(c)) filterDto.removeCondition(c) else filterDto.addCondition(c)
        fetchMotorList()
    }

    /** A chip of a quick row. */
    class OptionVO(val text: String, val on: Boolean, val onClick: () -> Unit) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class OptionVH(itemView: View) : AbsViewHolder2<OptionVO>(itemView) {
        override fun setData(data: OptionVO) {
            (itemView as TextView).text = data.text
            itemView.isSelected = data.on
            itemView.setOnClickListener { data.onClick() }
        }

        class Creator : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = OptionVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_filter_option, parent, false))
        }
    }
}
