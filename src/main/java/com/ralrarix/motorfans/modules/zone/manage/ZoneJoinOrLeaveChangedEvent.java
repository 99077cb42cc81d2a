/*
 * Immutable event. The zone id, the join state and an untyped data payload are fixed at
 * construction and only read through getters, so receivers must cast getData themselves.
 */
package com.ralrarix.motorfans.modules.zone.manage;

/** Posted on EventBus when the user joins (state 1) or leaves a zone (hoopId). */
public class ZoneJoinOrLeaveChangedEvent {
    private final String hoopId;
    private final int state;
    private final Object data;

    public ZoneJoinOrLeaveChangedEvent(String hoopId, int state, Object data) {
        this.hoopId = hoopId;
        this.state = state;
        this.data = data;
    }

    public String getHoopId() {
        return hoopId;
    }

    public int getState() {
        return state;
    }

    public Object getData() {
        return data;
    }
}
