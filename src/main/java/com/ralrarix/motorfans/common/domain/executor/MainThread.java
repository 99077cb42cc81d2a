package com.ralrarix.motorfans.common.domain.executor;

/**
 * Posts work to the main thread.
 */
public interface MainThread {
    void post(Runnable runnable);
}
