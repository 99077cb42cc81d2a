/*
 * How many history entries a view wants: LONG 200, SHORT 20.
 */
package com.ralrarix.motorfans.modules.evtol;

public enum WatchHistoryViewType {
    LONG(200), SHORT(20);
    private final int count;

    WatchHistoryViewType(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

}
