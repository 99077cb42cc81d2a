/*
 * Holds the player for exhaust sounds. onPause pauses it only while it is playing, and a null
 * player makes onPause do nothing.
 */
package com.ralrarix.motorfans.cars.view

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer

/** Plays a model's exhaust sounds; the page pauses it when it goes to the background. */
class ChooseExhaustVoiceDialog(context: Context) : Dialog(context) {
    var player: MediaPlayer? = null

    fun onPause() {
        // isPlaying is checked first because pausing a stopped MediaPlayer is an invalid state.
        player?.takeIf { it.isPlaying }?.pause()
    }
}
