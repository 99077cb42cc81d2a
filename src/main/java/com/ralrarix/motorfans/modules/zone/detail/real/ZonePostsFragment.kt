/*
 * Lists one zone's posts in pages. refresh starts over at page 1, and fetchPage asks for the
 * current page. The subscriber replaces the list for page 1 or appends for later pages, and moves
 * page forward only when the server reports a next page. HomeNearDvPresenter pairs post items with
 * their holders in dataSet, and LoadMoreSupport wraps the adapter to call fetchPage at the bottom.
 * Loading starts on first visibility, and a successful publish restarts it.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.halo.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * A zone's posts, newest first, a page at a time: pull to refresh, more at the bottom, and again
 * from the top once the user has published; a post opens with the zone's id.
 */
class ZonePostsFragment : CommonFragment() {
    private val disposables = CompositeDisposable()
    private val hoopId by lazy { arguments?.getString(ARG_HOOP_ID) ?: "" }
    /**
     * Backs the list; Pandora keeps the adapter in step with it, so the subscriber only changes
     * this data set.
     */
    private val dataSet = PandoraRealRvDataSet(Pandora.real<DataSet.Data>())
    private var rows: HomeNearDvPresenter? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var loadMore: LoadMoreSupport? = null
    /**
     * The next page to ask for; it starts at 1 and only refresh and haveNextPage change it.
     */
    private var page = 1

    override fun setContentViewId(): Int = R.layout.app_fragment_feed_channel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        disposables.dispose()
        rows?.onDestroy()
        super.onDestroy()
    }

    override fun initPresenter() {}

    override fun initView() {
        refreshLayout = rootView.requireViewById(R.id.ptr)
        val rv: RecyclerView = rootView.requireViewById(R.id.rvContent)
        rv.layoutManager = LinearLayoutManager(context)
        // Built with this zone's id and bound to dataSet before the adapter is made.
        rows = HomeNearDvPresenter(requireContext(), 7, BuryPointContextWrapper.createDefault(), childFragmentManager, hoopId)
            .also { it.bindDVRelation(dataSet) }
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // The header/footer wrapper sits between the adapter and the RecyclerView so the load-more
        // footer has a place. The RecyclerView gets the wrapped adapter.
        loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        rv.adapter = loadMore?.adapter
    }

    override fun initData() {}

    override fun initListener() {
        refreshLayout?.setOnRefreshListener { refresh() }
        loadMore?.setOnLoadMoreListener { fetchPage() }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        showLoadingView()
        refresh()
    }

    private fun refresh() {
        // Cancels any page still in flight, so an older answer cannot land in the list after it is
        // reset.
        disposables.clear()
        page = 1
        loadMore?.reset()
        fetchPage()
    }

    private fun fetchPage() {
        // The page is captured per request, and the callbacks use this copy instead of page. For
        // example, an answer to page 1 replaces the list and sets page to 2 even if page changed
        // meanwhile.
        val requested = page
        val uid = IUserInfoHolder.userInfo.uid.takeIf { it > 0 }
        disposables.add(ZoneApi.Factory.getApi().fetchZoneListLastedSource1("", hoopId, uid, requested, "")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<IndexDTO>>() {
                override fun onSuccess(data: List<IndexDTO>?) {
                    refreshLayout?.isRefreshing = false
                    dismissStateView()
                    // shown under their zone: without its label
                    val items = data.orEmpty().map { it.clearLinkAndZone("", "1"); it.homeNearItemVo }
                    // Page 1 replaces the list and later pages append. An empty first page shows
                    // the empty view; an empty later page just adds nothing.
                    if (requested == 1) dataSet.setData(items) else dataSet.addAll(items)
                    if (requested == 1 && items.isEmpty()) showEmptyView()
                }

                override fun haveNextPage(haveNextPage: Boolean) {
                    if (haveNextPage) {
                        // Set from the request rather than incremented: after page 2 succeeds,
                        // page becomes 3 however often it was retried.
                        page = requested + 1
                        loadMore?.endLoadMore()
                    } else {
                        loadMore?.setNoMore()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    refreshLayout?.isRefreshing = false
                    // A failed first page shows the full error view, with refresh as retry. A
                    // later page shows a footer error that retries the same page, since page was
                    // not advanced.
                    if (requested == 1) showErrorView { refresh() } else loadMore?.showError { fetchPage() }
                }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishResultEvent(event: PublishResultEvent) {
        // Only a successful publish counts, and only while the fragment has a view.
        if (event.success && view != null) refresh()
    }

    companion object {
        private const val ARG_HOOP_ID = "hoop_id"

        fun newInstance(hoopId: String) = ZonePostsFragment().apply {
            arguments = Bundle().apply { putString(ARG_HOOP_ID, hoopId) }
        }
    }
}
