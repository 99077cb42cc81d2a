/*
 * Adds bottom-of-list paging to a RecyclerView through a shared LoadMoreLayout footer kept in a
 * HeaderFooterAdapter. reachBottomListener is registered as a scroll listener, and its
 * onReachBottom callback calls loadMore while enabled. loadMore sets loading, calls the
 * OnLoadMoreListener and puts the footer into the loading state. The caller reports the outcome
 * with endLoadMore, setNoMore, showError or loadFinish, which switch the footer; noMore blocks
 * further loads until reset. withAdapter must run before any footer method, because those
 * dereference adapter without a null check.
 */
package com.zenderen.base;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenderen.android.log.L;

import java.util.List;

/**
 * 上拉加载更多
 */
public class LoadMoreSupport {

    public static final String TAG = "LoadMoreSupport";

    public RecyclerView recyclerView;

    public HeaderFooterAdapter adapter;

    public OnLoadMoreListener loadMoreListener;

    public OnReachBottomListener reachBottomListener;

    public LoadMoreLayout footerLayout;

    /**
     * Set only when resolveSliding was requested; destroy uses it to unregister.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public boolean loading;// loading more notify finish data

    public boolean noMore;// no more data

    /**
     * Checked by the reach-bottom callback and manualLoadMore, not by loadMore itself.
     */
    public boolean mEnable = true;

    /**
     * Builds an instance without the layout-time check for lists that are too short to scroll.
     */
    public LoadMoreSupport(@NonNull RecyclerView recyclerView) {
        this(recyclerView, false);
    }

    public static LoadMoreSupport attachedTo(RecyclerView recyclerView) {
        return attachedTo(recyclerView, false);
    }

    /**
     * Keeps one instance per RecyclerView in a view tag; resolveSliding only matters when the
     * instance is first created.
     */
    public static LoadMoreSupport attachedTo(RecyclerView recyclerView, boolean resolveSliding) {
        LoadMoreSupport supporter = (LoadMoreSupport) recyclerView.getTag(R.id.recyclerview_load_more_support);
        if (supporter == null) {
            supporter = new LoadMoreSupport(recyclerView, resolveSliding);
            recyclerView.setTag(R.id.recyclerview_load_more_support, supporter);
        }
        return supporter;
    }

    /**
     * Returns -1 for a missing or unsupported layout manager. GridLayoutManager extends
     * LinearLayoutManager, so it takes the first branch. For a staggered grid the span with the
     * furthest position wins: spans reporting {10, 12} give 12.
     */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int lastVisibleItemPosition = -1;

