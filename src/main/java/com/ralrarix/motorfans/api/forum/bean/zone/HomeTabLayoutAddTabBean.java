/*
 * Getters only. endTime is a primitive long, so a missing value reads as epoch 0.
 */
package com.ralrarix.motorfans.api.forum.bean.zone;

/**
 * A tab the server adds to the home page for a while (an event): its name and its end (epoch ms).
 */
public class HomeTabLayoutAddTabBean {
    private String name;
    private long endTime;

    public String getName() {
        return name;
    }

    public long getEndTime() {
        return endTime;
    }
}
