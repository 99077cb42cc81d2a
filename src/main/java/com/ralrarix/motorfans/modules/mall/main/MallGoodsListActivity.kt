/*
 * Base for goods-list screens. Subclasses give a title and a filter map, and the class pages
 * through queryMallGoods with them, 20 at a time, into a two-column staggered grid. reload resets
 * page to 1 and shows the loading state. load sends filter() plus page and limit, and on success
 * it clears the list for page 1. page is the shared cursor: haveNextPage moves it on, and a
 * failure shows a full-screen error for page 1 or a footer retry otherwise.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * A screen of mall goods matching filter() (brand, keyword, source...), page by page in a
 * two-column grid; a goods opens its detail.
 */
abstract class MallGoodsListActivity : CommonActivity() {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposables = CompositeDisposable()
    private lateinit var loadMore: LoadMoreSupport
    private var page = 1

    abstract fun screenTitle(): String

    /**
     * Called on every request, so a subclass may return a different map before a reload.
     */
    abstract fun filter(): Map<String, String>

    override fun setContentViewId() = R.layout.mall_activity_goods_list

    override fun initView() {
        findViewById<TextView>(R.id.vGoodsTitleTV)!!.text = screenTitle()
        stateView = StateView.bind(findViewById(R.id.vGoodsContentFL))
        val rv = findViewById<RecyclerView>(R.id.vGoodsRV)
        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) = MallDetailStarter(vo.item.sourceType, vo.item.id).start(this@MallGoodsListActivity)
        }))
        rv!!.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(RvAdapter2(dataSet))
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, loadMore.adapter)
        rv!!.adapter = loadMore.adapter
        loadMore.setOnLoadMoreListener { load() }
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vGoodsBackIV)!!.setOnClickListener { finish() }
    }

    /**
     * The first page goes through reload, so the loading overlay shows until it answers.
     */
    override fun initData(savedInstanceState: Bundle?) = reload()

    override fun initPresenter() {}

    /** Starts again from the first page. */
    fun reload() {
        page = 1
        // The overlay stays until the first page answers: dismissStateView when goods come back,
        // showEmptyView when none do, showErrorView on failure.
        showLoadingView()
        load()
    }

    private fun load() {
        // The right-hand map wins on equal keys. With filter() {brand=5} on the second page, the
        // request is {brand=5, page=2, limit=20}, and any page or limit key in the filter is
        // replaced.
        disposables.add(MallApi.Factory.getApi().queryMallGoods(filter() + mapOf("page" to "$page", "limit" to "20"))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                override fun onSuccess(data: List<MallItemEntity>?) {
                    // Only the first page decides between the empty view and content; an empty
                    // later page just adds nothing.
                    if (page == 1) {
                        dataSet.clearAllData()
                        if (data.isNullOrEmpty()) showEmptyView() else dismissStateView()
                    }
                    data?.let { list -> dataSet.addAll(list.map { MallMainItemVO2.Impl(it) }) }
                }

                override fun haveNextPage(haveNextPage: Boolean) {
                    // page moves only here, so a failed load keeps its number and the retry asks
                    // for the same page.
                    page++
                    if (haveNextPage) loadMore.endLoadMore() else loadMore.setNoMore()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // While page is still 1, nothing has loaded yet, so the whole screen shows an
                    // error whose retry starts over with reload. After that, the loaded goods stay
                    // and only the footer offers the retry.
                    if (page == 1) showErrorView { reload() } else loadMore.showError { load() }
                }
            }))
    }

    override fun onDestroy() {
        // Disposing first keeps pending responses from reaching the data set or the state views
        // after the screen is gone.
        disposables.dispose()
        super.onDestroy()
    }
}
