// Stand-in for the DanmakuRenderEngine view (com.bytedance.danmaku): a plain View; the app only
// holds it in a binding and sends it no comments.
package com.bytedance.danmaku.render.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {
    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
