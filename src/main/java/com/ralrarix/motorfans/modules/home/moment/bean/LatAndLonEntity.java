/*
 * Holds a province, city and latitude/longitude pair, built field by field through the nested
 * Builder. getDefaultCityInfo gives a fixed fallback city, and convertToLatLng turns the pair into
 * the Baidu map type. The fields are public and mutable.
 */
package com.ralrarix.motorfans.modules.home.moment.bean;

import java.io.Serializable;

/** A city with its coordinates. */
public class LatAndLonEntity implements Serializable {
    public String province;
    public String city;
    public double lat;
    public double lon;

    /** The city used while no location is known: Beijing. */
    public static LatAndLonEntity getDefaultCityInfo() {
        return newBuilder().province("北京市").city("北京市").lat(39.90469).lon(116.40717).build();
    }

    /**
     * Builds a new Baidu LatLng from lat and lon on every call, with latitude first.
     */
    public com.baidu.mapapi.model.LatLng convertToLatLng() {
        return new com.baidu.mapapi.model.LatLng(lat, lon);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Every setter writes into this one instance and build returns it as is, so one Builder
         * yields one object, and setters called after build still change that object.
         */
        private final LatAndLonEntity e = new LatAndLonEntity();

        public Builder province(String province) {
            e.province = province;
            return this;
        }

        public Builder city(String city) {
            e.city = city;
            return this;
        }

        public Builder lat(double lat) {
            e.lat = lat;
            return this;
        }

        public Builder lon(double lon) {
            e.lon = lon;
            return this;
        }

        public LatAndLonEntity build() {
            return e;
        }
    }
}
