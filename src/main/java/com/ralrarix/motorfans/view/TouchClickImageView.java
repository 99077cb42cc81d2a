/*
 * Adapts OnTouchUpListener to the view's ordinary click listener, so a tap is whatever the
 * platform reports as a click. Passing null removes the click listener altogether.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class TouchClickImageView extends AppCompatImageView {
  public TouchClickImageView(Context context) {
    super(context);
  }

  public TouchClickImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Told when a touch on the image ends as a tap. */
  public interface OnTouchUpListener {
    void onTouchClick();
  }

  public void setListener(OnTouchUpListener listener) {
    setOnClickListener(listener == null ? null : v -> listener.onTouchClick());
  }
}
