/*
 * Keeps a queue of initializers and runs each one once per Application. addInitializer queues an
 * entry, and initialize drains the queue in insertion order while recording each run in done.
 * Entries queued after a drain wait for the next initialize call. The single static instance is
 * the one coordinator.
 */
package com.ralrarix.motorfans.appinit;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's module initializers in the order they were added, each once per application.
 * Modules added later (the privacy-gated one after consent) run on the next initialize call.
 */
public class AppInitializer {

    public interface Initializer {
        void initialize(Application application);
    }

    private static final AppInitializer INSTANCE = new AppInitializer();

    private final List<Initializer> pending = new ArrayList<>();
    private final List<Initializer> done = new ArrayList<>();
    private Application application;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public AppInitializer addInitializer(Initializer initializer) {
        // contains uses equals, which is identity for these classes, so queuing the same instance
        // twice before a drain adds it only once.
        if (!pending.contains(initializer)) {
            pending.add(initializer);
        }
        return this;
    }

    public void initialize(Application application) {
        // A different Application clears the record of runs, so initializers queued for it run
        // again even if they ran for an earlier one.
        if (this.application != application) {
            this.application = application;
            done.clear();
        }
        // The head entry is removed before it runs, so an initializer that queues more work during
        // its own run has that work run in the same drain. An entry already in done is dropped
        // without running.
        while (!pending.isEmpty()) {
            Initializer initializer = pending.remove(0);
            if (!done.contains(initializer)) {
                done.add(initializer);
                initializer.initialize(application);
            }
        }
    }
}
