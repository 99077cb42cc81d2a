package com.ralrarix.motorfans.map.nav.vovh

/** A place picked for navigation or publishing: its name, street address, city and point. */
data class NAVAddressItemVO(
    var name: String = "",
    var address: String = "",
    var cityName: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
)
