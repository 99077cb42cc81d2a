/*
 * Carries a business location's province and city names and codes plus its coordinates. Gson reads
 * and writes the public fields directly, and getLatLng builds a new Baidu LatLng from them on each
 * call.
 */
package com.ralrarix.motorfans.modules.home.near;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/** A business location: the province and city that lists of dealers and models are for. */
public class NearLocationPO implements Serializable {
    public String provinceName;
    public String provinceCode;
    public String cityName;
    public String cityCode;
    public double latitude;
    public double longitude;

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Unset coordinates are 0.0, so a fresh record maps to LatLng(0, 0).
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
