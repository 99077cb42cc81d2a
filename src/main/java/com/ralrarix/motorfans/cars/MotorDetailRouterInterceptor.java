/*
 * Copies a numeric last path segment into the carId extra, then always lets routing go on.
 */
package com.ralrarix.motorfans.cars;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

/** "/garage/detail/ID" (or share-car-detail/ID): the last segment is the model id, unless the request carries one. */
public class MotorDetailRouterInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull UriRequest request, @NonNull UriCallback callback) {
        Uri uri = request.getUri();
        String id = uri == null ? null : uri.getLastPathSegment();
        // Other request types pass unchanged, and an existing carId wins. /garage/detail/123 sets
        // "123", while /garage/detail/abc sets nothing.
        if (request instanceof DefaultUriRequest && !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)
                && TextUtils.isEmpty(((DefaultUriRequest) request).extras.getString("carId"))) {
            ((DefaultUriRequest) request).putExtra("carId", id);
        }
        // Called on every path, so the request is never held up here.
        callback.onNext();
    }
}
