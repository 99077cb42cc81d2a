/*
 * A database row for one location fix, copied from a Baidu BDLocation together with the ride it
 * belongs to. PathSmoothTool reads its latitude, longitude and newSegment, and overwrites the
 * first two.
 */
package com.ralrarix.motorfans.locationservice;

import com.baidu.location.BDLocation;

import org.litepal.crud.LitePalSupport;

/** One recorded fix of a ride (rideId = the ride's start time); newSegment marks the first fix after a pause. */
public class LocationData extends LitePalSupport {
    public long rideId;
    public double latitude;
    public double longitude;
    public double altitude;
    /** m/s */
    public float speed;
    public long time;
    public boolean newSegment;

    public LocationData() {
    }

    /**
     * Only position, altitude, speed and timestamp come from the fix; rideId and newSegment come
     * from the caller.
     */
    public LocationData(BDLocation location, long rideId, boolean newSegment) {
        this.rideId = rideId;
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.altitude = location.getAltitude();
        this.speed = location.getSpeed();
        this.time = location.getTimeStamp();
        this.newSegment = newSegment;
    }
}
