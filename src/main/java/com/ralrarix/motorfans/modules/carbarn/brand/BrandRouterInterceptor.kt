/*
 * Routing interceptor that treats the last path segment of the request URI as a brand id and
 * attaches it as "extra_brand" when it is not blank.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class BrandRouterInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // For example, path "/brand/123" gives "123", while a trailing slash gives "" and nothing
        // is attached.
        val brandId = request.uri.path?.split("/")?.last()
        if (brandId.isNullOrBlank()) {
            callback.onNext()
        } else {
            (request as? DefaultUriRequest)?.putExtra("extra_brand", brandId)
            callback.onNext()
        }
    }

}
