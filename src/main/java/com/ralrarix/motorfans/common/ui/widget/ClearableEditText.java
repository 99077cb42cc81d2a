package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class ClearableEditText extends AppCompatEditText {
  public ClearableEditText(Context context) {
    super(context);
  }

  public ClearableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
