/*
 * Runs runnables on the main thread through one shared Handler on the main looper. post returns at
 * once, and the runnable runs later, even when post is called from the main thread.
 */
package com.ralrarix.motorfans.common.domain.executor.impl;

import android.os.Handler;
import android.os.Looper;

import com.ralrarix.motorfans.common.domain.executor.MainThread;

public class MainThreadImpl implements MainThread {
    private static final MainThreadImpl INSTANCE = new MainThreadImpl();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
