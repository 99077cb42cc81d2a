/*
 * Collects start-up step timings and logs them in one debug line together with the total. start
 * resets the buffer and clock, log appends "step=Nms " for each step, and finish writes the line.
 */
package com.ralrarix.motorfans.modules.base

import android.util.Log

/** Durations of the start-up steps, logged once the splash is done. */
object InitializeLog {
    private val steps = StringBuilder()
    private var startTime = 0L

    fun start() {
        startTime = System.currentTimeMillis()
        steps.setLength(0)
    }

    fun log(step: String, start: Long, end: Long) {
        steps.append(step).append('=').append(end - start).append("ms ")
    }

    fun finish() {
        // Without a start since the last finish, nothing is logged.
        if (startTime == 0L) return
        Log.d("InitializeLog", "$steps total=${System.currentTimeMillis() - startTime}ms")
        startTime = 0L
    }
}
