/*
 * Runs the base success and failure paths first and only then adds the paging steps. So a
 * subclass's onSuccess(T) runs before onAlwaysEmpty, and the toast shows before the retry is
 * dispatched.
 */
package com.ralrarix.motorfans.http;

import com.google.gson.JsonElement;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.zenderen.android.http.RetrofitException;

import java.util.Collection;

/**
 * A subscriber for one page: a failure hands the retry listener (set to this page) to
 * dispatchRetryListener; an empty first page calls onAlwaysEmpty.
 */
public abstract class PaginationRetrofitSubscriber3<T> extends CommonRetrofitSubscriber<T> {
    public final int page;
    public final OnRetryClickListener retryListener;

    public PaginationRetrofitSubscriber3(int page, OnRetryClickListener retryListener) {
        this.page = page;
        this.retryListener = retryListener;
    }

    public boolean isFirstPage() {
        // Page 0 and negative pages also count as the first page.
        return page <= 1;
    }

    public abstract void dispatchRetryListener(OnRetryClickListener retryListener);

    public abstract void onAlwaysEmpty();

    @Override
    public void onSuccess(T data, JsonElement ext) {
        super.onSuccess(data, ext);
        // Only a null value or an empty Collection counts as empty; any other non-null value, such
        // as a single object, never does.
        if (isFirstPage() && (data == null || data instanceof Collection && ((Collection<?>) data).isEmpty())) {
            onAlwaysEmpty();
        }
    }

    @Override
    public void onFailure(RetrofitException e) {
        super.onFailure(e);
        // The listener is pointed at this page so that a retry reloads the page that failed; a
        // null listener is still passed on.
        if (retryListener != null) retryListener.setPage(page);
        dispatchRetryListener(retryListener);
    }
}
