/*
 * Defines the calls a short-video page makes back to the activity that holds the pager, plus a
 * helper that shows or hides the system bars. Pages reach the activity by casting it to Host. The
 * shown pages use it to borrow the player (obtainPlayer) and to report the first rendered frame
 * (loadVideo). They also use it to open or reset the comments (initComment) and to hand over ad
 * objects by slot key (saveAd).
 */
package com.ralrarix.motorfans.modules.detail.video

import android.app.Activity
import android.util.Pair
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView
import com.yfanads.android.core.draw.YFAdDrawAds

/** What the pages of the short-video pager ask of the activity holding them. */
interface Host {
    fun getFullView(): FrameLayout
    fun exitFullView(): RelativeLayout?
    fun fullVideo(view: RelativeLayout)
    fun obtainLastVideo(last: Boolean): SmallVideoDetailBean?
    fun setExpanded(isExpanded: Boolean)
    fun showKeyboard(c: ((Boolean) -> Unit)?)
    fun screenConfig(c: ((Boolean) -> Unit)?)
    fun onHostListener(c: ((Boolean) -> Unit)?)
    fun onPagerCanScroll(canScroll: Boolean)
    fun obtainLifecycleOwner(): LifecycleOwner
    /**
     * The page in front passes this player to its SmallVideoView, which takes it out of whatever
     * layout held it before.
     */
    fun obtainPlayer(): SimpleExoVideoView
    fun getPlayingSpeed(): Pair<SmallVideoSpeed, Boolean>?
    fun setPlayingSpeed(speed: Pair<SmallVideoSpeed, Boolean>)
    fun getHoopId(): String
    fun loadVideo()
    fun sizeChangeListener(b: ((Int, Int) -> Unit)?)
    fun initComment(needTouch: Boolean?)
    fun onRefresh(id: String, context: String, currentPosition: Int)
    fun saveAd(key: String, ad: YFAdDrawAds)
    fun handleVideoOnScaleChangedEvent(isScaleOut: Boolean, isScaleIn: Boolean)
}

/** Shows the system bars (portrait) or hides them (landscape full screen). */
fun Activity.hideSystemBars(show: Boolean) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    // With show false the decor stops fitting system windows, so content is laid out in the space
    // the hidden bars leave.
    WindowCompat.setDecorFitsSystemWindows(window, show)
    if (show) controller.show(WindowInsetsCompat.Type.systemBars()) else controller.hide(WindowInsetsCompat.Type.systemBars())
}
