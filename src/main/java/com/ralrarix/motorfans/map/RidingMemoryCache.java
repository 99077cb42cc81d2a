/*
 * Keeps the riding flag in one process-wide instance. The flag lives only in memory, starts false
 * and is lost when the process ends.
 */
package com.ralrarix.motorfans.map;

/** What the app knows of the ride in progress while it runs. */
public class RidingMemoryCache {
    private static final RidingMemoryCache INSTANCE = new RidingMemoryCache();
    private boolean riding;

    public static RidingMemoryCache getInstance() {
        return INSTANCE;
    }

    /** Whether a ride is being recorded. */
    public boolean isRiding() {
        return riding;
    }

    public void setRiding(boolean riding) {
        this.riding = riding;
    }
}
