/*
 * Fills in a goods id from the route path before navigation continues. It takes the last path
 * segment as the id and adds it as an integer extra, unless the query already carries goodsId.
 * Every request is passed on, whether or not it was changed.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class MotorStyleConfigRouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val uriStr = request.uri.path
        val split = uriStr?.split("/")
        // For "/config/123" the last segment is "123"; a trailing slash gives an empty last
        // segment, which is skipped.
        val goodsId = split?.last()
        // An explicit goodsId query parameter takes priority, so the path value is only a
        // fallback.
        if (goodsId?.isNotBlank() == true && (request.uri.getQueryParameter("goodsId").isNullOrBlank())) {
            (request as? DefaultUriRequest)?.apply {
                // Only DefaultUriRequest can take extras here. A non-numeric segment is stored as
                // 0.
                putExtra("goodsId", goodsId.toIntOrNull() ?: 0)
            }
            callback.onNext()
            return
        }
        // 不拦截
        callback.onNext()
    }

}
