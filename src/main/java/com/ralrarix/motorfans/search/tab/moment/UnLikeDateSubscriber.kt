/*
 * Handles the dislike feedback response: after the base success handling, it shows a centered
 * confirmation toast.
 */
package com.ralrarix.motorfans.search.tab.moment

import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class UnLikeDateSubscriber : CommonRetrofitSubscriber<String>() {
    override fun onSuccess(data: String?, pageInfo: JsonElement?) {
        super.onSuccess(data, pageInfo)
        CenterToast.showToast("收到反馈\n将减少此类推荐")
    }

}
