/*
 * Uses double-checked locking: the volatile field lets later get() calls skip the lock, and the
 * second null check under the lock keeps create() from running twice.
 */
package com.zenderen.android.util;

/**
 * Creates its instance on the first get() and hands out that one afterwards.
 */
public abstract class Singleton<T> {
    private volatile T instance;

    public abstract T create();

    public final T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    // If create() returns null, the next get() calls it again.
                    instance = create();
                }
            }
        }
        return instance;
    }
}
