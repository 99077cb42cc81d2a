/*
 * A span that forces a fixed pixel size and colour on its range; text is only stored here.
 */
package com.zenderen.android.ui.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.ColorInt;

/**
 * Sets an absolute text size in pixels and a colour on the spanned part.
 */
public class TextAbsSizeAndColorSpan extends MetricAffectingSpan {
    private final int size;
    private final int color;
    public final String text;

    public TextAbsSizeAndColorSpan(int sizePx, String text, @ColorInt int color) {
        this.size = sizePx;
        this.text = text;
        this.color = color;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Setting the size while measuring too makes line height and width follow the new size,
        // not just the drawn glyphs.
        paint.setTextSize(size);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(size);
        paint.setColor(color);
    }
}
