/*
 * Plays a single url through an ExoPlayer that is built on first need and draws onto a full-size
 * SurfaceView child. setDataSource, setMute and setLoop store their value and also apply it to a
 * player that already exists; getPlayer applies the stored values when it builds one, so these
 * setters may be called before or after the player exists. prepare and start build the player on
 * demand. The player's listener forwards state changes to the PlayListener and starts a
 * main-thread ticker that reports positions every 500 ms while playing. onDestroy stops the ticker
 * and drops the player.
 */
package com.ralrarix.mtvideo.patch.exo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * A video view playing one url with ExoPlayer (created on first use); the listener hears loading,
 * first frame, end, errors and, every half second while playing, the play and buffer positions.
 */
class SimpleExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface PlayListener {
        fun currentPos(valueInMill: Long)
        fun bufferPos(valueInMill: Long)
        fun onError(errCode: Int)
        fun onLoadingBegin()
        fun onLoadingEnd()
        fun onRenderingStart()
        fun onPlayEnd()
    }

    private val surface = SurfaceView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var exo: ExoPlayer? = null
    private var listener: PlayListener? = null
    private var url: String? = null
    private var mute = false
    private var loop = false
    /**
     * Runs on the main looper, so position callbacks arrive on the UI thread whatever thread
     * started playback.
     */
    private val ticker = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val p = exo ?: return
            listener?.currentPos(p.currentPosition)
            listener?.bufferPos(p.bufferedPosition)
            // Re-posts itself only while playing, so ticks stop by themselves on pause or end and
            // resume through onIsPlayingChanged.
            if (p.isPlaying) ticker.postDelayed(this, 500)
        }
    }

    /**
     * Returns the existing player, or builds one, stores it and applies the surface, stored mute,
     * loop and url before returning it.
     */
    fun getPlayer(): ExoPlayer = exo ?: ExoPlayer.Builder(context).build().also { p ->
        exo = p
        p.setVideoSurfaceView(surface)
        p.volume = if (mute) 0f else 1f
        p.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        p.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> listener?.onLoadingBegin()
                    Player.STATE_READY -> listener?.onLoadingEnd()
                    Player.STATE_ENDED -> listener?.onPlayEnd()
                }
            }

            override fun onRenderedFirstFrame() {
                listener?.onRenderingStart()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) ticker.post(tick)
            }

            override fun onPlayerError(error: PlaybackException) {
                listener?.onError(error.errorCode)
            }
        })
        // Carries over a url given by setDataSource before the player existed.
        url?.let { p.setMediaItem(MediaItem.fromUri(it)) }
    }

    fun setPlayListener(l: PlayListener?) {
        listener = l
    }

    fun setDataSource(url: String) {
        this.url = url
        exo?.setMediaItem(MediaItem.fromUri(url))
    }

    fun prepare() {
        // Without a url nothing is built or prepared, so start then has no player to play.
        if (url.isNullOrEmpty()) return
        val p = getPlayer()
        // Only an idle player is prepared, so repeated prepare or start calls do not restart
        // loading.
        if (p.playbackState == Player.STATE_IDLE) p.prepare()
    }

    fun start() {
        prepare()
        exo?.play()
    }

    fun pause() {
        exo?.pause()
    }

    fun stop() {
        exo?.stop()
    }

    fun seekTo(positionMs: Long) {
        exo?.seekTo(positionMs)
    }

    fun isPlaying(): Boolean = exo?.isPlaying == true

    /**
     * An unknown duration (negative in ExoPlayer) or a zero one is reported as 0.
     */
    fun getDuration(): Long = exo?.duration?.takeIf { it > 0 } ?: 0L

    fun getPlayCurrentMillisecondPos(): Long = exo?.currentPosition ?: 0L

    fun getBufferMillisecondPos(): Long = exo?.bufferedPosition ?: 0L

    fun setMute(mute: Boolean) {
        this.mute = mute
        exo?.volume = if (mute) 0f else 1f
    }

    fun isMute(): Boolean = mute

    fun setLoop(loop: Boolean) {
        this.loop = loop
        exo?.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    fun onDestroy() {
        ticker.removeCallbacks(tick)
        // After release the field is cleared, so a later getPlayer builds a fresh player that
        // reapplies the stored url, mute and loop.
        exo?.release()
        exo = null
    }
}
