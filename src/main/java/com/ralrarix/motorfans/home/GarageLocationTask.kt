/*
 * Builds a JSON location payload from the cached device coordinates and the carport business's
 * province and city, then passes it to the page through bridge.getGarageLocationCallback. District
 * and address are always sent empty, with positionFlag "1".
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.util.LocationManager
import org.json.JSONObject

internal class GarageLocationTask(private val awi: AndroidWebInterface) {

    fun run() {
        val carportBusiness = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
        var json: JSONObject
        try {
            json = JSONObject()
            json.put("code", 0)
            json.put("lat", LocationManager.getInstance().locationCache.latitude)
            json.put("lon", LocationManager.getInstance().locationCache.longitude)
            // The !! throws when no carport business is held; the catch below logs it and no
            // callback reaches the page.
            json.put("provinceName", carportBusiness!!.provinceName)
            json.put("cityName", carportBusiness!!.cityName)
            json.put("district", "")
            json.put("address", "")
            json.put("positionFlag", "1")
            awi.evaluateJavascript("javascript:bridge.getGarageLocationCallback('$json')")

        } catch (ex: Exception) {
            L.e(ex)
            ex.printStackTrace()
        }
    }
}
