/*
 * A router step that logs every jump it sees under "router_jump", with the URI as text, and always
 * lets the request continue.
 */
package com.ralrarix.motorfans.login.interceptor;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

/** Pages opened by a link: the jump is logged, then the page opens. */
public class RouterJumpInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull UriRequest request, @NonNull UriCallback callback) {
        // String.valueOf turns a null URI into "null" instead of failing.
        MotorLogManager.track("router_jump", Pair.create("uri", String.valueOf(request.getUri())));
        callback.onNext();
    }
}
