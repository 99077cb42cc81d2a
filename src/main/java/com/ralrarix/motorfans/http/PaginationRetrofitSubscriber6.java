/*
 * Combines the empty-first-page check and the next-page flag with an opt-in retry. onSuccess runs
 * the subclass's onSuccess(T), then onAlwaysEmpty for an empty first page, then haveNextPage with
 * the same list. onFailure toasts through the base class and, only when dispatchRetry was set,
 * aims the listener at this page and dispatches it. T must be a List, so the empty check needs no
 * type test.
 */
package com.ralrarix.motorfans.http;

import com.google.gson.JsonElement;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.RetrofitException;

import java.util.List;

/**
 * A subscriber for page `page` of a list: after each page's onSuccess it tells whether another page
 * follows (from the reply's ext) and, for an empty first page, onAlwaysEmpty; on failure it hands
 * the retry to dispatchRetryListener (the whole page's error view for the first page, the footer
 * for later ones).
 */
public abstract class PaginationRetrofitSubscriber6<T extends List<?>> extends CommonRetrofitSubscriber<T> {
    protected final int page;
    private final boolean dispatchRetry;
    private final OnRetryClickListener retryListener;

    public PaginationRetrofitSubscriber6(int page, boolean dispatchRetry, OnRetryClickListener retryListener) {
        this.page = page;
        this.dispatchRetry = dispatchRetry;
        this.retryListener = retryListener;
    }

    public boolean isFirstPage() {
        // Any page at or below 1 counts as the first page.
        return page <= 1;
    }

    @Override
    public void onSuccess(T data, JsonElement ext) {
        super.onSuccess(data, ext);
        // An empty first page gets onAlwaysEmpty and then haveNextPage, so both hooks must
        // tolerate being called in that order.
        if (isFirstPage() && (data == null || data.isEmpty())) {
            onAlwaysEmpty();
        }
        haveNextPage(data, PagingResultData.Companion.parseHasMore(ext));
    }

    @Override
    public void onFailure(RetrofitException e) {
        super.onFailure(e);
        // With dispatchRetry false, a failure only shows the toast and the listener is left
        // untouched.
        if (dispatchRetry) {
            if (retryListener != null) retryListener.setPage(page);
            dispatchRetryListener(retryListener);
        }
    }

    /** The first page came back empty. */
    public void onAlwaysEmpty() {
    }

    public abstract void haveNextPage(T data, boolean haveNextPage);

    public abstract void dispatchRetryListener(OnRetryClickListener listener);
}
