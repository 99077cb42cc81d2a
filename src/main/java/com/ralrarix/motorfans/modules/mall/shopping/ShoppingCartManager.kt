/*
 * Cart operations used from outside the cart screen. getCartCount hides the badge when logged out,
 * and otherwise fetches the count and shows it, capped at "99+". addCart posts the SKU with the
 * optional live, activity and source fields. On success it shows a toast, posts a
 * ShoppingCartEvent and runs the caller's callback. sendMallServiceMessage opens the official
 * service chat when a context is given.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import android.content.Context
import android.widget.TextView
import com.halo.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.ShoppingCartEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import org.greenrobot.eventbus.EventBus

/**
 * The user's shopping cart: its count badge, adding a SKU, and asking service about a goods.
 */
class ShoppingCartManager {

    /** Shows the number of goods in the cart on badge (hidden at 0, or when logged out). */
    fun getCartCount(badge: TextView?, disposables: RxDisposableHelper?) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            badge?.gone()
            return
        }
        val d = MallApi.Factory.getApi().getCartCount(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    // A null or non-numeric reply counts as 0 and hides the badge. For example,
                    // 100 shows "99+" and 5 shows "5".
                    val count = data?.toIntOrNull() ?: 0
                    if (count > 0) {
                        badge?.visible()
                        badge?.text = if (count > 99) "99+" else count.toString()
                    } else badge?.gone()
                }

                override fun needInterceptFailureMsg(code: Int) = true
            })
        // The subscription is registered with the caller's helper. With a null helper it is not
        // registered anywhere.
        disposables?.addDisposable(d)
    }

    /** Adds count of the SKU to the cart; onAdded runs once it is in. */
    fun addCart(skuId: String?, activityId: String?, count: Int, source: String?, liveId: String?, onAdded: () -> Unit) {
        // A null skuId is sent as an empty string. The optional keys below are added only when
        // their value is non-null.
        val params = mutableMapOf("uid" to IUserInfoHolder.userInfo.uid.toString(), "skuId" to (skuId ?: ""), "buyCount" to count.toString())
        liveId?.let { params["liveId"] = it }
        activityId?.let { params["activityId"] = it }
        source?.let { params["source"] = it }
        MallApi.Factory.getApi().addCart(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                // The toast, then the event, then onAdded. On failure none of them runs.
                override fun onSuccess(data: Any?) {
                    CenterToast.showToast("加入购物车成功")
                    EventBus.getDefault().post(ShoppingCartEvent())
                    onAdded()
                }
            })
    }

    /** Opens the service chat about a goods (its page, name, picture and price). */
    fun sendMallServiceMessage(url: String, name: String?, image: String?, price: String?, context: Context?) {
        // Nothing opens when context is null.
        context?.let { CusServiceManager.openOfficialChatActivity(it) }
    }
}
