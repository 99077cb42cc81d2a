/*
 * Builds its whole look in code at construction, so XML attributes for colour, size, padding or
 * background are overwritten; updateWithActualMode only sets the text.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A small red badge with a count. */
public class NumBadge extends AppCompatTextView {
    public NumBadge(Context context) {
        this(context, null);
    }

    public NumBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Dimensions scale by density and truncate: at density 3 the padding is 12 px and the
        // minimum width 48 px.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF3C08"));
        // A 100 px radius fully rounds the ends of any badge up to 200 px tall.
        bg.setCornerRadius(100);
        setBackground(bg);
    }

    /** Shows the count as it is. */
    public void updateWithActualMode(int count) {
        setText(String.valueOf(count));
    }
}
