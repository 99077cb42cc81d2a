/*
 * A process-wide flag that callers set through appToFront and appToBack and that pop-up ads read.
 * It is false until appToFront is first called.
 */
package com.ralrarix.motorfans.business.ad.manager

/**
 * Keeps whether the app is in the foreground for the global pop-up ads (window/home dialogs),
 * which show only while it is.
 */
class GlobalWHDialogManager private constructor() {
    var isAppFront = false
        private set

    fun appToFront() {
        isAppFront = true
    }

    fun appToBack() {
        isAppFront = false
    }

    object SingleHolder {
        val mInstance = GlobalWHDialogManager()
    }
}
