// Stand-in for WMRouter's UriInterceptor: runs before a route's page opens and may let it go on, redirect or stop.
package com.sankuai.waimai.router.core;

import androidx.annotation.NonNull;

public interface UriInterceptor {
    void intercept(@NonNull UriRequest request, @NonNull UriCallback callback);
}
