// Stand-in for the Aliyun AIO base UI action bar: a plain layout; the app only holds it in a binding.
package com.aliyun.aio.avbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AVActionBar extends FrameLayout {
    public AVActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
