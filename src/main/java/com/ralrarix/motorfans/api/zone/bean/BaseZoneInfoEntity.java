/*
 * Two public strings, a zone's id and name, with no behaviour; either may be null.
 */
package com.ralrarix.motorfans.api.zone.bean;

/** A zone (圈子) as a join or leave hands it on: its id and name. */
public class BaseZoneInfoEntity {
    public String hoopId;
    public String hoopName;
}
