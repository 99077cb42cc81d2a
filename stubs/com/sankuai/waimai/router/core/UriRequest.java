// Stand-in for WMRouter's UriRequest: a request to open the page of a uri.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

public class UriRequest {
    private final Context context;
    private final Uri uri;

    public UriRequest(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }
}
