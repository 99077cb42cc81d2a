package com.ralrarix.motorfans.common.domain.executor.impl;

import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs interactors on a shared pool of background threads; each one is marked finished after it
 * ran.
 */
public class ThreadExecutor implements Executor {
    private static final ThreadExecutor INSTANCE = new ThreadExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ThreadExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(AbstractInteractor interactor) {
        pool.execute(() -> {
            try {
                interactor.run();
            } finally {
                interactor.onFinished();
            }
        });
    }
}
