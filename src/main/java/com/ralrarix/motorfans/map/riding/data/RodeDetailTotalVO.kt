package com.ralrarix.motorfans.map.riding.data

import com.ralrarix.motorfans.map.RidingResultEntity
import java.util.Locale

/** The totals of a ride as the detail page shows them. */
class RodeDetailTotalVO(val data: RidingResultEntity.Data) {
    val distance: String get() = String.format(Locale.US, "%.2f", data.sumDistance)
    val time: String get() = data.sumTime ?: "00:00"
    val avgSpeed: String get() = String.format(Locale.US, "%.0f", data.avrSpeed)
    val maxSpeed: String get() = String.format(Locale.US, "%.0f", data.maxSpeed)
    val height: String get() = String.format(Locale.US, "%.0f", data.height)
    val brakes: String get() = data.brakeNums.toString()
    val accelerate: String get() = if (data.accelSpeedTime < 2) "--" else String.format(Locale.US, "%.1f", data.accelSpeedTime)
}
