/*
 * Holds one picker result as public text fields, serialized both into Intent extras and into the
 * Gson history JSON. Provinces and cities share the class: a province's provinceName is its own
 * name, a city's names its province, and the Builder fixes which fields each kind sets.
 * Coordinates stay text until getLatLng parses them.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.ralrarix.motorfans.entity.base.LocationCache;

import java.io.Serializable;

/**
 * A province or a city as the city picker returns it. A city knows its province; allCity marks
 * the "whole province" choice; topSelectType tells how it was picked (see TOP_SELECT_*).
 */
public class ChooseAddressVO2Impl implements Serializable {
    public static final String TOP_SELECT_LOCATION = "1", TOP_SELECT_HISTORY = "2", TOP_SELECT_HOT = "3", TOP_SELECT_LIST = "4";

    public String name;
    public String provinceName;
    public String provinceCode;
    public String cityCode;
    public String latitude;
    public String longitude;
    public boolean allCity;
    /**
     * Anything built without setting this counts as a list pick; of the builders, only the
     * LocationCache ones change it.
     */
    public String topSelectType = TOP_SELECT_LIST;

    /** The province's name: its own for a province, provinceName for a city. */
    public String getCityProvinceName() {
        // Example: a city "杭州市" with provinceName "浙江省" gives "浙江省", and a province from
        // createProvince gives its own name either way.
        return provinceName == null || provinceName.isEmpty() ? name : provinceName;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTopSelectType() {
        return topSelectType;
    }

    public boolean isAllCity() {
        return allCity;
    }

    /** The coordinates, null when unknown. */
    public LatLng getLatLng() {
        try {
            // Empty, missing or non-numeric text gives null instead of throwing, while "0.0" still
            // parses to a point.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) return null;
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static class Builder {
        public ChooseAddressVO2Impl createProvince(String name, String code, String latitude, String longitude) {
            ChooseAddressVO2Impl vo = new ChooseAddressVO2Impl();
            vo.name = name;
            vo.provinceName = name;
            // Only the province code is set, and cityCode stays null.
            vo.provinceCode = code;
            vo.latitude = latitude;
            vo.longitude = longitude;
            return vo;
        }

        public ChooseAddressVO2Impl createProvince(LocationCache location) {
            // The province code is "" because the location carries none.
            ChooseAddressVO2Impl vo = createProvince(location.province, "", String.valueOf(location.latitude), String.valueOf(location.longitude));
            vo.topSelectType = TOP_SELECT_LOCATION;
            return vo;
        }

        public ChooseAddressVO2Impl createCity(String name, String provinceName, String latitude, String longitude) {
            ChooseAddressVO2Impl vo = new ChooseAddressVO2Impl();
            vo.name = name;
            vo.provinceName = provinceName;
            vo.latitude = latitude;
            vo.longitude = longitude;
            return vo;
        }

        public ChooseAddressVO2Impl createCity(LocationCache location) {
            // Unlike the four-argument form, this one also fills cityCode from the fix;
            // provinceCode stays null.
            ChooseAddressVO2Impl vo = createCity(location.cityName, location.province, String.valueOf(location.latitude), String.valueOf(location.longitude));
            vo.cityCode = location.cityCode;
            vo.topSelectType = TOP_SELECT_LOCATION;
            return vo;
        }
    }
}
