/*
 * Counts seconds down on a text view with a CountDownTimer, writing the remaining whole seconds
 * after 跳过, and 0 when it finishes.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The skip button of the splash ad, counting the seconds down: "跳过 5", "跳过 4", … "跳过 1".
 */
public class TTCountdownNewView extends AppCompatTextView {
    /**
     * Used by start when setCountDownTime wasn't called; the text stays as laid out until the
     * first tick.
     */
    private int seconds = 5;
    private CountDownTimer timer;

    public TTCountdownNewView(Context context) {
        super(context);
    }

    public TTCountdownNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTime(int seconds) {
        this.seconds = seconds;
        setText("跳过 " + seconds);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        // A second start cancels the running timer and counts again from seconds.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so 4.2 s left shows 5.
                setText("跳过 " + (int) Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                setText("跳过 0");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks on detach. Nothing restarts the timer on reattach, so start must be called
        // again.
        if (timer != null) {
            timer.cancel();
        }
    }
}
