/*
 * By default reportTimePoint returns null, so an implementer reports nothing unless it overrides
 * it.
 */
package com.zenderen.android.framework

/**
 * Collects the time a page is shown; reportTimePoint gives the point to report, if any.
 */
interface SimpleTimeCollect {
    fun reportTimePoint(): TimePoint? = null
}

/**
 * A reported time point.
 */
class TimePoint
