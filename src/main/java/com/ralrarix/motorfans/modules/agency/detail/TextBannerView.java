package com.ralrarix.motorfans.modules.agency.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextBannerView extends FrameLayout {
  public TextBannerView(Context context) {
    super(context);
  }

  public TextBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
