/*
 * Router interceptor that reads the last segment of the request URI path and, when it is not
 * blank, stores it as an integer shopId extra before letting routing continue.
 */
package com.ralrarix.motorfans.rn.vo

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class DrivingTestDetailInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.uri.path
        // A path ending in "/12" gives "12", while a trailing slash gives an empty last segment,
        // so no extra is stored.
        val shopId = path?.split("/")?.last()

        // Routing continues in both branches; a non-numeric segment stores 0, and a request that
        // is not a DefaultUriRequest gets no extra.
        if (shopId.isNullOrBlank()) {
            callback.onNext()
        } else {
            // the last path segment is passed on as the shop id extra
            (request as? DefaultUriRequest)?.putExtra("shopId", shopId.toIntOrNull() ?: 0)
            callback.onNext()
        }
    }
}
