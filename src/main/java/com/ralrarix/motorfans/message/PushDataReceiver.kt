package com.ralrarix.motorfans.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the push channel's broadcasts. The push service is not rebuilt here, so none arrive;
 * the token of the logged-in user is kept for when one is registered.
 */
class PushDataReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}

    companion object {
        var pushToken: String = ""
            private set

        fun updatePushToken(token: String) {
            pushToken = token
        }
    }
}
