/*
 * Holds one AudioFocusRequest that asks for full gain for movie-type media, and requests and
 * abandons it through the system AudioManager.
 */
package com.ralrarix.motorfans.modules.video

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/** Takes the audio focus while a video page is in front, so other players pause; gives it back after. */
class AudioFocusChangeHandler(context: Context) {
    /**
     * The application context keeps no activity reachable from here; the field is null when the
     * service lookup gives no AudioManager.
     */
    private var audioManager: AudioManager? = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
            .build()

    fun registerAudioChangeListener() {
        audioManager?.requestAudioFocus(request)
    }

    fun unregisterAudioChangeListener() {
        audioManager?.abandonAudioFocusRequest(request)
    }

    fun onDestroy() {
        unregisterAudioChangeListener()
        // After this, both register and unregister do nothing, because the manager is gone.
        audioManager = null
    }
}
