/*
 * Draws a column of letters in equal-height cells and maps touches to the cell under the finger. A
 * touch updates chosen and notifies the letter listener and the display widget. onDraw highlights
 * chosen only when selection is enabled, then lets the ItemLookup change each letter's colors
 * through the one shared LookupDecorDelegate. setA_ZLocalSort replaces the letters and clears the
 * choice; onDestroy drops every listener.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The letter index beside an A-Z list: draws its letters top to bottom, reports the letter under
 * the finger, and marks the chosen one (when selection is enabled) as the item lookup decorates it.
 */
public class SideBar extends View {
    /**
     * Never null: a null set becomes an empty array, which draws nothing and ignores touches.
     */
    private CharSequence[] letters = new CharSequence[0];
    /**
     * -1 means no letter is chosen; touches set it even when selection is disabled.
     */
    private int chosen = -1;
    private boolean selectEnabled;
    private OnTouchingLetterChangedListener letterListener;
    private OnTouchUpAndDown touchListener;
    private DisplayWidget displayWidget;
    private ItemLookup itemLookup;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One object is reused for every letter. Colors are reset before each lookup call, but
     * bgAntiAlias and showFirstRedBg keep whatever a lookup last set, across letters and frames.
     */
    private final LookupDecorDelegate decor = new LookupDecorDelegate();

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setA_ZLocalSort(CharSequence[] letters) {
        this.letters = letters == null ? new CharSequence[0] : letters;
        chosen = -1;
        invalidate();
    }

    public void setChoosed(int index) {
        chosen = index;
        invalidate();
    }

    /**
     * Compared as strings, so a LetterPlus matches a String with the same text. The first match
     * wins, and no match leaves the choice as it was.
     */
    public void setChoosed(CharSequence letter) {
        for (int i = 0; i < letters.length; i++) {
            if (String.valueOf(letters[i]).equals(String.valueOf(letter))) {
                setChoosed(i);
                return;
            }
        }
    }

    public void enableSelected(boolean enable) {
        selectEnabled = enable;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        letterListener = listener;
    }

    public void setOnTouchUpAndDownListener(OnTouchUpAndDown listener) {
        touchListener = listener;
    }

    public void setDisplayWidget(DisplayWidget widget) {
        displayWidget = widget;
    }

    public void setItemLookup(ItemLookup lookup) {
        itemLookup = lookup;
    }

    /**
     * After this the view still draws and tracks touches, but reports to no one.
     */
    public void onDestroy() {
        letterListener = null;
        touchListener = null;
        displayWidget = null;
        itemLookup = null;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) return;
        // Cell height example: height 260 with 26 letters gives 10, so letter i is centered at 10i
        // + 5.
        float cell = (float) getHeight() / letters.length, x = getWidth() / 2f;
        for (int i = 0; i < letters.length; i++) {
            boolean selected = selectEnabled && i == chosen;
            decor.textColor = selected ? 0xFFFFFFFF : 0xFF666666;
            decor.backgroundColor = selected ? 0xFF333333 : 0;
            if (itemLookup != null) itemLookup.decor(i, letters[i], selected, decor);
            // Applied after the lookup: the unselected first letter turns red when the flag is on.
            if (decor.showFirstRedBg && i == 0 && !selected) decor.textColor = 0xFFFF3C08;
            float cy = cell * i + cell / 2;
            if (decor.backgroundColor != 0) {
                paint.setColor(decor.backgroundColor);
                paint.setAntiAlias(decor.bgAntiAlias);
                canvas.drawCircle(x, cy, Math.min(cell, getWidth()) / 2f, paint);
            }
            // Reset because the background may have turned antialiasing off.
            paint.setAntiAlias(true);
            paint.setColor(decor.textColor);
            // Moving the baseline by half of descent plus ascent centers the glyphs on cy.
            canvas.drawText(String.valueOf(letters[i]), x, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) return false;
        // Cell under the finger, clamped so a drag past either end stays on the end letter. E.g. y
        // 125 of height 260 with 26 letters gives 12.5, so 12.
        int index = Math.max(0, Math.min(letters.length - 1, (int) (event.getY() / getHeight() * letters.length)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) touchListener.onTouchDown();
                // fall through: the touched letter is chosen at once
            case MotionEvent.ACTION_MOVE:
                // A down always reports, even on the chosen letter; a move reports only when the
                // cell changes.
                if (index != chosen || event.getAction() == MotionEvent.ACTION_DOWN) {
                    chosen = index;
                    if (letterListener != null) letterListener.onTouchingLetterChanged(String.valueOf(letters[index]));
                    if (displayWidget != null) displayWidget.show(index, letters[index]);
                    invalidate();
                }
                return true;
            // Up, cancel and every other action hide the widget and report touch up.
            default:
                if (displayWidget != null) displayWidget.hide();
                if (touchListener != null) touchListener.onTouchUp();
                return true;
        }
    }

    /** A letter of the index, e.g. "热" or "A". */
    public static final class LetterPlus implements CharSequence {
        /**
         * LetterPlus is a CharSequence over its text. toString gives that text, which is what
         * drawing and the letter listener use.
         */
        private final String text;

        public LetterPlus(String text) {
            this.text = text;
        }

        public static LetterPlus[] of(String[] texts) {
            LetterPlus[] out = new LetterPlus[texts.length];
            for (int i = 0; i < texts.length; i++) out[i] = new LetterPlus(texts[i]);
            return out;
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public char charAt(int index) {
            return text.charAt(index);
        }

        @NonNull
        @Override
        public CharSequence subSequence(int start, int end) {
            return text.subSequence(start, end);
        }

        @NonNull
        @Override
        public String toString() {
            return text;
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public interface OnTouchUpAndDown {
        void onTouchDown();

        void onTouchUp();
    }

    /** Shows the touched letter large (a bubble), hidden when the finger lifts. */
    public interface DisplayWidget {
        void show(int selectedItemIndex, CharSequence selected);

        void hide();
    }

    /** Decorates each letter as it is drawn. */
    public interface ItemLookup {
        void decor(int currIndex, CharSequence displayText, boolean selected, LookupDecorDelegate decor);
    }

    public static final class LookupDecorDelegate {
        /**
         * Read directly by onDraw; lookups change them through the setters.
         */
        int textColor, backgroundColor;
        boolean bgAntiAlias = true, showFirstRedBg;

        public void setTextColor(int color) {
            textColor = color;
        }

        public void setBackgroundColor(int color) {
            backgroundColor = color;
        }

        public void setBgAntiAlias(boolean antiAlias) {
            bgAntiAlias = antiAlias;
        }

        public void setShowFirstRedBg(boolean show) {
            showFirstRedBg = show;
        }
    }
}
