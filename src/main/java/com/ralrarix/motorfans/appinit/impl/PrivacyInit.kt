/*
 * Records the user's consent in a private SharedPreferences file and holds back the modules that
 * must wait for it. showPrivacyDialog shows a dialog that cannot be cancelled. Its agree button
 * stores the flag and then calls back; its decline button only finishes the activity.
 * getPrivacyModule returns one shared initializer for AppInitializer. That initializer registers
 * the crash-report client, starts the crash handler with the device id, version and channel, and
 * then starts analytics.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.appinit.AppInitializer
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.zenderen.android.http.RetrofitClient
import mf.android.crashreport.CrashConfig
import mf.android.crashreport.MotorBaseCrashHandler
import mf.android.crashreport.ReportInterceptor
import org.json.JSONObject

/**
 * Privacy consent: whether the user agreed, the consent dialogs, and the modules that may only
 * start after consent (crash reports with the device id, analytics).
 */
class PrivacyInit {

    /**
     * Every read here and the write in the dialog go through this same private file named PREFS.
     */
    private fun prefs() = MainApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Agreed at least once. */
    fun firstAgreedPrivacy(): Boolean = prefs().getBoolean(KEY_AGREED, false)

    /**
     * Gives the same value as firstAgreedPrivacy: nothing here clears the key, so consent stays
     * true once it has been given.
     */
    fun hasAgreedPrivacy(): Boolean = firstAgreedPrivacy()

    /** No newer agreement is waiting for consent ("p_s_local_data" is set when one is saved). */
    fun dynamicAgreedPrivacy(): Boolean =
        SharePrefrenceUtil.getInstance().read("p_s_local_data", 0) == 0

    /**
     * The consent dialog: the first one when agreement is empty, else the update of the agreement
     * (its JSON). Agreeing stores consent and calls onAgree; declining closes the screen and the app
     * goes no further.
     */
    fun showPrivacyDialog(activity: Activity, agreement: String, onAgree: () -> Unit) {
        // An empty agreement picks the first-run message and title; any other string is read as
        // the JSON of an update.
        val message = if (agreement.isEmpty()) {
            activity.getString(R.string.privacy_dialog_message)
        } else {
            // Invalid JSON, a missing content key and a blank content all fall back to the update
            // resource text. For example, {"content":" "} shows the resource.
            runCatching { JSONObject(agreement).optString("content") }.getOrNull()
                ?.takeIf { it.isNotBlank() } ?: activity.getString(R.string.privacy_update_message)
        }
        // The dialog cannot be cancelled, so back presses and outside touches do not dismiss it,
        // and the user must press one of the two buttons.
        AlertDialog.Builder(activity)
            .setTitle(if (agreement.isEmpty()) R.string.privacy_dialog_title else R.string.privacy_update_title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ ->
                prefs().edit().putBoolean(KEY_AGREED, true).apply()
                // apply updates the in-memory preferences at once, so a hasAgreedPrivacy call
                // inside onAgree already sees true.
                onAgree()
            }
            .setNegativeButton(R.string.privacy_disagree) { _, _ -> activity.finish() }
            .show()
    }

    fun getPrivacyModule(): AppInitializer.Initializer = PrivacyModule

    /**
     * A single object, so AppInitializer's contains check sees the same instance from every
     * getPrivacyModule call and runs it once per Application.
     */
    private object PrivacyModule : AppInitializer.Initializer {
        override fun initialize(application: Application) {
            // The client is built the same way as OKHttpInitializer's: RetrofitClient's client
            // copied through newBuilder, with ReportInterceptor added.
            MotorBaseCrashHandler.instance.registerClient(RetrofitClient.getClient().newBuilder().addInterceptor(ReportInterceptor()).build())
            // The device id is Settings.Secure.ANDROID_ID, or an empty string when that is null.
            // The channel is read from WalleChannelInitializer's instance at this moment, so
            // unless that initializer has already run, its default "official" is what gets sent.
            MotorBaseCrashHandler.instance.initHandler(
                application, CrashConfig(
                    deviceId = android.provider.Settings.Secure.getString(
                        application.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: "",
                    version = com.ralrarix.motorfans.BuildConfig.VERSION_NAME,
                    channel = WalleChannelInitializer.getInstance().channel,
                    isCrash = true,
                    isError = true
                )
            )
            // Analytics start last, after the crash handler is set up.
            UmAnalyticInitializer.init(application)
        }
    }

    companion object {
        /**
         * File name and key of the consent flag; changing either makes existing installs read as
         * if consent was never given.
         */
        private const val PREFS = "privacy"
        private const val KEY_AGREED = "agreed"
    }
}
