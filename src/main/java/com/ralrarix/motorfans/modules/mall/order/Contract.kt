/*
 * Declares the view and presenter of an order list page, plus extension properties that expose
 * getters as properties. The view supplies the status and the load-more helper. The presenter
 * exposes the list's data set and page counter.
 */
package com.ralrarix.motorfans.modules.mall.order

import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * A list of the user's mall orders of one status (null: all of them).
 */
interface Contract {
    interface View : ICommonView {
        fun getStatus(): Int?
        fun getLoadMoreSupport(): LoadMoreSupport?
        fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?)
        fun onLoadFinish()
    }

    interface Presenter {
        var dataSet: PandoraRealRvDataSet<DataSet.Data>
        fun fetchOrderList(status: Int?)
        fun jumpToApply(vo: MallOrderVO2)
        fun onLoginEvent(loginEvent: LoginEvent)
        fun getPage(): Int
        fun setPage(i: Int)
        fun disposeAllApiRequest()
        fun onDestroy()
    }
}

/**
 * Each property only calls the matching getter, so view.status and getStatus() always agree.
 */
val Contract.View.status: Int? get() = getStatus()
val Contract.View.loadMoreSupport: LoadMoreSupport? get() = getLoadMoreSupport()

// The list reads the order cell's getter functions in property form.
val MallOrderVO2.id: String get() = getId()
val MallOrderVO2.orderNum: String get() = getOrderNum()
val MallOrderVO2.status: Int get() = getStatus()
