/*
 * Lists a goods item's reviews page by page from MallApi, appending each page to one data set
 * behind a load-more RecyclerView. The page counter picks how feedback is shown. While it is 1,
 * the full-screen StateView shows loading, empty or error; once the first page has succeeded, the
 * load-more support shows end, no-more or a retry instead. initData serves the first load, every
 * load-more and both retries. initView must run before any reply arrives, since the callbacks use
 * the lateinit loadMore.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVO2
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 商品评价: all the reviews of a goods, page by page.
 */
class MallCommentDetailActivity : CommonActivity() {
    companion object {
        private const val EXTRA_GOODS_ID = "extra_goods_id"

        fun newInstance(context: Context?, goodsId: String, energy: String) {
            context?.startActivity(Intent(context, MallCommentDetailActivity::class.java).putExtra(EXTRA_GOODS_ID, goodsId))
        }
    }

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private lateinit var loadMore: LoadMoreSupport
    /**
     * Next page to request, starting at 1. It rises only in haveNextPage, so a failed request
     * keeps its value and its retry asks for the same page again.
     */
    private var page = 1

    override fun setContentViewId() = R.layout.mall_activity_goods_list

    override fun initView() {
        findViewById<TextView>(R.id.vGoodsTitleTV)!!.text = "商品评价"
        stateView = StateView.bind(findViewById(R.id.vGoodsContentFL))
        dataSet.registerDVRelation(MallDetailCommentGoodsItemVO2.Impl::class.java, MallDetailCommentGoodsItemVHCreator(null))
        findViewById<RecyclerView>(R.id.vGoodsRV)!!.apply {
            layoutManager = LinearLayoutManager(context)
            // LoadMoreSupport wraps RvAdapter2, and the wrapping adapter, not RvAdapter2 itself,
            // becomes the list's adapter so the load states can appear in the list.
            loadMore = LoadMoreSupport.attachedTo(this).withAdapter(RvAdapter2(dataSet).also { Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it) })
            adapter = loadMore.adapter
            loadMore.setOnLoadMoreListener { initData(null) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (page == 1) showLoadingView()
        // A missing goods id extra is sent as an empty string rather than failing here.
        MallApi.Factory.getApi().mallGoodsReplyList(mapOf("goodsId" to (intent.getStringExtra(EXTRA_GOODS_ID) ?: ""), "page" to "$page"))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<CommentGoodResultEntity>() {
                override fun onSuccess(data: CommentGoodResultEntity?) {
                    val replies = data?.mallGoodsReplyVOList.orEmpty()
                    if (page == 1) {
                        if (replies.isEmpty()) showEmptyView() else dismissStateView()
                    }
                    // Each reply is wrapped with a flag that is true only for the last reply of
                    // this page; for a page of three replies, only index 2 gets true.
                    dataSet.addAll(replies.mapIndexed { i, it -> MallDetailCommentGoodsItemVO2.Impl(it, i == replies.size - 1) })
                }

                override fun haveNextPage(haveNextPage: Boolean) {
                    page++
                    if (haveNextPage) loadMore.endLoadMore() else loadMore.setNoMore()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (page == 1) showErrorView { initData(null) } else loadMore.showError { initData(null) }
                }
            })
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vGoodsBackIV)!!.setOnClickListener { finish() }
    }

    override fun initPresenter() {}
}
