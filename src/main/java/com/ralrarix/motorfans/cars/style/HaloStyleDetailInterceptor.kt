/*
 * Router interceptor that fills a style_id extra from the last path segment when the query lacks
 * style_id; every branch lets the request continue.
 */
package com.ralrarix.motorfans.cars.style

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

internal class HaloStyleDetailInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {

        // For the path /style/123 this yields 123, while a path ending in a slash yields an empty
        // segment and skips the copy.
        val styleId = request.uri.path?.split("/")?.last()
        if (styleId.isNullOrBlank()) {
            callback.onNext()
            return
        }
        if(request.uri.getQueryParameter("style_id").isNullOrBlank()){
            if (request is DefaultUriRequest) {
                request.putExtra("style_id", styleId)
            }
            callback.onNext()
            return
        }
        callback.onNext()
    }
}
