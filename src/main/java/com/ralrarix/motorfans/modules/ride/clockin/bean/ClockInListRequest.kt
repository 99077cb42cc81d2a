/*
 * Holds paging, sort, location and name filters for the clock-in list query, and getHashMap turns
 * them into string parameters.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

class ClockInListRequest {
    var page = 1
    var limit = 20
    var orderby = "4"
    var selfLon = ""
    var selfLat = ""
    var cityName = ""
    var punchPointName = ""
    /**
     * The default "4" is not nearest-distance.
     */
    val isNearestDistance get() = orderby=="2"
    /**
     * Every field is put, so blank filters are sent as empty strings.
     */
    fun getHashMap() = hashMapOf<String,String>().apply {
        put("page",page.toString())
        put("limit",limit.toString())
        put("orderby",orderby)
        put("selfLon",selfLon)
        put("selfLat",selfLat)
        put("cityName",cityName)
        put("punchPointName",punchPointName)
    }
}
