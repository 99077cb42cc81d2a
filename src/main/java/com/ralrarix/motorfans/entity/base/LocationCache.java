/*
 * Carries a position with its address parts and a time, serializable so it can be stored or put in
 * an Intent; the getters return the public fields unchanged, so callers may use either.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/** A located position with its address, as the location service reports and caches it. */
public class LocationCache implements Serializable {
    public double latitude;
    public double longitude;
    public String country;
    public String province;
    public String cityName;
    public String cityCode;
    public String district;
    public String address;
    public long time;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCityName() {
        return cityName;
    }
}
