/*
 * Keeps the last bitmap it was given and paints it letterboxed on black whenever the bitmap is set
 * or the surface is created or resized. Without a valid surface the paint is skipped, and the
 * later surfaceCreated catches up.
 */
package com.calverex.covercreated.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

/** Shows one picture (a frame of the video, or the chosen cover) scaled to fit, drawn again whenever the surface is made. */
public class CustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
  private Bitmap bitmap;

  public CustomSurfaceView(Context context) {
    this(context, null);
  }

  public CustomSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    getHolder().addCallback(this);
  }

  public void showBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    draw();
  }

  private void draw() {
    // lockCanvas can still return null even on a valid surface, which the next line checks.
    Canvas canvas = getHolder().getSurface().isValid() ? getHolder().lockCanvas() : null;
    if (canvas == null) return;
    // Black fills the bands around the fitted bitmap and is all that shows when the bitmap is
    // null.
    canvas.drawColor(Color.BLACK);
    if (bitmap != null) {
      // The smaller ratio fits the whole bitmap: a 1280x720 frame on a 1080x1920 canvas scales by
      // 0.84375 to 1080x607 and is placed at top 656, with black bands above and below.
      float scale = Math.min(canvas.getWidth() / (float) bitmap.getWidth(), canvas.getHeight() / (float) bitmap.getHeight());
      int w = (int) (bitmap.getWidth() * scale), h = (int) (bitmap.getHeight() * scale);
      int left = (canvas.getWidth() - w) / 2, top = (canvas.getHeight() - h) / 2;
      canvas.drawBitmap(bitmap, null, new Rect(left, top, left + w, top + h), null);
    }
    // A locked canvas must always be posted back, or the surface stays locked for the next draw.
    getHolder().unlockCanvasAndPost(canvas);
  }

  @Override
  public void surfaceCreated(@NonNull SurfaceHolder holder) {
    draw();
  }

  @Override
  public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    draw();
  }

  @Override
  public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
  }
}
