package com.ralrarix.motorfans.common.domain.interactors.base;

import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.MainThread;
import com.ralrarix.motorfans.common.domain.executor.impl.MainThreadImpl;
import com.ralrarix.motorfans.common.domain.executor.impl.ThreadExecutor;

/**
 * A piece of background work: execute() hands it to its executor, which calls run() off the main
 * thread; results go back through mMainThread.
 */
public abstract class AbstractInteractor {
    protected final Executor mThreadExecutor;
    protected final MainThread mMainThread;
    protected volatile boolean mIsRunning;

    public AbstractInteractor(Executor threadExecutor, MainThread mainThread) {
        mThreadExecutor = threadExecutor;
        mMainThread = mainThread;
    }

    public abstract void run();

    public boolean isRunning() {
        return mIsRunning;
    }

    public void onFinished() {
        mIsRunning = false;
    }

    public void execute() {
        mIsRunning = true;
        mThreadExecutor.execute(this);
    }

    /**
     * An interactor on the shared background pool and the main thread.
     */
    public abstract static class NormalInteractor extends AbstractInteractor {
        public NormalInteractor() {
            super(ThreadExecutor.getInstance(), MainThreadImpl.getInstance());
        }
    }
}
