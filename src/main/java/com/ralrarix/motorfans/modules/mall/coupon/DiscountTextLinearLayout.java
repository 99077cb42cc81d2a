/*
 * Fills a horizontal row with one orange text view per label.
 */
package com.ralrarix.motorfans.modules.mall.coupon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of discount labels (e.g. "已选推荐优惠").
 */
public class DiscountTextLinearLayout extends LinearLayout {
    public DiscountTextLinearLayout(Context context) {
        super(context);
    }

    public DiscountTextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(List<String> labels) {
        // Old labels are removed first, so each call replaces the row; an empty list leaves it
        // blank, and a null list throws.
        removeAllViews();
        for (String label : labels) {
            TextView text = new TextView(getContext());
            text.setText(label);
            text.setTextColor(Color.parseColor("#FF3C08"));
            // The 12 pixels of right padding keep neighbouring labels apart; the value is in raw
            // pixels, not dp.
            text.setPadding(0, 0, 12, 0);
            addView(text);
        }
    }
}
