/*
 * Holds a ride route as the route endpoints send it, with every field a nullable string.
 */
package com.ralrarix.motorfans.modules.ride.route.bean

import androidx.annotation.Keep

/** A ride route (骑行路线) as the route endpoints send it. */
@Keep
data class RideRouteDetailEntity(
    var id: String? = null,
    var routeName: String? = null,
    var cityName: String? = null,
    var mileage: String? = null,
    var coverImg: String? = null,
    var favCnt: String? = null,
    var collectFlag: String? = null,
) {
    /**
     * Only "1" counts as collected; null, "0" or any other value does not.
     */
    val isCollect get() = collectFlag == "1"
}
