/*
 * Answers the page's location request by calling bridge.getLocationCallback with a JSLocation,
 * after switching to the main thread where the GPS and permission check runs. Control takes one of
 * three paths. If the GPS check fails, the default city is sent with code -1. If the location
 * request fails, the default city is sent with its error code. If a location arrives, its fields
 * are sent with code 0. Each path catches and logs its own exceptions, and in that case nothing is
 * sent to the page.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.h5.bean.JSLocation
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetLocationTask(private val context: Context, private val awi: AndroidWebInterface) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            Check.checkGpsAndPermissionOpen(context, "请打开GPS定位服务, 并设置最高GPS精确度", object : Check.IGpsLocationCheckResult {
                override fun onFailure() {
                    try {
                        val jsLocation = LatAndLonEntity.getDefaultCityInfo()
                        // Only the coordinates, province and city are taken from the default city
                        // info; the remaining text slots are left as empty strings.
                        val jsLocation2 = JSLocation(-1, jsLocation.lon, jsLocation.lat, "", jsLocation.province, jsLocation.city, "", "")
                        awi.evaluateJavascript("javascript:bridge.getLocationCallback('$jsLocation2')")
                    } catch (ex: Exception) {
                        L.e(ex)
                        ex.printStackTrace()
                    }

                }

                override fun onSuccess() {
                    // The location request starts only after the GPS and permission check
                    // succeeds, and it passes LOCATION_PERMISSIONS_TIMESTAMP to
                    // PermissionsTimeStampManager.
                    PermissionsTimeStampManager.checkLocationPermissionShow(context, object : MotorFanLocationListener() {
                        override fun onFailed(errorCode: Int) {
                            super.onFailed(errorCode)
                            try {
                                val jsLocation = LatAndLonEntity.getDefaultCityInfo()
                                // Unlike the GPS failure path, the listener's errorCode is
                                // forwarded as the code, so the page can tell this failure apart
                                // from the fixed -1.
                                val jsLocation2 = JSLocation(errorCode, jsLocation.lon, jsLocation.lat, "", jsLocation.province, jsLocation.city, "", "")
                                awi.evaluateJavascript("javascript:bridge.getLocationCallback('$jsLocation2')")
                            } catch (ex: Exception) {
                                L.e(ex)
                                ex.printStackTrace()
                            }

                        }

                        override fun onLocationResult(mapLocation: LocationCache) {
                            try {
                                val lon = mapLocation.longitude
                                val lat = mapLocation.latitude
                                // The cache's country fills the JSLocation address slot and its
                                // address fills the street slot, following the constructor's
                                // argument order.
                                val address = mapLocation.country
                                val province = mapLocation.province
                                val city = mapLocation.cityName
                                val district = mapLocation.district
                                val street = mapLocation.address
                                val jsLocation = JSLocation(0, lon, lat, address, province, city, district, street)
                                awi.evaluateJavascript("javascript:bridge.getLocationCallback('$jsLocation')")
                            } catch (ex: Exception) {
                                L.e(ex)
                                ex.printStackTrace()
                            }

                        }
                    }, null, true, LOCATION_PERMISSIONS_TIMESTAMP)
                }
            })
        }
    }

}