        if (manager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();

        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) manager);
            int[] lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
            lastVisibleItemPosition = findMaxValue(lastVisiblePositions);

        }
        return lastVisibleItemPosition;
    }

    /**
     * Reads lastPositions[0] first, so the array must have at least one element; the span count
     * supplies that here.
     */
    public static int findMaxValue(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * With resolveSliding, every global layout checks whether the last visible item is within
     * three of the adapter's item count. With 20 items, a last position of 12 is below 17, so the
     * listener removes itself. A last position of 18 fires a load instead, and the check repeats
     * on the next layout. While there is no adapter, the listener stays registered and keeps
     * checking.
     */
    public LoadMoreSupport(@NonNull RecyclerView recyclerView, boolean resolveSliding) {
        this.reachBottomListener = new OnReachBottomListener() {
            @Override
            public void onReachBottom(RecyclerView recyclerView) {
                if (!mEnable) return;
                triggerLoadMore(LoadMoreSupport.this);
            }
        };
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(reachBottomListener);

        // if RecyclerView's initial state can not auto load more, you can make view visible so that there will be a scroll event to load more.
        if (resolveSliding) {
            this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //lastCompletelyVisibleItemPosition 在某些时候会出现问题 （1.初始化执行，此时item可能没有填充数据，所以还是需要使用lastVisibleItemPosition）
                    //（2.在recycleview被遮住，此时也无法刷新页面，所以也需要为lastVisibleItemPosition）
                    int lastVisibleItemPosition = getLastVisiblePosition(getRecyclerView(LoadMoreSupport.this));
                    L.d("test", "lastCompletelyVisibleItemPosition is : " + lastVisibleItemPosition);
                    if (getRecyclerView(LoadMoreSupport.this).getAdapter() == null) {
                        return;
                    }
                    boolean notReachBottom = lastVisibleItemPosition < (getRecyclerView(LoadMoreSupport.this).getAdapter().getItemCount() - 3);
                    if (notReachBottom) {
                        getRecyclerView(LoadMoreSupport.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        notifyReachBottomManual();
                    }
                }
            });
        }

        initFooterLayout();
    }

    /**
     * The first two overloads wrap the given adapter; each call replaces any previous one. None of
     * them installs the adapter on the RecyclerView.
     */
    public LoadMoreSupport withAdapter(@NonNull BaseRecyclerViewAdapter baseRecyclerViewAdapter) {
        this.adapter = new HeaderFooterAdapter(baseRecyclerViewAdapter);
        return this;
    }

    public LoadMoreSupport withAdapter(@NonNull RecyclerView.Adapter adapter) {
        this.adapter = new HeaderFooterAdapter(adapter);
        return this;
    }

    public LoadMoreSupport withAdapter(@NonNull HeaderFooterAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * 销毁 LoadMoreSupport
     */
    public void destroy() {
        if (recyclerView != null) {
            recyclerView.removeCallbacks(null);
            recyclerView.removeOnScrollListener(reachBottomListener);
            if (globalLayoutListener != null) {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
            recyclerView.setTag(R.id.recyclerview_load_more_support, null);
        }

        try {
            if (adapter != null) {
                adapter.destroy();
                adapter = null;
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

    }

    public boolean isEnable() {
        return mEnable;
    }

    public HeaderFooterAdapter getAdapter() {
        return adapter;
    }

    /**
     * 启动和禁止LoadMore
     *
     * @param enable enable
     */

    public void enable(boolean enable) {
        mEnable = enable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;

        if (enable) {
            reachBottomListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    public boolean isLoadingData() {
        return loading;
    }

    public boolean isNoMore2Load() {
        return noMore;
    }

    @Deprecated
    public static <T> void loadFinish(LoadMoreSupport loadMore, @Nullable List<T> list, int pageSize) {
        loadFinish(loadMore, list, pageSize, false);
    }

    @Deprecated
    public static void loadFinish(LoadMoreSupport loadMore, @Nullable List list, int pageSize, boolean needHidden) {
        // A page size of zero or less falls back to 20. A page shorter than the page size is
        // the last one.
        if (pageSize <= 0) {
            pageSize = 20;
        }

        if (loadMore == null) {
            return;
        }

        if (list == null || list.isEmpty()) {
            loadMore.setNoMore(needHidden);
        } else if (list.size() < pageSize) {
            loadMore.setNoMore(needHidden);
        } else {
            loadMore.endLoadMore();
        }
    }

    @Deprecated
    public static void loadFinish(LoadMoreSupport loadMore, int size, int pageSize, boolean needHidden) {
        if (pageSize <= 0) {
            pageSize = 20;
        }

        if (loadMore == null) {
            return;
        }

        if (size < pageSize) {
            loadMore.setNoMore(needHidden);
        } else {
            loadMore.endLoadMore();
        }
    }

    /**
     * Only an empty result ends paging; any positive size keeps loading enabled, with no page-size
     * check.
     */
    public static void loadFinish(LoadMoreSupport loadMore, int size, boolean needHidden) {
        if (loadMore == null) {
            return;
        }

        if (size <= 0) {
            loadMore.setNoMore(needHidden);
        } else {
            loadMore.endLoadMore();
        }
    }

    public final void initFooterLayout() {
        footerLayout = new LoadMoreLayout(recyclerView.getContext());
    }

    public static RecyclerView getRecyclerView(LoadMoreSupport loadMoreSupport) {
        return loadMoreSupport.recyclerView;
    }

    public static int getLastVisiblePosition(RecyclerView recyclerView) {
        return findLastVisiblePosition(recyclerView);
    }

    /**
     * Clears both flags so loadMore can run again, and takes the footer out of the adapter.
     */
    public void reset() {
        loading = false;
        noMore = false;
        if (footerLayout != null) {
            footerLayout.switchState(LoadMoreLayout.STATE_RESET);
            adapter.removeFooterView(footerLayout);
        }
    }

    /**
     * used when list empty or data loading error
     */
    public void setNoMore() {
        loading = false;
        noMore = true;

        if (footerLayout != null) {
            footerLayout.switchState(LoadMoreLayout.STATE_NO_MORE, false);

            if (adapter.getFooterViewsCount() == 0) {
                adapter.addFooterView(footerLayout);
            }
        }
    }

    /**
     * used when list empty or data loading error
     */
    public LoadMoreLayout setNoMore(boolean needHidden) {
        loading = false;
        noMore = true;

        if (footerLayout != null) {
            if (needHidden) {
                footerLayout.switchState(LoadMoreLayout.STATE_NO_MORE);
            } else {
                footerLayout.switchState(LoadMoreLayout.STATE_NO_MORE, false);
            }

            if (adapter.getFooterViewsCount() == 0) {
                adapter.addFooterView(footerLayout);
            }
        }
        return footerLayout;
    }

    /**
     * noMore still blocks loadMore, but the footer shows nothing, and STATE_HIDE keeps the no-more
     * view's space.
     */
    public LoadMoreLayout setNoMoreHide() {
        loading = false;
        noMore = true;

        if (footerLayout != null) {
            footerLayout.switchState(LoadMoreLayout.STATE_HIDE);

            if (adapter.getFooterViewsCount() == 0) {
                adapter.addFooterView(footerLayout);
            }
        }
        return footerLayout;
    }

    /**
     * Template for end load more
     *
     * @return footer view
     */
    public LoadMoreLayout endLoadMore(boolean needHidden) {
        loading = false;
        if (footerLayout != null) {
            footerLayout.switchState(LoadMoreLayout.STATE_LOADING, needHidden);
        }
        return footerLayout;
    }

    /**
     * Template for end load more
     */
    public void endLoadMore() {
        loading = false;
        if (footerLayout != null) {
            footerLayout.switchState(LoadMoreLayout.STATE_LOADING);
        }
    }

    public void showError() {
        showError(null);
    }

    /**
     * used when loading data error
     */
    @Nullable
    public View showError(final LoadMoreLayout.OnRetryClickListener listener) {
        if (footerLayout != null) {
            footerLayout.switchState(LoadMoreLayout.STATE_ERROR);
            if (listener != null) {
                footerLayout.setOnRetryClickListener(new LoadMoreLayout.OnRetryClickListener() {
                    @Override
                    public void onRetryClick() {
                        listener.onRetryClick();
                        showLoading();
                    }
                });
            }
            if (adapter.getFooterViews() != null && !adapter.getFooterViews().contains(footerLayout)) {
                adapter.addFooterView(footerLayout);
            }

            return footerLayout;
        }

        return null;
    }

    /**
     * Adds the footer without checking whether it is already present, and does not change the
     * loading flag.
     */
    public void showLoading() {
        footerLayout.switchState(LoadMoreLayout.STATE_LOADING);
        adapter.addFooterView(footerLayout);
    }

    /**
     * A null listener is ignored, so this cannot clear the current one.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        if (listener != null) {
            loadMoreListener = listener;
        }
    }

    /**
     * 手动触发加载更多
     */
    public void manualLoadMore() {
        if (!mEnable) return;

        loadMore();
    }

    /**
     * 在RecyclerView初始化之前手动的设置一次数据，以让数据充满整个Recycler，或者主动请求服务器更新数据来充满整个页面，当经过这次操作以后需要调用此方法
     * 以达到重新计算滑动到底部的位置。
     */
    public void notifyReachBottomManual() {
        // Goes through reachBottomListener, whose callback checks mEnable before loading.
        if (reachBottomListener != null) {
            reachBottomListener.onReachBottom(recyclerView);
        }
    }

    public final void loadMore() {

        // loading is set before the listener runs, so any further reach-bottom callback returns
        // here until a result method clears the flag.
        if (loading || noMore) {
            return;
        }
        loading = true;

        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }

        if (footerLayout != null) {
            /**
             * footerLayout已在FooterViews里面时直接把状态切换为加载中，否则添加至Adapter里面并显示加载中
             */
            if (adapter.getFooterViews() == null || adapter.getFooterViews().contains(footerLayout)) {

                //切换状态为加载中
                footerLayout.switchState(LoadMoreLayout.STATE_LOADING);

            } else {
                //显示加载中
                showLoading();
            }
        }
    }

    public static void triggerLoadMore(LoadMoreSupport support) {
        support.loadMore();
    }

    /**
     * on load more event listener
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 设置无更多的自定义视图
     *
     * @param customNoMoreView 自定义视图
     * @param listener         自定义点击事件
     */
    public void setNoMoreCustom(View customNoMoreView, LoadMoreLayout.OnNoMoreClickListener listener) {
        footerLayout.setCustomNoMoreView(customNoMoreView);
        footerLayout.setOnNoMoreClickListener(listener);
        setNoMore(true);
    }

    /**
     * Because switchState re-runs STATE_NO_MORE even when the footer is already in it, the new
     * text applies immediately.
     */
    public void setNoMoreStr(String noMoreStr, boolean arraowVisible, @ColorInt int textColor) {
        footerLayout.setNoMoreWithTextInfo(noMoreStr, textColor, arraowVisible);
        setNoMore(true);
    }

    public void setNoMore(String noMoreStr, boolean arraowVisible, LoadMoreLayout.OnNoMoreClickListener listener) {
        footerLayout.setNoMoreWithTextInfo(noMoreStr, arraowVisible);
        footerLayout.setOnNoMoreClickListener(listener);
        setNoMore(true);
    }
}
