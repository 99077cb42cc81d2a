/*
 * inject hooks one global-layout listener onto the activity's decor view. On each layout pass,
 * check compares the view height with the visible frame and calls the listener only when the
 * keyboard state flips. destroy unhooks the listener.
 */
package com.ralrarix.motorfans.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells when the soft keyboard of an activity comes up or goes away (the visible window shrinks by over a quarter). */
public class SoftKeyboardManager {
    public interface onKeyboardListener {
        void show();

        void hide();
    }

    private View root;
    private onKeyboardListener listener;
    private boolean shown;
    /**
     * Held in a field so that removal gets the same instance that was added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::check;

    public void inject(Activity activity) {
        // Unhooks any earlier activity first, so injecting twice never leaves two listeners.
        destroy();
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(onKeyboardListener listener) {
        this.listener = listener;
    }

    private void check() {
        if (root == null) return;
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int height = root.getHeight();
        // With a height of 2000, a visible bottom of 1200 leaves 800 > 500, so shown; a bottom of
        // 1800 leaves 200, so hidden.
        boolean now = height > 0 && height - r.bottom > height / 4;
        if (now == shown) return;
        shown = now;
        if (listener != null) {
            if (now) listener.show();
            else listener.hide();
        }
    }

    public void destroy() {
        if (root != null) root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        root = null;
    }
}
