/*
 * Runs both scroll callbacks through one test, whether the last visible position reaches the
 * adapter's last item, and calls onReachBottom when it passes.
 */
package com.zenderen.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports when the last row of a list comes into view: when a downward scroll shows it, or when
 * the list comes to rest with it shown.
 */
public abstract class OnReachBottomListener extends RecyclerView.OnScrollListener {

    public abstract void onReachBottom(RecyclerView recyclerView);

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && atBottom(recyclerView)) {
            onReachBottom(recyclerView);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Fires on every downward scroll step while the last row shows, and again at rest, so
        // onReachBottom must cope with repeated calls.
        if (dy > 0 && atBottom(recyclerView)) {
            onReachBottom(recyclerView);
        }
    }

    private static boolean atBottom(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int last = LoadMoreSupport.findLastVisiblePosition(recyclerView);
        // With 20 items, a last visible position of 19 counts; a negative position never does.
        return adapter != null && last >= 0 && last >= adapter.getItemCount() - 1;
    }
}
