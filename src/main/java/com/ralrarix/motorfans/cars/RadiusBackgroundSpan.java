/*
 * Draws a text range as smaller text inside a rounded rectangle, which is either outlined or
 * filled. getSize measures the text with the span's own paint and stores the width in textWidth.
 * draw uses that width for the rectangle, then shrinks the paint and centres the text inside it.
 * The one shared paint is changed during draw (size, color, style), so initPaint resets it at the
 * start of both getSize and draw. draw relies on textWidth having been set by an earlier getSize
 * call.
 */
package com.ralrarix.motorfans.cars;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.Utility;

public class RadiusBackgroundSpan extends ReplacementSpan {

    public Paint paint;

    public final String tag = "RadiusBackgroundSpan";
    public int radius;
    /**
     * When true the rectangle is filled; when false only its outline is drawn.
     */
    public boolean isFill = false;
    /**
     * Extra height for the rectangle, in pixels: half is added above the ascent and half below the
     * descent.
     */
    @Px
    public int hPadding = 0;
    /**
     * Width measured in getSize at the full span text size; draw reuses it for both the rectangle
     * width and the text centring.
     */
    public int textWidth;
    /**
     * Pixels subtracted from the text size before the text is drawn, so the glyphs sit inside the
     * box.
     */
    public float textSizeOffset = 4F;
    /**
     * Background color
     */
    @ColorInt
    public int color;
    /**
     * Text color; 0 means unset, and draw then falls back to the background color.
     */
    @ColorInt
    public int mTextColor;
    /**
     * Text size
     */
    @Dimension(unit = Dimension.SP)
    public int textSizeDp;

    /**
     * Defaults are a corner radius of 6 and a text size of 12 sp.
     */
    public RadiusBackgroundSpan(@ColorInt int color) {
        this(color, 6);
    }

    public RadiusBackgroundSpan(int color, int radius) {
        this(color, radius, 12);
    }

    public RadiusBackgroundSpan(int color, int radius, @Dimension(unit = Dimension.SP) int textSizeDp) {
        this.color = color;
        this.radius = radius;
        this.textSizeDp = textSizeDp;
        initPaint();
    }

    /**
     * Creates the paint only once, then resets size, color and style on every call, undoing the
     * changes that draw makes.
     */
    public final void initPaint() {
        if (paint == null) {
            paint = new Paint();
        }
        paint.setTextSize(Utility.sp2px(textSizeDp));
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Leaves fm untouched, so line height comes from the host text; the returned width reserves
     * space for the full-size text.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        initPaint();
        textWidth = (int) (this.paint.measureText(text, start, end));
        L.d(tag, "getSize = " + textWidth);
        return textWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int textSizeinPx = Utility.sp2px(textSizeDp);
        initPaint();
        float roundRectStrokeWidth = this.paint.getStrokeWidth();
        // Vertical shift of half the gap between the host paint's and span paint's metrics; e.g.
        // host ascent -30 and descent 8 with span ascent -20 and descent 5 give |10 - 3| / 2 = 3.5
        // pixels, used to move both the box and the text up.
        float textYOffsetDecimal = Math.abs(((Math.abs(paint.ascent() - this.paint.ascent()) - (paint.descent() - this.paint.descent())) / 2));
        //画布中，text的baseline所在的y（y轴向下为正方向）
        float textBaselineYBasedCanvas = y;
        //圆角矩形区域，起点x（轴向右为正）
        float rectStartXBasedCanvas = x + roundRectStrokeWidth + 0.5f;
        //圆角矩形区域，起点y（轴向下为正）
        float rectStartYBasedCanvas = textBaselineYBasedCanvas + this.paint.ascent() - textYOffsetDecimal - (hPadding / 2F);
        //圆角矩形区域，终点x（轴向右为正）
        float rectEndXBasedCanvas = x + textWidth + roundRectStrokeWidth;
        //圆角矩形区域，终点y（轴向下为正）
        float rectEndYBasedCanvas = textBaselineYBasedCanvas + this.paint.descent() - textYOffsetDecimal + (hPadding / 2F);
        RectF roundRect = new RectF(
                rectStartXBasedCanvas,
                rectStartYBasedCanvas,
                rectEndXBasedCanvas,
                rectEndYBasedCanvas
        );
        //背景填充或描边
        if (isFill) {
            this.paint.setStyle(Paint.Style.FILL);
        } else {
            this.paint.setStyle(Paint.Style.STROKE);
        }
        //rounded corner rectangles
        canvas.drawRoundRect(roundRect,
                radius,
                radius,
                this.paint
        );

        // Shrinks the text for drawing, e.g. 12 sp at 36 px becomes 32 px; the next initPaint call
        // restores the size.
        this.paint.setTextSize(textSizeinPx - textSizeOffset);

        // Recomputed because the smaller text size changed the span paint's ascent and descent.
        textYOffsetDecimal = Math.abs(((Math.abs(paint.ascent() - this.paint.ascent()) - (paint.descent() - this.paint.descent())) / 2));
        //画布中，text的baseline所在的y（y轴向下为正方向）
        textBaselineYBasedCanvas = y;
        //圆角矩形区域 text 左边距
        float padding = textWidth - this.paint.measureText(text.subSequence(start, end).toString());

        L.d(tag, "padding = " + padding + " text = " + text + " start = " + start + " end = " + end
                + " x = " + x + " top =" + top + " y = " + y + " bottom = " + bottom
                + " ascent = " + this.paint.ascent()
                + " descent = " + this.paint.descent());
        // Because 0 marks "unset", a fully transparent text color cannot be chosen; the first draw
        // keeps the background color permanently.
        if (mTextColor == 0) {
            mTextColor = color;
        }
        this.paint.setColor(mTextColor);
        this.paint.setStyle(Paint.Style.FILL);
        // Centres the smaller text within the box; e.g. textWidth 60 and a shrunk width of 52 give
        // padding 8, so the text starts 4 pixels right of x.
        canvas.drawText(text, start, end, x + (padding / 2f), textBaselineYBasedCanvas - textYOffsetDecimal, this.paint);

        canvas.save();
    }
}
