/*
 * A router step that lets a request through only when the user is logged in. Otherwise it opens
 * the login screen and ends the request with code 401, so the target page is not opened.
 */
package com.ralrarix.motorfans.login.interceptor;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.utils.Utility;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

/** The page needs a login: without one, the login opens instead and the page does not. */
public class LoginWithoutTargetInterceptor implements UriInterceptor {
    /**
     * The result code given to onComplete, so callers of the router can tell a request blocked for
     * login from other outcomes.
     */
    public static final int CODE_NEED_LOGIN = 401;

    @Override
    public void intercept(@NonNull UriRequest request, @NonNull UriCallback callback) {
        if (Utility.checkHasLogin()) {
            callback.onNext();
        } else {
            Utility.startLogin(request.getContext());
            callback.onComplete(CODE_NEED_LOGIN);
        }
    }
}
