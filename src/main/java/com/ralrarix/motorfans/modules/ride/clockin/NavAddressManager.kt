/*
 * Answers synchronously through the one listener, so setListener must come first or the result is
 * dropped.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.ralrarix.motorfans.util.LocationManager

/**
 * The address parts (province, city) of a picked point. No geocoding service stands in, so a
 * point gets those of the last fix when it lies within 50 km of it, else none.
 */
class NavAddressManager {
    private var listener: ((ReverseGeoCodeResult?) -> Unit)? = null

    fun setListener(listener: (ReverseGeoCodeResult?) -> Unit) {
        this.listener = listener
    }

    fun getAddressDetail(lat: Double, lon: Double) {
        val fix = LocationManager.getInstance().locationCache
        // A box of 0.45 degrees each way, not a circle. With a fix at 30.00, 120.00, the point
        // 30.30, 120.40 gets the fix's parts; the point 30.50, 120.00 gets null.
        val near = Math.abs(fix.latitude - lat) < 0.45 && Math.abs(fix.longitude - lon) < 0.45
        listener?.invoke(if (!near) null else ReverseGeoCodeResult(ReverseGeoCodeResult.AddressComponent().apply {
            province = fix.province
            city = fix.cityName
            district = fix.district
        }))
    }
}
