/*
 * Lets a list screen learn, after each loaded page, whether more pages exist. It reports only on
 * success; a failure takes the base path and haveNextPage is not called.
 */
package com.ralrarix.motorfans.http;

import com.google.gson.JsonElement;

import com.zenderen.android.http.PagingResultData;

/** After each page's onSuccess, tells from the reply's ext whether another page follows. */
public abstract class PaginationRetrofitSubscriber5<T> extends CommonRetrofitSubscriber<T> {

    public abstract void haveNextPage(boolean haveNextPage);

    @Override
    public void onSuccess(T data, JsonElement ext) {
        super.onSuccess(data, ext);
        // Runs after the subclass's onSuccess(T), so the data is in place before the next-page
        // state changes.
        haveNextPage(PagingResultData.Companion.parseHasMore(ext));
    }
}
