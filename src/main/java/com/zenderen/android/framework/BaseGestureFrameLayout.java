/*
 * Watches touches before the children get them and takes over a rightward drag that begins in the
 * left tenth of the width. Once taken, the rest of the gesture comes to onTouchEvent, which
 * finishes the activity if the finger lifts more than a third of the width to the right of where
 * it went down. setCanSwipeBack(false) hands every touch to the default handling.
 */
package com.zenderen.android.framework;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.zenderen.android.util.ApplicationContext;

/**
 * Root layout of a swipe-back screen: a rightward swipe that starts at the left edge and travels a
 * third of the width closes the activity, while swipe-back is allowed.
 */
public class BaseGestureFrameLayout extends FrameLayout {
    private boolean canSwipeBack = true;
    /**
     * The system's minimum travel for a drag, scaled to the display, so small jitters do not
     * count.
     */
    private final int touchSlop;
    private float downX, downY;
    private boolean fromEdge, dragging;

    public BaseGestureFrameLayout(Context context) {
        this(context, null);
    }

    public BaseGestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanSwipeBack(boolean canSwipeBack) {
        this.canSwipeBack = canSwipeBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipeBack) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Edge zone is the left tenth; for a 1080 px wide view, a touch must start below x
                // = 108.
                fromEdge = downX < getWidth() / 10f;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Horizontal travel must pass the slop and be more than twice the vertical travel;
                // dx 40 with dy 15 qualifies (40 > 30), dy 25 does not.
                if (fromEdge && dx > touchSlop && dx > 2 * Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
        }
        // Returning true steals the gesture: the child receives a cancel and the remaining events
        // go to onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dragging = false;
            Activity activity = ApplicationContext.getActivityContext(getContext());
            // Finishes only if released past a third of the width; at 1080 px that is more than
            // 360 px from the down point.
            if (activity != null && event.getX() - downX > getWidth() / 3f) {
                activity.finish();
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        // While dragging, every event is consumed so nothing below reacts to the swipe.
        return true;
    }
}
