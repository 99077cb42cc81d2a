/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package com.ralrarix.motorfans.cars.listener

/** Hears a list's scrolling: 1 when it stops, -1 while it moves. */
fun interface OnRecyclerViewScroll {
    fun onScroll(state: Int)
}
