/*
 * Renders a model's price into a single TextView it creates itself. Every call rewrites the text,
 * colour and strike-through, so a reused view keeps nothing from the previous call.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A model's price: the label and the range in yuan, in red while an activity price applies.
 */
public class MotorActPriceView extends LinearLayout {
    private final TextView price;

    public MotorActPriceView(Context context) {
        this(context, null);
    }

    public MotorActPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        price = new TextView(context);
        price.setTextSize(14);
        addView(price);
    }

    /**
     * "指导价 12999-15999元"; one price when both are equal or the maximum is unknown, "暂无报价"
     * without any. With startFrom a "起" follows, with struck the price is crossed out.
     */
    public void displayAsCarDetailStyleSameTextSize(boolean actPrice, int minPrice, int maxPrice, String label,
                                                    boolean startFrom, boolean struck) {
        // Both bounds 0 or less give no price. A max of 0 or less, or a max equal to min, shows
        // the larger bound alone, so (0, 15999) gives "15999元" while (12999, 15999) gives
        // "12999-15999元".
        String range = minPrice <= 0 && maxPrice <= 0 ? "暂无报价"
                : maxPrice <= 0 || maxPrice == minPrice ? Math.max(minPrice, maxPrice) + "元"
                : minPrice + "-" + maxPrice + "元";
        price.setText((label == null ? "" : label) + range + (startFrom ? "起" : ""));
        price.setTextColor(actPrice ? 0xFFFF3C08 : 0xFF333333);
        // The strike flag is set or cleared on the current paint flags, leaving the other flags as
        // they are.
        price.setPaintFlags(struck ? price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
