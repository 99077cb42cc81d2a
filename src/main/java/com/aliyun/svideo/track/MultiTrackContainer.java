package com.aliyun.svideo.track;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MultiTrackContainer extends FrameLayout {
  public MultiTrackContainer(Context context) {
    super(context);
  }

  public MultiTrackContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
