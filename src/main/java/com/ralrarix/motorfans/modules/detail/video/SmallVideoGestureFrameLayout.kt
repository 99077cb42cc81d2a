/*
 * Decides which finger gestures on a small-video page this layout keeps and which it leaves to its
 * children or ancestors, and turns the kept ones into OnGestureListener callbacks.
 * onInterceptTouchEvent records the down point and feeds events to a GestureDetector. It takes
 * over the stream only for a move past the touch slop that is more horizontal than vertical and
 * falls outside a 50dp band above videoLength. Once a gesture is judged vertical it stays vertical
 * until up or cancel. The detector's scroll callback reports horizontal drags and stops ancestors
 * from intercepting for that gesture.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.UiUtil
import kotlin.math.abs

/**
 * description： 小视频手势的FrameLayout
 *  上下滚动时，不拦截。
 */
class SmallVideoGestureFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * When true, an ACTION_DOWN seen in onInterceptTouchEvent is not passed to the gesture
     * detector; every other action still is.
     */
    var isVideoPlayFinished = false
    private val tag = "VideoGestureFrameLayout"
    /**
     * Latched to true by the first move judged vertical, so later horizontal drift in the same
     * gesture is still not intercepted; onInterceptTouchEvent clears it on up or cancel.
     */
    var isScrollUpAndDown = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * Set once the finger passes the slop and cleared on down, up and cancel; while true, long
     * presses do not reach the listener.
     */
    var isOnMove = false
    private val gestureDetector: GestureDetector
    /**
     * Lower edge in pixels of the bottom band that is never intercepted; it starts as the screen
     * height from ScreenUtil.
     */
    var videoLength = 0f

    /**
     * When false, onInterceptTouchEvent lets ancestors intercept and then returns false without
     * feeding the detector.
     */
    var canIntercept = true

    var scrollMinHeight = 0f

    fun getGestureListener(): OnGestureListener? {
        return gestureListener
    }

    fun setGestureListener(gestureListener: OnGestureListener?) {
        this.gestureListener = gestureListener
    }

    private var gestureListener: OnGestureListener? = null

    init {
        this.videoLength = ScreenUtil.getNewScreenHeight(context).toFloat()

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector report true for a down, and onTouchEvent passes
            // that on so this view keeps getting the rest of the gesture.
            override fun onDown(e: MotionEvent): Boolean {
                L.d(tag, "onDown" + e.action)
                return true
            }

            override fun onShowPress(e: MotionEvent) {
                L.d(tag, "onShowPress" + e.action)
                if (gestureListener != null) {
                    gestureListener!!.onShowPress()
                }
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                L.d(tag, "onSingleTapUp" + e.action)
                return true
            }

            // Runs only after the double-tap timeout passes with no second tap, so a double tap
            // does not also produce a single tap here.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                L.d(tag, "onSingleTapConfirmed" + e.action)
                if (gestureListener != null) {
                    gestureListener!!.onSingleTapConfirmed(e)
                }
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                L.d(tag, "onDoubleTap" + e.action)
                if (gestureListener != null) {
                    gestureListener!!.onDoubleTap(e)
                }
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {

                return super.onDoubleTapEvent(e)
            }

            override fun onLongPress(e: MotionEvent) {
                L.d(tag, "onLongPress" + e.action)
                if (!isOnMove) {
                    if (gestureListener != null) {
                        gestureListener!!.onLongPress(e)
                    }
                }

            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                L.d(tag, "onFling e1 = " + e1?.action + " e2 = " + e2.action + " x = " + velocityX + " y = " + velocityY)
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                L.d(tag, "onScroll x = $distanceX, y= $distanceY")
                // Horizontal only when the total |dx| since the down beats |dy| by more than the
                // slop. With dx=30, dy=5 and slop 16, 25 > 16 passes. The parent is then kept from
                // intercepting for this gesture.
                if (e1 != null && abs(e2.x - e1.x) - abs(e2.y - e1.y) > touchSlop) {
                    if (e1 != null) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        gestureListener?.onScrollHorizontal(distanceX,e1,e2)
                    }
                }
                return true
            }
        })

        gestureDetector.setIsLongpressEnabled(true)
    }

    /**
     * 确保下面根布局，viewpager等可以滑动。
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every event before the detector, so ancestors may intercept by default; if
        // onScroll in the same call sees a horizontal drag, it sets the flag back to true.
        parent?.requestDisallowInterceptTouchEvent(false)
        if (!canIntercept) return false
        // Skips only a down that arrives while the video is finished.
        if (!isVideoPlayFinished || ev.action != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(ev)

        }


        L.d(tag, "onInterceptTouchEvent : ev = ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                L.d(tag, "onInterceptTouchEvent down : x = $downX, y = $downY")
                isOnMove = false
                return false
            }
            // Example: a down at (100, 200) and a move to (140, 210) with slop 16 give offsetX 40
            // and offsetY 10, so the move counts as horizontal and is intercepted unless y is in
            // the bottom band.
            MotionEvent.ACTION_MOVE -> {

                val originOffsetX = ev.x - downX
                val offsetX = Math.abs(originOffsetX)
                val offsetY = Math.abs(ev.y - downY)

                L.d(tag, "onInterceptTouchEvent move=========")
                L.d(tag, "offsetX:$offsetX offsetY:$offsetY originOffsetX:$originOffsetX")
                if (offsetX > touchSlop || offsetY > touchSlop) {
                    isOnMove = true
                    if (offsetY > offsetX || isScrollUpAndDown) {

                        isScrollUpAndDown = true
                        return false
                    } else if (ev.y > videoLength - UiUtil.dip2px(50f) && ev.y <= videoLength) {//减去底部指示条的高度
                        return false
                    }
                    return true
                }
                return false
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                L.d(tag, "onInterceptTouchEvent up||cancel=========")
                // Resets the per-gesture state; this path runs only while the children still own
                // the gesture.
                isScrollUpAndDown = false
                isOnMove = false
                if (gestureListener != null) {
                    gestureListener!!.onFingerUp()
                }
                return false
            }

        }
        // Any action not matched above, such as a second finger's pointer events, ends here and is
        // intercepted.
        return true
    }

    /**
     * 手指抬起和手指取消的时候回调onFingerUp。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        L.d(tag, "onTouchEvent move: ${event.action}")
        // Reached once the gesture is intercepted or no child took it; later events then skip
        // onInterceptTouchEvent, so onFingerUp is also raised here.
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {

                if (gestureListener != null) {
                    gestureListener!!.onFingerUp()
                }

            }
        }
        return gestureDetector.onTouchEvent(event)
    }


    interface OnGestureListener {
        fun onShowPress()
        fun onLongPress(e: MotionEvent?)
        fun onSingleTapConfirmed(e: MotionEvent?)
        fun onDoubleTap(event: MotionEvent?)
        fun onFingerUp()
        fun onScrollHorizontal(distanceX: Float,e1: MotionEvent?,e2: MotionEvent?)
        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)

    }
}
