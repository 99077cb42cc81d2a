/*
 * Subscriber for a restock-reminder request. On success it runs the base handling, then shows a
 * toast saying that arrival within 30 days triggers a system message.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

internal class RemindGoodsSubscriber : CommonRetrofitSubscriber<Any>() {
    override fun onSuccess(data: Any?) {
        super.onSuccess(data)
        CenterToast.commonToast("若30天内到货，会通过系统消息通知您")
    }
}
