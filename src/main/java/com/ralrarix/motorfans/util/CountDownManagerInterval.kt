/*
 * One runnable reposts itself on a main-thread Handler while running is true; startOnlyOne keeps a
 * second chain from starting, and stop clears the flag and removes the pending post.
 */
package com.ralrarix.motorfans.util

import android.os.Handler
import android.os.Looper

/** Calls onTickAction on the main thread every intervalSeconds with the seconds gone by, until stopped. */
class CountDownManagerInterval(
    private val intervalSeconds: Long = 1,
    private val onTickAction: (Long) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            // Reposting before the action queues the next tick first, so stop called inside
            // onTickAction still removes it.
            handler.postDelayed(this, intervalSeconds * 1000)
            onTickAction(intervalSeconds)
        }
    }

    /** Starts ticking unless it already does. */
    fun startOnlyOne() {
        if (running) return
        running = true
        handler.postDelayed(tick, intervalSeconds * 1000)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
