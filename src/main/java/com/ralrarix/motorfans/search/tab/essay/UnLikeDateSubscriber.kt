/*
 * After the parent's success handling for the dislike feedback request, it shows a centered toast.
 */
package com.ralrarix.motorfans.search.tab.essay

import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * Desc:反馈订阅者
 */
class UnLikeDateSubscriber : CommonRetrofitSubscriber<String?>() {

    override fun onSuccess(responseDTO: String?, extra: JsonElement?) {
        super.onSuccess(responseDTO, extra)
        CenterToast.showToast("收到反馈\n将减少此类推荐")
    }
}
