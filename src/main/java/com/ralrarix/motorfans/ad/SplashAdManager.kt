/*
 * Keeps the last splash ad time as epoch ms in private preferences, looked up from
 * MainApplication's instance on every call.
 */
package com.ralrarix.motorfans.ad

import android.content.Context
import com.ralrarix.motorfans.MainApplication

/**
 * When the splash ad was last shown, and the rules that read it.
 */
object SplashAdManager {
    private const val PREFS = "splash_ad"
    private const val KEY_SHOW_TIME = "show_time"
    /**
     * Compared in ms: 30 * 60_000L = 1,800,000. With nothing stored, now minus 0 exceeds it, so
     * isAdIntervalTime is false.
     */
    const val AD_INTERVAL_MINUTES = 30

    private fun prefs() = MainApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun lastShowTime() = prefs().getLong(KEY_SHOW_TIME, 0L)

    /** No show time was ever stored: the first launch after install. */
    fun isNewInstall(): Boolean = lastShowTime() == 0L

    fun updateAdShowTime() {
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // next read sees it.
        prefs().edit().putLong(KEY_SHOW_TIME, System.currentTimeMillis()).apply()
    }

    /** An ad was shown less than [AD_INTERVAL_MINUTES] ago. */
    fun isAdIntervalTime(): Boolean =
        System.currentTimeMillis() - lastShowTime() < AD_INTERVAL_MINUTES * 60_000L
}
