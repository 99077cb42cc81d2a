/*
 * Shows one placed order, found by the order number that newInstance puts into the launching
 * Intent. initData shows the loading view and asks OrderApi for the details on an IO scheduler. On
 * success it clears the state view and fills the number, payment state and paid price. On failure
 * it shows an error view whose retry runs initData again from the start.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView

/**
 * 订单详情 of a self-run order: its number, payment state, goods and price.
 */
class SelfMallOrderDetailsActivity : CommonActivity() {
    companion object {
        private const val EXTRA_ORDER_NUM = "extra_order_num"

        /**
         * With a null context nothing is started.
         */
        fun newInstance(context: Context?, orderNum: String) {
            context?.startActivity(Intent(context, SelfMallOrderDetailsActivity::class.java).putExtra(EXTRA_ORDER_NUM, orderNum))
        }
    }

    override fun setContentViewId() = R.layout.mall_activity_order_details

    override fun initView() {
        stateView = StateView.bind(findViewById(R.id.vOrderDetailContentFL))
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        // A missing extra still sends the request, with an empty order number.
        OrderApi.Factory.getApi().orderDetail(intent.getStringExtra(EXTRA_ORDER_NUM) ?: "")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<SelfMallOrderDetailsData>() {
                override fun onSuccess(data: SelfMallOrderDetailsData?) {
                    // Null data returns before dismissStateView, so the loading view stays on
                    // screen.
                    data ?: return
                    dismissStateView()
                    findViewById<TextView>(R.id.vOrderNumTV)!!.text = "订单编号：${data.orderNum}"
                    findViewById<TextView>(R.id.vOrderStatusTV)!!.text = data.statusText()
                    // A null totalPrice is shown as 0.00.
                    findViewById<TextView>(R.id.vOrderPriceTV)!!.text = "实付 ¥${data.totalPrice ?: "0.00"}"
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The retry repeats the whole load, including the loading view.
                    showErrorView { initData(null) }
                }
            })
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vOrderDetailBackIV)!!.setOnClickListener { finish() }
    }

    override fun initPresenter() {}
}
