/*
 * Chooses the business city. It is either a city the user picked, kept in a field and in shared
 * preferences as Gson JSON, or else one assembled from LocationManager's location cache. saved
 * reads the preference only while the field is null, so after the first read or save the field
 * wins. saveCarportCache writes both copies. getCarportBusinessDefault turns the current choice
 * into the address picker's province and city objects and hands them to the callback
 * synchronously.
 */
package com.ralrarix.motorfans.modules.home.near

import android.content.Context
import com.google.gson.Gson
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.util.ApplicationContext

/**
 * The city the model database shows dealers and prices for: the one the user picked, else the
 * device location (or the default city).
 */
class BusinessLocationManager {
    /**
     * Holds the one shared instance. Java callers reach it through getInstance, or through
     * instanceValue, the renamed getter.
     */
    object SingleHolder {
        @get:JvmName("instanceValue")
        val instance = BusinessLocationManager()

        fun getInstance() = instance
    }

    private var carport: NearLocationPO? = null

    /**
     * Looked up anew on each access. It is null while no application context is set, and then
     * reads find nothing and writes are dropped.
     */
    private val prefs get() = ApplicationContext.getApplicationContext()?.getSharedPreferences(SP, Context.MODE_PRIVATE)

    /** The picked city, null if none. */
    private fun saved(): NearLocationPO? {
        if (carport == null) {
            // A missing key leaves carport null, so every later call reads the preference again
            // until a pick is saved.
            carport = prefs?.getString(KEY_CARPORT, null)?.let { Gson().fromJson(it, NearLocationPO::class.java) }
        }
        return carport
    }

    val carportBusiness: NearLocationPO
        get() = saved() ?: LocationManager.getInstance().locationCache.let {
        NearLocationPO().apply {
            provinceName = it.province
            cityName = it.cityName
            cityCode = it.cityCode
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /** The business city as the picker's (province, city). */
    fun getCarportBusinessDefault(callback: (ChooseAddressVO2Impl, ChooseAddressVO2Impl) -> Unit) {
        val po = carportBusiness
        val b = ChooseAddressVO2Impl.Builder()
        // A null provinceCode, always the case for the location fallback, is passed as an empty
        // string. Coordinates are passed as their decimal text, e.g. 39.90469 becomes "39.90469".
        val province = b.createProvince(po.provinceName, po.provinceCode ?: "", po.latitude.toString(), po.longitude.toString())
        val city = b.createCity(po.cityName, po.provinceName, po.latitude.toString(), po.longitude.toString())
        city.cityCode = po.cityCode
        callback(province, city)
    }

    /** Keeps the picked city; a whole-province pick keeps the province as the city. */
    fun saveCarportCache(province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl) {
        // Uses the city's coordinates if it has them, else the province's. With neither, both are
        // stored as 0.0.
        val ll = city.latLng ?: province.latLng
        val po = NearLocationPO().apply {
            provinceName = province.name
            provinceCode = province.provinceCode
            // A city flagged allCity, or one with a null or empty name, stores the province name
            // as the city name.
            cityName = if (city.allCity || city.name.isNullOrEmpty()) province.name else city.name
            cityCode = city.cityCode
            latitude = ll?.latitude ?: 0.0
            longitude = ll?.longitude ?: 0.0
        }
        // The memory copy is set first, so carportBusiness returns the pick at once, even before
        // the asynchronous apply finishes or when prefs is null.
        carport = po
        prefs?.edit()?.putString(KEY_CARPORT, Gson().toJson(po))?.apply()
    }

    private companion object {
        const val SP = "business_location"
        const val KEY_CARPORT = "carport"
    }
}
