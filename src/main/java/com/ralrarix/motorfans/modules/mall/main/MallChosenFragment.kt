/*
 * Shows the goods of one chosen tab in a two-column staggered grid, loading 20 per page from
 * getNavMallList with load more. newInstance stores the tab id in the arguments. initView wires
 * the data set, adapter and load-more, and initData starts the first load. page is shared state:
 * it starts at 1, the first page's success clears the list, and haveNextPage moves it on.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.os.Bundle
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
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.LoadMoreSupport
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The goods of one 精选 tab of the mall's all-navigation tab, page by page.
 */
class MallChosenFragment : BaseMallFragment() {
    companion object {
        private const val EXTRA_CHOOSE_ID = "extra_choose_id"

        fun newInstance(chooseId: String?) = MallChosenFragment().apply {
            // A null id is stored as null, and load then sends "-1" in its place.
            arguments = Bundle().apply { putString(EXTRA_CHOOSE_ID, chooseId) }
        }
    }

    /**
     * The adapter is bound to this set's real data set, so adds and clears show in the grid.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposables = CompositeDisposable()
    private lateinit var loadMore: LoadMoreSupport
    private var page = 1

    override fun setContentViewId() = R.layout.fragment_mall_basic

    override fun initView() {
        val rv = rootView.findViewById<RecyclerView>(R.id.vMallBasicRV)
        // Every MallMainItemVO2.Impl row uses this creator, whose click opens the goods detail
        // from the item's source type and id.
        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) = MallDetailStarter(vo.item.sourceType, vo.item.id).start(requireContext())
        }))
        rv!!.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(RvAdapter2(dataSet))
        // The load-more wrapper's adapter, not the bare RvAdapter2, is bound and set on the grid,
        // so the footer states show below the goods.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, loadMore.adapter)
        rv!!.adapter = loadMore.adapter
        loadMore.setOnLoadMoreListener { load() }
    }

    override fun initData() = load()

    private fun load() {
        // navigationId is always "-1"; only chooseId and page vary. Example: after haveNextPage
        // has run twice, page is 3 and the request sends "3".
        val params = mapOf("navigationId" to "-1", "chooseId" to (arguments?.getString(EXTRA_CHOOSE_ID) ?: "-1"),
            "page" to page.toString(), "limit" to "20")
        disposables.add(MallApi.Factory.getApi().getNavMallList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                override fun onSuccess(data: List<MallItemEntity>?) {
                    // Only page 1 replaces the list; every later page appends.
                    if (page == 1) dataSet.clearAllData()
                    data?.let { list -> dataSet.addAll(list.map { MallMainItemVO2.Impl(it) }) }
                }

                override fun haveNextPage(haveNextPage: Boolean) {
                    // page moves only in this callback. onFailure leaves it alone, so its retry
                    // asks for the same page.
                    page++
                    if (haveNextPage) loadMore.endLoadMore() else loadMore.setNoMore()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // There is no page == 1 branch here, so even a failed first page shows its
                    // retry in the load-more footer.
                    loadMore.showError { load() }
                }
            }))
    }

    override fun onDestroy() {
        // Disposing before the super call keeps pending responses from touching the data set or
        // loadMore after destroy.
        disposables.dispose()
        super.onDestroy()
    }
}
