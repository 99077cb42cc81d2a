package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that runs its listener when tapped. */
public class TouchClickImageView extends AppCompatImageView {
  public TouchClickImageView(Context context) {
    super(context);
  }

  public TouchClickImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setListener(Runnable listener) {
    setOnClickListener(listener == null ? null : v -> listener.run());
  }
}
