package com.ralrarix.motorfans.common.presentation;

import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.MainThread;

/**
 * Presenter whose background work runs as interactors; the view is attached by its screen and
 * dropped on destroy.
 */
public abstract class AbstractPresenter<V> {
    protected final Executor mExecutor;
    protected final MainThread mMainThread;
    protected V viewInterface;

    public AbstractPresenter(Executor executor, MainThread mainThread) {
        mExecutor = executor;
        mMainThread = mainThread;
    }

    public void attachView(V view) {
        viewInterface = view;
    }

    public V getViewInterface() {
        return viewInterface;
    }

    public void start() {
    }

    public void destroy() {
        viewInterface = null;
    }
}
