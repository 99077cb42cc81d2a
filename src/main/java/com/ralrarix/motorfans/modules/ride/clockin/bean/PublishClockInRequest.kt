/*
 * Every field is a non-null string, so getHashMap always sends each key, with empty strings as
 * they are.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

/** The publish form of a clock-in point; id is set when an existing point is edited. */
class PublishClockInRequest {
    var id = ""
    var punchPointName = ""
    var punchPointLocation = ""
    var punchPointIntroduct = ""
    /**
     * Mixes remote urls and local paths; publishClockIn swaps the local ones for uploaded urls
     * before getHashMap joins them.
     */
    var punchPointImages: List<String> = emptyList()
    var cityName = ""
    var provinceName = ""
    var selfLon = ""
    var selfLat = ""

    /** The form fields, with the uploaded pictures' urls joined by commas. */
    fun getHashMap(imageUrls: List<String>) = hashMapOf(
        "id" to id, "punchPointName" to punchPointName, "punchPointLocation" to punchPointLocation,
        "punchPointIntroduct" to punchPointIntroduct, "imgs" to imageUrls.joinToString(","), "cityName" to cityName,
        "provinceName" to provinceName, "longitude" to selfLon, "latitude" to selfLat)
}
