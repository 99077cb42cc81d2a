/*
 * Shows a SimpleExoVideoView as the whole screen and plays the url extra at once; a null or empty
 * url leaves a black screen that a tap closes. Playback pauses in onPause, and the view is stopped
 * and released in onDestroy before super runs.
 */
package com.ralrarix.mtvideo.patch.exo

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Plays one video (url) full screen; a tap closes it. */
class ExoSimpleVideoPlayActivity : AppCompatActivity() {
    private var video: SimpleExoVideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v = SimpleExoVideoView(this).apply {
            setBackgroundColor(Color.BLACK)
            setOnClickListener { finish() }
        }
        setContentView(v)
        video = v
        intent.getStringExtra(EXTRA_URL)?.takeIf { it.isNotEmpty() }?.let { v.setDataSource(it); v.start() }
    }

    override fun onPause() {
        video?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        video?.stop()
        video?.onDestroy()
        video = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_COVER = "cover"

        fun start(activity: Activity, url: String?, cover: String?) {
            // Starts a new activity from the given one; a null url or cover is put as a null
            // extra.
            activity.startActivity(Intent(activity, ExoSimpleVideoPlayActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_COVER, cover))
        }
    }
}
