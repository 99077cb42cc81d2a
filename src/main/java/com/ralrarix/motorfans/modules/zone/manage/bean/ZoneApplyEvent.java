/*
 * Immutable event with public final fields: the zone id and whether the join request was accepted,
 * both set once.
 */
package com.ralrarix.motorfans.modules.zone.manage.bean;

/** Posted when a request to join a zone (hoopId) is answered: accepted or not. */
public class ZoneApplyEvent {
    public final String hoopId;
    public final boolean accepted;

    public ZoneApplyEvent(String hoopId, boolean accepted) {
        this.hoopId = hoopId;
        this.accepted = accepted;
    }
}
