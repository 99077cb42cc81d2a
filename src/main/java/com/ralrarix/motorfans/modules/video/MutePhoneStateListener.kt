/*
 * On any call state other than idle, the player's volume is saved and set to zero; back at idle,
 * the saved volume is put back.
 */
package com.ralrarix.motorfans.modules.video

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.google.android.exoplayer2.ExoPlayer

/** Mutes the player while a call rings or is on, and restores its volume after. */
@Suppress("DEPRECATION")
class MutePhoneStateListener(private var player: ExoPlayer?) : PhoneStateListener() {
    private var volume = 1f

    fun changePlayer(player: ExoPlayer?) {
        this.player = player
    }

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        val p = player ?: return
        if (state == TelephonyManager.CALL_STATE_IDLE) p.volume = volume else {
            // A zero volume is never saved, so a second ringing event cannot replace a saved 0.8
            // with 0.
            if (p.volume > 0f) volume = p.volume
            p.volume = 0f
        }
    }
}
