package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RotateImageView extends AppCompatImageView {
  public RotateImageView(Context context) {
    super(context);
  }

  public RotateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
