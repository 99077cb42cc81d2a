package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenderen.android.ui.ScrollableViewPager;

/**
 * A ViewPager whose swiping can be switched off.
 */
public class MViewPager extends ScrollableViewPager {
    public MViewPager(Context context) {
        super(context);
    }

    public MViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        setAllowUserScrollable(scrollable);
    }
}
