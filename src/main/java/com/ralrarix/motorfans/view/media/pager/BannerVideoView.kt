/*
 * Plays one banner video over a cover image, with volume, play/pause, a loading spinner, a thin
 * progress bar and a full seek control. The player starts muted. Playback state is kept in
 * playState (idle or playing) together with the quickPaused flag, and showEnvironment picks which
 * of two tap behaviours the view and the play button use. setData must run before playback,
 * because it sets the data source, prepares the player, loads the cover and binds the play
 * listener. That listener's currentPos callback feeds both progress bars and the time texts in
 * whole seconds, and onPlayEnd returns the view to idle. A five-second Rx timer collapses the full
 * seek control back to the thin bar, and disposeTimer cancels it.
 */
package com.ralrarix.motorfans.view.media.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

class BannerVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * setData reads these URLs; a null video URL is passed to the player as an empty string, and
     * the cover URL goes to ImageLoader as is.
     */
    interface Playable {
        fun getBannerPlayVideoUrl(): String?
        fun getBannerPlayCoverUrl(): String?
    }

    private var videoView: SimpleExoVideoView? = null
    private var coverImage: AppCompatImageView? = null
    private var playStateImage: AppCompatImageView? = null
    private var volumeImage: AppCompatImageView? = null

    /*首次预加载*/
    private var loadingProgress: ProgressBar? = null

    /*播放期间显示的精简进度条*/
    private var tinyProgress: ProgressBar? = null

    /*周期性出现的进度条和控制栏*/
    private var seekControl: View? = null
    private var playTimeText: TextView? = null//播放中的时间
    private var totalTimeText: TextView? = null
    private var seekBar: SeekBar? = null

    var actionCallback: ActionCallback? = null
    private var tracking: Boolean = false
    /**
     * Set by quickPause and by the play/pause button's pause branch; while it is true, toggleHide
     * and toggleVisible do nothing and releasing the seek bar does not restart the hide timer.
     */
    private var quickPaused: Boolean = false //快速暂停.,区别于普通暂停
    private val stateIdle: Int = 1
    private val statePlaying: Int = 2
    /**
     * This becomes statePlaying only in startFromBegin and returns to stateIdle only in onPlayEnd,
     * so a quick pause leaves it at statePlaying.
     */
    private var playState: Int = stateIdle
    private var hideTimer: Disposable? = null

    private var playable: Playable? = null

    /**
     * Defaults to true; in this mode taps resume, start, or forward to helperListener instead of
     * toggling the seek control.
     */
    private var showEnvironment: Boolean = true

    private var helperListener: View.OnClickListener? = null

    /**
     * Whether a tap that opens the seek control also shows the big pause image; setImageState
     * keeps it in step with the seek bar's enabled state.
     */
    private var imageVisible: Boolean = true

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.hm_view_video_banner, this, true)
        videoView = view.findViewById(R.id.video_view)
        coverImage = view.findViewById(R.id.image_cover)
        playStateImage = view.findViewById(R.id.image_play_state)
        volumeImage = view.findViewById(R.id.image_volume)
        loadingProgress = view.findViewById(R.id.loading_progress)
        tinyProgress = view.findViewById(R.id.tiny_progress)
        seekControl = view.findViewById(R.id.video_banner_seek_control)
        playTimeText = view.findViewById(R.id.video_banner_play_time)
        totalTimeText = view.findViewById(R.id.video_banner_total_time)
        seekBar = view.findViewById(R.id.video_banner_seek_bar)

        videoView?.setMute(true)

        /*关于声音的按钮*/
        volumeImage?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                videoView?.let {
                    it.setMute(!it.isMute())
                    actionCallback?.muteClick(it.isMute())
                    // isMute() is read after the toggle, so the icon and the callback both reflect
                    // the new state.
                    volumeImage?.setImageResource(if (it.isMute()) R.drawable.hm_mall_video_volunm_close else R.drawable.hm_mall_video_volumn)
                }
            }
        })

        /*中间的播放/暂停*/
        playStateImage?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // In environment mode the button either resumes a quick pause or calls
                // startFromBegin, even when a video is already playing.
                if (showEnvironment) {
                    if (quickPaused) {
                        resumePlayback()
                    } else {
                        startFromBegin()
                    }
                } else {
                    // Otherwise a quick pause is undone with the thin bar shown; an idle view
                    // starts; a playing view is quick-paused, the seek control is opened and the
                    // timer cancelled so it stays, and the pause image just set is replaced by the
                    // play icon.
                    if (quickPaused) {
                        showTinyProgress()
                        videoView?.start()
                        quickPaused = false
                    } else {
                        if (playState == stateIdle) {
                            startFromBegin()
                        } else {
                            quickPaused = true
                            showPauseControls() //显示暂停的，便于快点                         //暂停
                            disposeTimer()
                            videoView?.pause()
                            playStateImage?.setImageResource(com.ralrarix.mtvideo.R.drawable.icon_play_style1)
                        }
                    }
                }
            }
        })


        // Taps on the whole view; in non-environment mode a quick-paused view ignores them.
        setOnClickListener {
            if (showEnvironment) {
                if (quickPaused) {
                    resumePlayback()
                } else {
                    if (playState == stateIdle) {
                        startFromBegin()
                    } else if (playState == statePlaying) {//播放中
                        helperListener?.onClick(this)
                    }
                }
            } else {
                if (!quickPaused) {
                    if (playState == stateIdle) {
                        startFromBegin()
                    } else if (playState == statePlaying) { //播放中
                        // Toggles the full seek control: if it is open it closes now and the
                        // pending auto-hide is cancelled, otherwise it opens and auto-hides after
                        // five seconds.
                        if (seekControl != null && seekControl?.visibility == View.VISIBLE) {
                            disposeTimer()
                            showTinyProgress()
                        } else {
                            showPauseControls(imageVisible)
                            startSeekShowTimer()
                        }
                    }
                }
            }
        }

        bindSeekBar()
    }

    /**
     * Releases the player and cancels any pending auto-hide.
     */
    fun destroy() {
        videoView?.onDestroy()
        disposeTimer()
    }

    /*
    * 显示精简的进度条
    * */
    fun showTinyProgress() {
        playStateImage?.gone()
        seekControl?.gone()
        tinyProgress?.visible()
    }

    /*开始播放,从暂停中恢复*/
    fun resumePlayback() {
        playStateImage?.gone()
        videoView?.start()
        tinyProgress?.visible()
        quickPaused = false
    }

    /*显示一个长的进度条,以及暂停按钮*/
    fun showPauseControls(visible: Boolean = true) {
        seekControl?.visible()
        tinyProgress?.gone() //转至暂停,要隐藏掉
        if (visible) {
            playStateImage?.setImageResource(R.drawable.hm_mall_video_pause_big)
            playStateImage?.visible()
        }
    }

    /*身份是空闲,进入播放状态,从头开始*/
    fun startFromBegin() {
        actionCallback?.playStartFromBegin()
        coverImage?.gone()
        playStateImage?.gone()
        tinyProgress?.visible()
        playState = statePlaying
        quickPaused = false
        videoView?.start()
    }

    /*5秒后收起控制栏*/
    fun startSeekShowTimer() {
        // Emits once after five seconds on the main thread and collapses the controls to the thin
        // bar.
        hideTimer = Flowable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showTinyProgress()
        }
    }

    fun disposeTimer() {
        hideTimer?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Changes only the flag and the player, with no view updates; the isPlaying check skips a
     * redundant pause.
     */
    fun quickPause() {//quick force pause .
        quickPaused = true
        videoView?.let {
            if (it.isPlaying()) {
                it.pause()
            }
        }
    }

    fun quickResume() {// force play
        quickPaused = false
        videoView?.let {
            if (!it.isPlaying()) {
                it.start()
            }
        }
    }

    /**
     * Passing the same Playable again (by equals) skips reloading; each new one re-binds the play
     * listener.
     */
    fun setData(playable: Playable) {
        if (this.playable == playable) return
        this.playable = playable
        videoView?.let {
            it.setDataSource(playable.getBannerPlayVideoUrl() ?: "")
            it.prepare()
        }
        coverImage?.let {
            ImageLoader.adapterLoadImg(it, playable.getBannerPlayCoverUrl())
        }
        bindPlayListener()
    }

    fun setHelperListener(listener: View.OnClickListener) {
        helperListener = listener
    }

    /**
     * When false, this also disables dragging on the seek bar.
     */
    fun setImageState(value: Boolean) {
        playStateImage.setVisible(value)
        imageVisible = value
        seekBar?.isEnabled = value
    }

    /**
     * Environment mode crops the cover and hides the seek control, and it hides the play image
     * only while actively playing; otherwise the cover is fitted whole.
     */
    fun setShowEnvironment(show: Boolean) {
        showEnvironment = show
        if (show) {
            coverImage?.scaleType = ImageView.ScaleType.CENTER_CROP
            seekControl?.gone()
            if (!quickPaused) {
                if (playState == statePlaying) {
                    playStateImage?.gone()
                }
            }
        } else {
            coverImage?.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Pauses without setting quickPaused, so toggleVisible can resume afterwards; both are no-ops
     * when idle or quick-paused.
     */
    fun toggleHide() {
        if (playState == stateIdle || quickPaused) {
            //DO NOTHING BECAUSE NOT PLAYING NOW
        } else {
            videoView?.let {
                if (it.isPlaying()) {
                    disposeTimer()
                    showTinyProgress()
                    it.pause()
                }
            }
        }
    }

    fun toggleVisible() {
        if (playState == stateIdle || quickPaused) {
            //DO NOTHING BECAUSE NOT PLAYING NOW
        } else {
            videoView?.let {
                if (!it.isPlaying()) {
                    it.start()
                }
            }
        }
    }

    /*尝试播放,前提是处于未播放*/
    fun tryPlay() {
        if (playState == stateIdle) {
            startFromBegin()
        }
    }

    /**
     * Seek bar units are seconds, since currentPos sets max and progress in seconds; for example,
     * progress 125 shows "02:05" and seeks to 125000 ms.
     */
    private fun bindSeekBar() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // True only when this drag muted a sounding player, so sound is restored only in that
            // case.
            private var wasMute: Boolean = false

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar != null) {
                    playTimeText?.text = String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60)
                    // Only user drags with a positive max seek the player, and programmatic
                    // updates from currentPos change the text alone.
                    if (seekBar.max > 0) {
                        if (fromUser) {
                            seekTo(progress)
                        }
                    }
                }
            }

            // Cancels the auto-hide so the controls stay open while dragging.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                tracking = true
                videoView?.let {
                    if (!it.isMute()) {
                        wasMute = true
                        it.setMute(true)
                    }
                }
                disposeTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                tracking = false
                if (wasMute) {
                    wasMute = false
                    videoView?.setMute(false)
                }
                // Restarts the five-second auto-hide after a drag unless quick-paused.
                if (!quickPaused) {
                    startSeekShowTimer()
                }
            }

        })

    }

    private fun seekTo(pos: Int) {
        videoView?.seekTo(pos * 1000L)
    }

    private fun bindPlayListener() {
        videoView?.setPlayListener(object : SimpleExoVideoView.PlayListener {
            override fun onError(errorCode: Int) {

            }

            override fun bufferPos(position: Long) {
                // The buffered position arrives in milliseconds and is shown in seconds as the
                // secondary progress.
                seekBar?.secondaryProgress = (position / 1000).toInt()
            }

            override fun onRenderingStart() {

            }

            override fun onLoadingBegin() {
                loadingProgress?.visible()
            }

            override fun onLoadingEnd() {
                loadingProgress?.gone()
            }

            override fun currentPos(position: Long) {
                // Skipped while dragging so player updates do not fight the user's thumb.
                if (tracking) return
                // A missing player gives duration 0, so max 0, which disables seeking; for
                // example, 95400 ms becomes 95 s and shows "01:35", and position 61999 ms becomes
                // 61 and shows "01:01".
                val duration = videoView?.getDuration() ?: 0L
                val seconds: Int = (duration / 1000L).toInt()
                val currentSeconds = (position / 1000L).toInt()
                tinyProgress?.max = seconds
                tinyProgress?.progress = currentSeconds
                seekBar?.max = seconds
                seekBar?.progress = currentSeconds
                totalTimeText?.text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
                playTimeText?.text = String.format(Locale.getDefault(), "%02d:%02d", (currentSeconds) / 60, (currentSeconds) % 60)
            }

            // Returns to idle with the cover and play icon shown, and rewinds to 0 so the next
            // startFromBegin plays from the start.
            override fun onPlayEnd() {
                //播放结束,恢复小进度条
                playState = stateIdle
                disposeTimer()
                showTinyProgress()
                playStateImage?.let {
                    it.visible()
                    it.setImageResource(com.ralrarix.mtvideo.R.drawable.icon_play_style1)
                }
                coverImage?.visible()
                videoView?.seekTo(0)
                actionCallback?.playEnd()
            }

        })
    }

    interface ActionCallback {
        fun playStartFromBegin() {}
        fun muteClick(currentMute: Boolean) {}
        fun playEnd() {}
    }
}
