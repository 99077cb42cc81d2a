/*
 * Extends AppBarLayout.Behavior to pass the vertical velocity of every nested pre-fling to an
 * optional VideoCallback. The default handling then still decides whether the fling is consumed.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/** The video area's app bar behaviour: a fling on the comments is reported to the video callback. */
class AppBarLayoutVideoBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) : AppBarLayout.Behavior(context, attrs) {
    abstract class VideoCallback {
        abstract fun flingCallBack(velocity: Float)
    }

    private var videoCallback: VideoCallback? = null

    fun setVideoCallback(callback: VideoCallback?) {
        videoCallback = callback
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, velocityX: Float, velocityY: Float): Boolean {
        // Reported for every fling, whether or not the app bar then consumes it; nothing is sent
        // while no callback is set.
        videoCallback?.flingCallBack(velocityY)
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }
}
