package com.ralrarix.motorfans.modules.detail.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmallVideoView extends FrameLayout {
  public SmallVideoView(Context context) {
    super(context);
  }

  public SmallVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
