/*
 * When the uri path ends in a non-blank segment and the "activity_id" query value is missing or
 * blank, stores that segment as an "activity_id" extra, but only if the request is a
 * DefaultUriRequest. Every branch calls onNext, so routing always continues.
 */
package com.ralrarix.motorfans.modules.zone.ride

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/**
 * Passes the last path segment on as "activity_id" when the uri has no such query parameter.
 */
class DateRideDetailRouterInterceptor :UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // For example, "/ride/42" gives "42"; a path with a trailing slash ends in an empty
        // segment, so no extra is added.
        val split = request.uri.path?.split("/")
        val activityId = split?.last()
        if (activityId.isNullOrBlank()){
            callback.onNext()
            return
        }
        val queryActivityId = request.uri.getQueryParameter("activity_id")
        if (queryActivityId.isNullOrBlank()){
            (request as? DefaultUriRequest)?.putExtra("activity_id",activityId)
            callback.onNext()
            return
        }
        callback.onNext()
    }
}
