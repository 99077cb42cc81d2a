package com.ralrarix.motorfans.modules.global;

import com.zenderen.android.ui.StateView;
import com.zenderen.base.LoadMoreLayout;

/** Retries a failed page load; works as the retry of both the state view and the load-more footer. */
public interface OnRetryClickListener extends StateView.OnRetryClickListener, LoadMoreLayout.OnRetryClickListener {
    @Override
    void onRetryClick();

    /** Tells the page to load on retry. */
    default void setPage(int page) {
    }
}
