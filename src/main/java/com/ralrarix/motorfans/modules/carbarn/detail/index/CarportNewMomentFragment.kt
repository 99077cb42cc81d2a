/*
 * Asks for the model's zone id once and caches it in hoopId, then chains each page request onto
 * it, so only the first load makes two calls. page starts at 1 and grows only after a page with
 * rows, so a failed or empty request asks for the same page next time. Load-more and the first
 * visible moment both call load. Page 1 shows its errors and emptiness on the whole view; later
 * pages show them in the footer. Scroll deltas go to every registered OnScroll, and onDestroyView
 * disposes pending requests and the feed presenter.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The 动态 tab of a model (type "1") or style (type "2", carId) page: the latest posts of the
 * model's zone as feed rows, a page at a time, which open as the feed's do (taps report the model,
 * or the style); its publish button opens the page's publish sheet (HostActivity.clickPublish), as
 * MotorLabelListFragment's does.
 */
class CarportNewMomentFragment : CommonFragment() {
    /**
     * Each listener gets every vertical scroll delta of the list.
     */
    private val scrolls = mutableListOf<KtMotorIndexFragment.OnScroll>()
    private val disposables = CompositeDisposable()
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var feedPresenter: DiscoveryFeedDvPresenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Null until the first zone query answers; then reused for every later page.
     */
    private var hoopId: String? = null
    /**
     * The next page to request, counted from 1.
     */
    private var page = 1

    fun addZoneRVScroll(l: KtMotorIndexFragment.OnScroll) {
        scrolls.add(l)
    }

    override fun setContentViewId() = R.layout.fragment_motor_index

    override fun initView() {
        val rv = rootView.requireViewById<RecyclerView>(R.id.recyclerView)
        val publish = rootView.requireViewById<ImageView>(R.id.iv_publish)
        // The feed presenter registers the feed's row types on dataSet, so the rows that load adds
        // can be drawn.
        feedPresenter = DiscoveryFeedDvPresenter(requireContext(), 7, feedContext(), childFragmentManager).also { it.bindDVRelation(dataSet) }
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // The RecyclerView gets the wrapper's adapter, not adapter itself, so the load-more footer
        // sits under the rows.
        loadMoreSupport = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter)).also { rv.adapter = it.adapter }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolls.forEach { it.onScroll(dy) }
            }
        })
        val host = activity as? MotorDetailContract.HostActivity
        // Hidden when the activity is not a HostActivity, since there is then nothing to open the
        // sheet.
        publish.visibility = if (host == null) View.GONE else View.VISIBLE
        publish.setOnClickListener { host?.clickPublish(1, publish) }
    }

    override fun initListener() {
        // Load-more calls the same load as the first page; page decides which page is fetched.
        loadMoreSupport?.setOnLoadMoreListener { load() }
    }

    override fun initData() {
    }

    override fun initPresenter() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        showLoadingView()
        // Nothing loads until the tab is first shown, and the loading view covers the list until
        // the answer comes.
        load()
    }

    /** The bury-point context of a tapped row: the model of a model page, the style of a style page. */
    private fun feedContext() = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(buryPointKey: String?): List<Pair<String, String>>? {
            // Only feed-row taps get context; any other key returns null.
            if ("index_feed_item_key" != buryPointKey) return null
            val args = arguments
            // Style pages (type "2") report car_id. Any other type reports goods_id: goodId 88
            // gives ("goods_id", "88"), and a missing detail gives "null".
            return listOf(if ("2" == args?.getString("type")) Pair.create("car_id", args.getString("carId"))
            else Pair.create("goods_id", (args?.getSerializable(ARG_DETAIL) as? CarDetailEntity)?.goodId.toString()))
        }
    }

    /** The model's zone (asked once), then the next page of its posts. */
    private fun load() {
        // Without a detail argument, no request is made and the state view is left as it is.
        val detail = arguments?.getSerializable(ARG_DETAIL) as? CarDetailEntity ?: return
        val user = IUserInfoHolder.userInfo
        // A user who is not logged in sends no uid.
        val uid = if (user.hasLogin()) user.uid else null
        // A zone reply without an id is cached as "0", and that id is then used for every page.
        val zone = hoopId?.let { Flowable.just(it) } ?: ZoneApi.Factory.getApi().queryMotorModelZone(detail.goodId.toString(), uid)
            .map { (it.value?.id ?: 0).toString().also { id -> hoopId = id } }
        disposables.add(zone.flatMap { ZoneApi.Factory.getApi().fetchZoneListLastedSource1("", it, uid, page, "") }
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                override fun onSuccess(data: List<IndexDTO>?) {
                    dismissStateView()
                    val rows = data.orEmpty().map { it.indexFollowItemVoRule }
                    // An empty page 1 shows the empty view; an empty later page ends load-more
                    // without moving page.
                    if (rows.isEmpty()) {
                        if (page == 1) showEmptyView() else loadMoreSupport?.setNoMore()
                        return
                    }
                    dataSet.addAll(rows)
                    loadMoreSupport?.endLoadMore()
                    // Advanced only after rows arrive, so page n+1 is requested only once page n
                    // has been added.
                    page++
                }

                override fun onFailure(e: RetrofitException?) {
                    // A failed page 1 offers a full-view retry that shows loading again; later
                    // pages retry the same page from the footer.
                    if (page == 1) showErrorView { showLoadingView(); load() } else loadMoreSupport?.showError { load() }
                }
            }))
    }

    override fun onDestroyView() {
        // clear disposes pending requests but keeps the container usable, so a recreated view can
        // load again.
        disposables.clear()
        feedPresenter?.onDestroy()
        super.onDestroyView()
    }

    companion object {
        const val ARG_DETAIL = "detail"

        /**
         * Type "2" with a carId marks a style page; any other type uses the detail's goodId in tap
         * context.
         */
        @JvmStatic
        fun newInstance(detail: CarDetailEntity?, type: String, carId: String?): CarportNewMomentFragment =
            CarportNewMomentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DETAIL, detail)
                    putString("type", type)
                    putString("carId", carId)
                }
            }
    }
}
