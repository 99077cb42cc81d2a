/*
 * Answers connectivity questions from the active network's capabilities, looked up again on each
 * call through the application context; one lazily made instance serves all callers.
 */
package com.zenderen.android.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connection state of the device, read when asked.
 */
class NetworkManager private constructor() {

    private fun capabilities(): NetworkCapabilities? {
        val cm = ApplicationContext.getApplicationContext()
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        // Null when there is no context, no connectivity service or no active network; every query
        // below treats that as offline.
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    fun isNetConnected(): Boolean = capabilities() != null

    fun isWifi(): Boolean = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * "wifi", "mobile", "ethernet", "other" or "none".
     */
    fun getCurrentType(): String {
        val c = capabilities() ?: return "none"
        // Checked in this order, so a network with both Wi-Fi and cellular transports counts as
        // wifi.
        return when {
            c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    companion object {
        /**
         * Renames the Kotlin getter so that it does not clash on the JVM with getInstance() below,
         * which Java callers use.
         */
        @get:JvmName("instanceValue")
        val instance: NetworkManager by lazy { NetworkManager() }

        fun getInstance(): NetworkManager = instance
    }
}
