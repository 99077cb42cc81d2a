/*
 * Builds a track point either from a location fix or from one CSV line, storing speed in km/h.
 */
package com.ralrarix.motorfans.entity;

import com.ralrarix.motorfans.locationservice.LocationData;

/** One point of a ride's track; speed in km/h. */
public class NewLocationEntity {
    public double lat;
    public double lon;
    public double speed;
    public long time;

    public NewLocationEntity(LocationData location) {
        lat = location.latitude;
        lon = location.longitude;
        // Scaled by 3.6, so a LocationData speed of 10 is stored as 36.
        speed = location.speed * 3.6;
        time = location.time;
    }

    /** A line of the track's CSV file: lat,lon,speed,time. */
    public NewLocationEntity(String csvLine) {
        String[] f = csvLine.split(",");
        lat = Double.parseDouble(f[0].trim());
        lon = Double.parseDouble(f[1].trim());
        // Speed and time are optional columns that default to 0; e.g. "31.2,121.5" gives speed 0
        // and time 0, while fewer than two fields or a non-number throws.
        speed = f.length > 2 ? Double.parseDouble(f[2].trim()) : 0;
        time = f.length > 3 ? Long.parseLong(f[3].trim()) : 0;
    }
}
