/*
 * Subclasses handle clicks in onClicked; onClick filters out repeated taps first.
 */
package com.zenderen.android.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops a click that comes within 500 ms of the last one it passed on.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return;
        }
        // Only clicks that pass move lastClick: taps at 1000, 1300 and 1600 ms pass, drop, pass,
        // since 1600 is 600 ms after 1000.
        lastClick = now;
        onClicked(v);
    }

    public abstract void onClicked(View v);
}
