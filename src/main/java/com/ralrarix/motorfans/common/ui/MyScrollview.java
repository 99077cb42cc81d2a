/*
 * ScrollView whose measured height is capped at a third of the window height, read through the
 * Activity it was created with.
 */
package com.ralrarix.motorfans.common.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.Utility;

/**
 * 高度最多为窗口高度的三分之一
 */
public class MyScrollview extends ScrollView {

    public Context context;

    public MyScrollview(Context context) {
        super(context);
        setContext(context);
    }

    /**
     * The incoming height spec is replaced by an AT_MOST spec of one third of the window height,
     * so an 1800 px window caps the height at 600 px. If the context is not an Activity, the cast
     * fails, the error is logged and the original spec is kept.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Utility.getWindowsHeight((Activity) context) / 3, View.MeasureSpec.AT_MOST);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

    /**
     * Every constructor calls this, so context is set before the first measure.
     */
    public final void setContext(Context context) {
        this.context = context;
    }

}
