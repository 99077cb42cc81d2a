/*
 * Shows one image of a list at a time. The Controller, one per view, holds the URLs and the
 * current index. Its touch listener turns a swipe into a step through the list and a short touch
 * into a tap for the listener.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralrarix.motorfans.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RotateImageView extends AppCompatImageView {
  public RotateImageView(Context context) {
    super(context);
  }

  public RotateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private final Controller controller = new Controller();

  public Controller getController() {
    return controller;
  }

  /** The 360° images: a horizontal drag turns through them, a tap is passed to the listener. */
  public class Controller {
    private final List<String> images = new ArrayList<>();
    private int index;
    private float downX;
    private OnRotateActionListener listener;

    public void loadImageList(List<String> list, boolean autoShow) {
      images.clear();
      if (list != null) images.addAll(list);
      index = 0;
      if (autoShow && !images.isEmpty()) show();
      // onSourceReady reaches only a listener already set, so setActionistener must come before
      // loadImageList for it to be heard.
      if (listener != null && !images.isEmpty()) listener.onSourceReady();
    }

    public void setActionistener(OnRotateActionListener l) {
      listener = l;
      setOnTouchListener((v, e) -> {
        if (e.getAction() == android.view.MotionEvent.ACTION_DOWN) downX = e.getX();
        else if (e.getAction() == android.view.MotionEvent.ACTION_UP) {
          float dx = e.getX() - downX;
          // An up event within 20 dp of the down point, horizontally, is a tap. Moves are ignored,
          // and returning true consumes every event.
          if (Math.abs(dx) < 20 * getResources().getDisplayMetrics().density) {
            if (listener != null) listener.onClick();
          } else if (!images.isEmpty()) {
            // A right swipe steps back and a left one forward, wrapping: with 4 images at index 0
            // and dx 50, the index becomes (0 - 1 + 4) % 4 = 3.
            index = (index + (dx > 0 ? -1 : 1) + images.size()) % images.size();
            show();
          }
        }
        return true;
      });
    }

    private void show() {
      ImageLoader.loadImgQuick(RotateImageView.this, images.get(index));
    }
  }
}
