/*
 * Shows the user's mall orders one page at a time, optionally filtered by a positive status taken
 * from the arguments. The fragment builds the list stack: view types registered on the presenter's
 * data set, then RvAdapter2, then LoadMoreSupport wrapping that adapter. OrderListPresenter does
 * the fetching and changes the list, and calls back through Contract.View for state views, the
 * load-more footer and the refresh spinner. Pull-to-refresh and MallOrderFindSuccessEvent restart
 * from page 1, while the load-more footer asks for the presenter's current page. initView creates
 * loadMoreSupport and starts the first fetch, so it must run before any later load.
 */
package com.ralrarix.motorfans.modules.mall.order

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.event.mall.MallOrderFindSuccessEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.overrideMarginTop
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2
import com.ralrarix.motorfans.util.ClipboardManagerUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class OrderListFragment : AbsViewPagerFragment(), Contract.View {

    companion object {
        const val EXTRA_INT_STATUS = "ext_int_status"

        /**
         * A null status leaves the key out of the bundle, so statusLazy reads 0 and the list is
         * unfiltered.
         */
        fun newInstance(status: Int?): OrderListFragment {
            val fragment = OrderListFragment()
            val arg = Bundle()
            status?.apply {
                arg.putInt(EXTRA_INT_STATUS, this)
            }

            fragment.arguments = arg
            return fragment
        }
    }

    private var refreshLayout: SwipeRefreshLayout? = null

    // Missing or non-positive status means no status filter
    private val statusLazy: Lazy<Int?> = lazy {
        arguments?.getInt(EXTRA_INT_STATUS).run {
            (this ?: 0).let {
                if (it > 0) it
                else null
            }
        }
    }

    private var loadMoreSupport: LoadMoreSupport? = null
    private val presenterLazy: Lazy<OrderListPresenter> = lazy { OrderListPresenter(this) }

    override fun getLoadMoreSupport(): LoadMoreSupport?
            = loadMoreSupport

    override fun getStatus(): Int?
            = statusLazy.value

    val presenter: Contract.Presenter
        get() = presenterLazy.value

    override fun setContentViewId()
            = R.layout.fg_mall_order_list

    /**
     * Binds a StateView to the stub in the layout and stores it as stateView, which the
     * presenter's show and dismiss calls for the loading, empty and error views act on.
     */
    override fun decorRootView(rootView: View?): View {
        val decorView = super.decorRootView(rootView)
        val realStateView: ViewGroup = decorView.findViewById<ViewGroup>(R.id.state_view_stub)!!
        val sv: StateView = StateView.bind(realStateView)
        // Only the unfiltered list swaps in the base empty layout, shifted 50dp down; filtered
        // tabs keep the default empty view.
        if (null == status)
            sv.setEmptyResource(com.mdd.robotbaodian.R.layout.base_empty_view)
                    .overrideMarginTop(getDp(50))
        sv.setBackgroundRes(com.zenderen.android.R.color.cf8f9fb_c2e2e33)
        stateView = sv
        return decorView
    }

    override fun getIntentInfo() {

    }

    override fun initListener() {
        // The footer's load-more callback continues from the presenter's page counter, while
        // pull-to-refresh starts over.
        getLoadMoreSupport()?.setOnLoadMoreListener {
            loadNextPage()
        }

        refreshLayout?.setOnRefreshListener {
            reloadFirstPage()
        }
    }

    override fun initData() {
    }

    override fun initPresenter() {
    }

    override fun initView() {
        refreshLayout = view?.findViewById(R.id.ptr)

        // Paired with the unregister in onDestroy; while registered, refreshAfterOrderFindSuccess
        // receives MallOrderFindSuccessEvent.
        EventBus.getDefault().register(this)

        val targetRecyclerView: RecyclerView =
                rootView.findViewById<RecyclerView>(R.id.recycler_order)!!

        // Each registered VO class is matched to its view-holder creator, so any item the
        // presenter adds to this data set is drawn by that creator.
        val dataSet = presenter.dataSet

        dataSet.registerDVRelation(MallOrderVO2.Impl::class.java,
                MallOrderVHCreator(object : MallOrderItemInteract {

                    override fun onCopyOrderNumClicked(vo: MallOrderVO2) {
                        MotorLogManager.track("A_SC0437002511", Pair("orderid", vo.id))
                        ClipboardManagerUtils.copyText(rootView.context, vo.orderNum, "复制成功")
                    }

                    // Logs the tap and asks for confirmation first; only the confirm button logs a
                    // second event and passes the order to presenter.jumpToApply, which then
                    // checks login and account binding.
                    override fun onAfterSaleApply(vo: MallOrderVO2) {
                        MotorLogManager.track("A_SC0437002731",
                                Pair.create("id", vo.id), Pair.create("status", "${vo.status}"))
                        CommonDialog(context, "前往商家联系客服, 发起售后", "取消", "去售后") {
                            MotorLogManager.track("A_SC0437002732",
                                    Pair.create("id", vo.id), Pair.create("status", "${vo.status}"))
                            presenter.jumpToApply(vo)
                        }.showDialog()
                    }

                    override fun onCellClicked(vo: MallOrderVO2) {
                    }
                }, BuryPointContextWrapper.createDefault()))

        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())

        dataSet.registerDVRelation(
                MallOrderHintVO2.Impl::class.java,
                MallOrderHintVHCreator(
                        object : MallOrderHintItemInteract {
                            // The context check skips both the log and the navigation when the
                            // fragment is detached.
                            override fun onItemClick() {
                                context?.apply {
                                    MotorLogManager.track("A_SC0437002699")
                                    WebActivityStarter.startMallServiceCenter(this)
                                }
                            }

                        },
                        BuryPointContextWrapper.createDefault()
                ))

        val rvAdapter = RvAdapter2(dataSet)

        // LoadMoreSupport wraps rvAdapter to add the footer. Pandora is bound to the wrapping
        // adapter because that adapter is what the RecyclerView gets below, so data-set changes
        // are notified there.
        val support = LoadMoreSupport.attachedTo(targetRecyclerView)
                .withAdapter(rvAdapter)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, support.adapter)
        loadMoreSupport = support

        targetRecyclerView.adapter = loadMoreSupport?.adapter
        targetRecyclerView.layoutManager = LinearLayoutManager(targetRecyclerView.context)
        targetRecyclerView.addItemDecoration(
                Divider.space(getDp(10)).setPadding(targetRecyclerView,
                getDp(10), getDp(10), getDp(15), getDp(15)))



        // Initial load, using the presenter's page, which starts at 1.
        presenter.fetchOrderList(status)
    }

    /**
     * In-flight requests are disposed first, so a late answer for an older page is not applied
     * after the list has been reset to page 1.
     */
    private fun reloadFirstPage() {
        presenter.disposeAllApiRequest()
        loadMoreSupport?.reset()
        presenter.setPage(1)
        presenter.fetchOrderList(status)
    }

    /**
     * Does not touch the page number; the presenter moves it forward after each successful load,
     * so this asks for the next page.
     */
    private fun loadNextPage() {
        presenter.fetchOrderList(status)
    }

    /**
     * Stops event delivery before the presenter cleans up, so a late event cannot trigger a reload
     * on a destroyed presenter.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because reloadFirstPage touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAfterOrderFindSuccess(event: MallOrderFindSuccessEvent) {
        reloadFirstPage()
    }

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    /**
     * Called by the presenter after both success and failure, so the refresh spinner stops either
     * way.
     */
    override fun onLoadFinish() {
        refreshLayout?.isRefreshing = false
    }
}
