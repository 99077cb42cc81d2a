/*
 * Holds the energy reward and builds the publish-reward hint from it.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep

/** The energy a rider gets for a published (and approved) clock-in point. */
@Keep
data class ClockInTaskBean(var energy: String? = null) {
    val taskRideRouteEnergyStr get() = "发布打卡点审核通过后可获得${energy}能量"
}
