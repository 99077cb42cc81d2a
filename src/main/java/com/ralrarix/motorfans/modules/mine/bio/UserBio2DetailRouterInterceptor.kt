package com.ralrarix.motorfans.modules.mine.bio

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

/** "/user/home-page/123" opens user 123: the last path segment goes on as the "id" extra unless the uri has an id. */
class UserBio2DetailRouterInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        val userId = request.uri.path?.split("/")?.last()
        if (!userId.isNullOrBlank() && request.uri.getQueryParameter("id").isNullOrBlank()) {
            (request as? DefaultUriRequest)?.putExtra(UserBio2Activity.KEY_AUTHOR_ID, userId)
        }
        callback.onNext()
    }
}
