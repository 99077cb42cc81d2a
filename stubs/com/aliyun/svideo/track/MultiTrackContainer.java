// Stand-in for the Aliyun AIO editor's multi-track timeline: a plain layout; the app only holds it
// in a binding.
package com.aliyun.svideo.track;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MultiTrackContainer extends FrameLayout {
    public MultiTrackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
