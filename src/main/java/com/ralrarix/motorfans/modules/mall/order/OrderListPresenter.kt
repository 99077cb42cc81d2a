/*
 * Loads the signed-in user's mall orders 20 at a time and fills a Pandora data set that the
 * fragment's RecyclerView renders. page is the only paging state. It starts at 1, moves forward
 * after each successful load, and goes back to 1 on a login event or through setPage. When the
 * view's status is null, a MallOrderHintVO2 row goes at the top of the first page; it is also the
 * only row when the user is logged out or has no orders. The presenter listens for LoginEvent from
 * construction until onDestroy and sends after-sale requests through a login check and an
 * account-binding check.
 */
package com.ralrarix.motorfans.modules.mall.order

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.MallOrderEntity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber6
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.mall.AliBcAccount
import com.ralrarix.motorfans.modules.mall.detail.TaoBaoGrantDialog
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class OrderListPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {

    private var page: Int = 1
    override var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Retry handed to the pagination subscriber; it refetches with the view's status at whatever
     * page is current, and its setPage writes straight to the presenter's page.
     */
    private val OnRetry = object : OnRetryClickListener {
        override fun onRetryClick() {
            viewInterface()?.apply {
                fetchOrderList(status)
            }

        }

        override fun setPage(page: Int) {
            this@OrderListPresenter.page = page
        }
    }

    /**
     * The registration check keeps a second presenter setup from registering twice.
     */
    init {
        EventBus.getDefault().takeIf {
            !it.isRegistered(this@OrderListPresenter)
        }?.register(this@OrderListPresenter)
    }

    override fun fetchOrderList(status: Int?) {

        val userInfo = IUserInfoHolder.userInfo

        // Logged out: no request is made. The unfiltered list is replaced by the hint row alone,
        // and a filtered list is simply cleared.
        if (!userInfo.hasLogin()) {
            if (null == view?.status) {
                // Clear and add run in one silent transaction, then a single notifyChanged redraws
                // the list once.
                dataSet.startTransaction()
                dataSet.clearAllData()
                dataSet.add(MallOrderHintVO2.Impl())
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            } else {
                dataSet.clearAllData()
            }
            view?.showEmptyView()
            view.loadMoreSupport?.endLoadMore()
            return
        }

        // Requests the current page with a page size of 20 for this user and status; the
        // subscriber gets page so it can tell a first page from a later one.
        val subscriber = MallApi.Factory.getApi()
                .mineMallOrders(userInfo.uid, status, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber6<List<MallOrderEntity>>(page, true, OnRetry) {
                    // A failed first page replaces the list with the error view; a failed later
                    // page only shows the error in the load-more footer, keeping loaded items.
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        if (isFirstPage) {
                            view?.showErrorView(listener)
                        } else {
                            view?.loadMoreSupport?.showError(listener)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.onLoadFinish()
                    }

                    // The full loading view appears only for the first page; later pages rely on
                    // the footer.
                    override fun onStart() {
                        super.onStart()
                        if (isFirstPage) {
                            view?.showLoadingView()
                        }
                    }

                    // Items are mapped to MallOrderVO2 and applied in one transaction. On the
                    // first page the old items are cleared, and the unfiltered list gets the hint
                    // row ahead of the orders.
                    override fun onSuccess(result: List<MallOrderEntity>?, rawData: JsonElement?) {
                        view?.dismissStateView()
                        view?.onLoadFinish()
                        result?.run {
                            val random: MutableCollection<DataSet.Data> = ArrayList(this.size)
                            this.forEach {
                                random.add(MallOrderVO2.Impl(it))
                            }

                            dataSet.startTransaction()

                            if (isFirstPage) {
                                dataSet.clearAllData()
                            }

                            if (null == view?.status && isFirstPage)
                                dataSet.add(MallOrderHintVO2.Impl())

                            dataSet.addAll(random)

                            dataSet.endTransaction()
                        }
                        // Moves the presenter's page past the page just loaded, so the next
                        // loadNextPage asks for the following one. This also happens when result
                        // is null.
                        this@OrderListPresenter.setPage(page + 1)
                        view?.loadMoreSupport?.endLoadMore()
                        super.onSuccess(result, rawData)
                    }

                    // Handles an empty result the same way as the logged-out case: the hint row is
                    // shown alone for the unfiltered list. setNoMore(false) keeps the footer from
                    // showing its end state under the empty view.
                    override fun onAlwaysEmpty() {
                        view?.apply {
                            if (null == this.status) {
                                dataSet.startTransaction()
                                dataSet.clearAllData()
                                dataSet.add(MallOrderHintVO2.Impl())
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                            }
                            showEmptyView()
                            loadMoreSupport?.endLoadMore()
                            loadMoreSupport?.setNoMore(false)
                        }
                    }

                    // Only the no-more-pages case acts; it sets the footer to its end state so
                    // further load-more calls stop.
                    override fun haveNextPage(result: List<MallOrderEntity>?, haveNextPage: Boolean) {
                        if (haveNextPage.not()) {
                            view?.apply {
                                loadMoreSupport?.setNoMore(true)
                            }
                        }
                    }
                })

        // Added to the presenter's disposables so the request can be cancelled on refresh, login
        // or destroy.
        subscriber?.let { addDisposable(it) }
    }

    fun doApply(orderVO: MallOrderVO2) {

    }

    fun bindTaoBao() {

    }

    /**
     * Shown only while the view still has an attached context; the done button leads to
     * bindTaoBao.
     */
    fun showBindTaoBaoDialog() {
        view?.attachedContext?.apply {
            TaoBaoGrantDialog(this, object : TaoBaoGrantDialog.ActionListener {
                override fun onDoneClick() {
                    bindTaoBao()
                }

                override fun onCloseClick() {

                }

            }).show()
        }
    }


    /**
     * Logged in: the binding check answers through a callback, which decides between doApply and
     * the bind dialog. Logged out: the login screen opens instead.
     */
    override fun jumpToApply(vo: MallOrderVO2) {
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            AliBcAccount.hasBindAccount(userInfo.uid.toString()) {
                if (it) {
                    doApply(vo)
                } else {
                    showBindTaoBaoDialog()
                }
            }
            return
        }
        view.attachedContext?.apply {
            Utility.startLogin(this)
        }
    }

    /**
     * Unregisters only if registered, so calling onDestroy a second time does not hit EventBus
     * with an unknown subscriber.
     */
    override fun onDestroy() {
        EventBus.getDefault()
                .takeIf {
                    it.isRegistered(this@OrderListPresenter)
                }
                ?.unregister(this@OrderListPresenter)

        super.onDestroy()

    }

    /**
     * After a login, pending requests are dropped and loading restarts from page 1 with the view's
     * status, replacing any logged-out hint content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(loginEvent: LoginEvent) {
        view?.run {
            disposableHelper.dispose()
            page = 1
            fetchOrderList(status)
        }

    }

    val onRetry: OnRetryClickListener
        get() = OnRetry

    override fun getPage(): Int {
        return page
    }

    override fun setPage(i: Int) {
        page = i
    }
}
