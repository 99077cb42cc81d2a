/*
 * A singleton object whose one entry point takes the Application and returns no result.
 */
package com.ralrarix.motorfans.appinit

import android.app.Application

/**
 * Push registration for the app's other processes. The push SDK is not rebuilt here.
 */
object UMPushHelper {
    fun initInProgress(application: Application) {}
}
