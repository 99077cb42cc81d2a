package com.ralrarix.motorfans.common.checkable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of checks before an action: start() runs them in order, stops at the first that fails,
 * and runs the action only when all pass.
 */
public class CheckableJobs {

    public interface OnAllCheckLegalListener {
        void onAllCheckLegal();
    }

    private final List<CheckableJob> jobs = new ArrayList<>();
    private OnAllCheckLegalListener listener;

    /**
     * A new, empty chain.
     */
    public static CheckableJobs getInstance() {
        return new CheckableJobs();
    }

    /**
     * Adds a check; null adds nothing.
     */
    public CheckableJobs next(@Nullable CheckableJob job) {
        if (job != null) {
            jobs.add(job);
        }
        return this;
    }

    public CheckableJobs onAllCheckLegal(OnAllCheckLegalListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        for (CheckableJob job : jobs) {
            if (!job.check()) {
                return;
            }
        }
        if (listener != null) {
            listener.onAllCheckLegal();
        }
    }
}
