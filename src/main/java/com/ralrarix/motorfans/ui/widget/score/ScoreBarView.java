/*
 * Keeps an integer score from 0 to 10 and a separate text; onDraw paints ten segments across the
 * left four fifths of the width, filling the first score of them, and writes the text after them.
 * Touches map the x position to a score, update both and notify the listener only on change.
 */
package com.ralrarix.motorfans.ui.widget.score;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A score bar of 10 steps (5 stars, half steps) with the score written after it; a touch sets the score. */
public class ScoreBarView extends View {
  private static final int STEPS = 10;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int score;
  private String scoreText = "";
  private OnScoreChangedListener listener;

  public ScoreBarView(Context context) {
    super(context);
  }

  public ScoreBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScore(int score) {
    this.score = Math.max(0, Math.min(STEPS, score));
    invalidate();
  }

  public void updateScore(String text) {
    scoreText = text == null ? "" : text;
    invalidate();
  }

  public void setOnScoreChangedListener(OnScoreChangedListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    // Down, move and up are all consumed, so a drag moves the score as the finger goes.
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
      int barWidth = getWidth() * 4 / 5;
      // The x is clamped to the bar and rounded up, e.g. on a 400 px view the bar is 320 px and a
      // touch at 100 gives ceil(100 * 10 / 320) = ceil(3.125) = 4; past the bar it stays 10.
      int newScore = barWidth <= 0 ? 0 : (int) Math.ceil(Math.max(0, Math.min(barWidth, event.getX())) * STEPS / barWidth);
      if (newScore != score) {
        setScore(newScore);
        updateScore(String.valueOf(newScore));
        if (listener != null) listener.onScoreChanged(this, newScore);
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float barWidth = getWidth() * 4f / 5, step = barWidth / STEPS, h = getHeight();
    for (int i = 0; i < STEPS; i++) {
      paint.setColor(i < score ? Color.parseColor("#FFFFB400") : Color.parseColor("#FFE5E5E5"));
      // Each segment is inset one pixel on both sides and spans the middle third of the height.
      canvas.drawRect(i * step + 1, h / 3, (i + 1) * step - 1, h * 2 / 3, paint);
    }
    paint.setColor(Color.parseColor("#FF111111"));
    paint.setTextSize(h / 2);
    // The text starts one segment's width past the bar, with its baseline at two thirds of the
    // height.
    canvas.drawText(scoreText, barWidth + step, h * 2 / 3, paint);
  }

  public interface OnScoreChangedListener {
    void onScoreChanged(ScoreBarView view, int newScore);
  }
}
