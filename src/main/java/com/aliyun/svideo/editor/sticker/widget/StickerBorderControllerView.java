/*
 * A plain FrameLayout with the two constructors needed to create it from code and from layout XML;
 * it adds no behavior.
 */
package com.aliyun.svideo.editor.sticker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerBorderControllerView extends FrameLayout {
  public StickerBorderControllerView(Context context) {
    super(context);
  }

  public StickerBorderControllerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
