package com.ralrarix.motorfans.common.checkable;

/**
 * An action that keeps the value it needs from the time the checks were started.
 */
public abstract class AbsOnAllCheckLegalListener<T> implements CheckableJobs.OnAllCheckLegalListener {
    public final T savedParam;

    public AbsOnAllCheckLegalListener(T savedParam) {
        this.savedParam = savedParam;
    }
}
