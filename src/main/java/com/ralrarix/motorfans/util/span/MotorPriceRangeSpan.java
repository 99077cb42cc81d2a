/*
 * A builder collects prices, discount, sale status, colours and sizes. createCharSequence reads
 * them through the kept builder and stacks spans on one SpannableStringBuilder: symbol size, price
 * size, one colour over symbol and prices, then a discount with its own size. Prices pass through
 * Transformation.getPriceStr, so large ones show in 万.
 */
package com.ralrarix.motorfans.util.span;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.ralrarix.motorfans.util.Transformation;

/**
 * A model's price range as text: "¥min-max" (one price when they are equal, 暂无售价 when there is
 * none), the symbol and the prices in their own sizes (sp); a discount after it; with
 * affectBySaleStatus, models not on sale (neither 1 nor 2) are shown in grey.
 */
public class MotorPriceRangeSpan {
    /**
     * This is the builder itself, not a copy, so changing it after build changes later results.
     */
    private final Builder b;

    private MotorPriceRangeSpan(Builder b) {
        this.b = b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public CharSequence createCharSequence() {
        // A missing side takes the other's value: (0, 12000) gives min = max = 12000, shown as one
        // price.
        int min = b.minPrice > 0 ? b.minPrice : b.maxPrice, max = b.maxPrice > 0 ? b.maxPrice : b.minPrice;
        // With both sides missing the result is a plain string, with no spans or colour.
        if (min <= 0) return "暂无售价";
        // Grey applies only with affectBySaleStatus; the default saleStatus 1 keeps the price
        // colour.
        int color = b.affectBySaleStatus && b.saleStatus != 1 && b.saleStatus != 2 ? Color.parseColor("#999999") : b.priceTextColor;
        SpannableStringBuilder sb = new SpannableStringBuilder("¥");
        sb.setSpan(new AbsoluteSizeSpan(b.priceSymbolTextSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = sb.length();
        // The two values are ordered again, so (20000, 15000) still reads "¥1.5万-2万".
        sb.append(Transformation.getPriceStr(String.valueOf(Math.min(min, max))));
        if (min != max) sb.append('-').append(Transformation.getPriceStr(String.valueOf(Math.max(min, max))));
        sb.setSpan(new AbsoluteSizeSpan(b.priceTextSize, true), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour is set before the discount is appended, so the discount keeps the text view's
        // colour.
        sb.setSpan(new ForegroundColorSpan(color), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (b.discount > 0) {
            start = sb.length();
            sb.append(" 优惠¥").append(Transformation.getPriceStr(String.valueOf(b.discount)));
            // The discount gets only a size span; a discount of 0 or less is left out.
            sb.setSpan(new AbsoluteSizeSpan(b.discountTextSize, true), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public static final class Builder {
        /**
         * Defaults: no prices, no discount, sale status 1, and greying by status on.
         */
        private int minPrice, maxPrice, discount, saleStatus = 1;
        private int priceTextColor = Color.parseColor("#FF3C08");
        private int priceTextSize = 16, priceSymbolTextSize = 12, discountTextSize = 12;
        private boolean affectBySaleStatus = true;

        public Builder minPrice(int minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public Builder maxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public Builder discount(int discount) {
            this.discount = discount;
            return this;
        }

        public Builder saleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
            return this;
        }

        public Builder affectBySaleStatus(boolean affect) {
            this.affectBySaleStatus = affect;
            return this;
        }

        public Builder priceTextColor(int color) {
            this.priceTextColor = color;
            return this;
        }

        public Builder priceTextSize(int sp) {
            this.priceTextSize = sp;
            return this;
        }

        public Builder priceSymbolTextSize(int sp) {
            this.priceSymbolTextSize = sp;
            return this;
        }

        public Builder discountTextSize(int sp) {
            this.discountTextSize = sp;
            return this;
        }

        public MotorPriceRangeSpan build() {
            return new MotorPriceRangeSpan(this);
        }
    }
}
