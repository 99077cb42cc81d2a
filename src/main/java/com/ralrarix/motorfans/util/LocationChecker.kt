/*
 * A location check tied to a lifecycle owner: the constructor registers it as an observer, each
 * resume reruns the check for the bound callback, and destroy drops the callback and unregisters.
 * check tests the location switch, then the permission, then asks LocationManager for a fix;
 * errorJump opens the screen that supplies whatever is missing, and the companion offers the same
 * checks without a lifecycle.
 */
package com.ralrarix.motorfans.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener

/**
 * Checks GPS and the location permission and then locates. With a callback bound, the check runs
 * again each time the owner resumes (the user may come back from the settings), until
 * closeAutoCheckAndRemoveCallback.
 */
class LocationChecker(private val context: Context, owner: LifecycleOwner) : LifecycleEventObserver {

    interface CheckerCallback {
        fun onSuccess(locationCache: LocationCache)

        /** type: LocationManager.ERROR_GPS, ERROR_PERMISSION or ERROR_LOCATE */
        fun onFailed(type: Int)
    }

    /**
     * The callback in force; null stops the resume checks, and a locate result is dropped once it
     * no longer matches.
     */
    private var callback: CheckerCallback? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Resume checks pass reportFailure false, so a missing switch or permission is not
            // reported again each time the user comes back; only a locate outcome is.
            Lifecycle.Event.ON_RESUME -> callback?.let { check(it, false) }
            Lifecycle.Event.ON_DESTROY -> {
                callback = null
                // Removing itself here means the owner no longer holds this checker after destroy.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

    /**
     * Binding alone runs no check; the first one comes at the owner's next resume.
     */
    fun bindCheckerCallBack(callback: CheckerCallback) {
        this.callback = callback
    }

    fun startCheckThenAuto(callback: CheckerCallback) {
        this.callback = callback
        // This first check reports every failure, unlike the later resume checks.
        check(callback, true)
    }

    fun closeAutoCheckAndRemoveCallback() {
        callback = null
    }

    private fun check(cb: CheckerCallback, reportFailure: Boolean) {
        when {
            !isGpsOpen(context) -> if (reportFailure) cb.onFailed(LocationManager.ERROR_GPS)
            !LocationManager.hasPermission(context) -> if (reportFailure) cb.onFailed(LocationManager.ERROR_PERMISSION)
            else -> LocationManager.getInstance().locate(context, true, object : MotorFanLocationListener() {
                override fun onLocationResult(location: LocationCache) {
                    // Identity check: after closeAutoCheckAndRemoveCallback or a new callback, a
                    // locate still in flight no longer reaches the old one.
                    if (callback === cb) cb.onSuccess(location)
                }

                override fun onFailed(errorCode: Int) {
                    if (callback === cb) cb.onFailed(errorCode)
                }
            })
        }
    }

    /** Leads the user to what is missing: the location switch, else the permission (asked, or the app's settings). */
    fun errorJump(tip: String?) {
        if (!isGpsOpen(context)) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        // canAsk decides per KEY_ASK period whether the prompt may be shown; when it may not, the
        // user is sent to the app's system settings page instead.
        if (PermissionsTimeStampManager.canAsk(context, KEY_ASK)) {
            // Captured now, so the permission result goes to the callback bound at this moment
            // even if it changes later.
            val cb = callback
            PermissionsTimeStampManager.checkLocationPermissionShow(context, object : MotorFanLocationListener() {
                override fun onLocationResult(location: LocationCache) {
                    cb?.onSuccess(location)
                }

                override fun onFailed(errorCode: Int) {
                    cb?.onFailed(errorCode)
                }
            }, tip, true, KEY_ASK)
        } else {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val KEY_ASK = "location_checker_ask"

        private fun isGpsOpen(context: Context): Boolean {
            // A missing location service counts as off; either the GPS or the network provider
            // being on counts as on.
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager ?: return false
            return lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                    || lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        }

        @JvmStatic
        fun hasLocationPermission(context: Context?): Boolean = LocationManager.hasPermission(context)

        @JvmStatic
        fun hasGPSAndLocationPermission(context: Context?): Boolean =
            context != null && isGpsOpen(context) && LocationManager.hasPermission(context)

        /** A fresh location when allowed, else the cache (or the default city). */
        @JvmStatic
        fun getLocationOrCache(context: Context?, result: (LocationCache) -> Unit) {
            if (!hasGPSAndLocationPermission(context)) {
                // Without the switch or the permission the answer comes at once, from the cache or
                // the default city.
                result(LocationManager.getInstance().locationCache)
                return
            }
            LocationManager.getInstance().locate(context, true, object : MotorFanLocationListener() {
                override fun onLocationResult(location: LocationCache) = result(location)
                // A failed locate also falls back to the cache, so result always receives a
                // location.
                override fun onFailed(errorCode: Int) = result(LocationManager.getInstance().locationCache)
            })
        }
    }
}
