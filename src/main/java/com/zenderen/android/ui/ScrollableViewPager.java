/*
 * Lets a ViewPager's finger swiping be switched off and on by a flag. While the flag is false,
 * both touch methods return false before ViewPager sees the event, so the pager neither takes
 * touches from its children nor drags its pages.
 */
package com.zenderen.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping by hand can be switched off; setCurrentItem still works.
 */
public class ScrollableViewPager extends ViewPager {
    private boolean allowUserScrollable = true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowUserScrollable(boolean allow) {
        allowUserScrollable = allow;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && stops evaluation early: with the flag off, super is never called, so no drag is
        // started.
        return allowUserScrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return allowUserScrollable && super.onTouchEvent(ev);
    }
}
