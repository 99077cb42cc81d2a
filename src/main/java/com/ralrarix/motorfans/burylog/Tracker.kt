/*
 * Forwards a point key and its name-value pairs unchanged to MotorLogManager.track; values may be
 * null.
 */
package com.ralrarix.motorfans.burylog

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/** Page and event points of screens that have no BuryPointContext. */
object Tracker {
    fun track(pointKey: String, vararg pairs: Pair<String, String?>) {
        MotorLogManager.track(pointKey, *pairs)
    }
}
