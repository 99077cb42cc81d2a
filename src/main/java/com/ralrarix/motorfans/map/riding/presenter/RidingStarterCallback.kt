package com.ralrarix.motorfans.map.riding.presenter

/** What came of starting a ride. */
interface RidingStarterCallback {
    fun newRiding()
    fun interrupt()
    fun onContinueRiding()
    fun end()
}
