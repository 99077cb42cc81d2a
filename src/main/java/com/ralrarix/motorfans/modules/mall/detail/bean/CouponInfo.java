/*
 * Holds a coupon's amount text and validity times, and turns the amount into display text.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import com.ralrarix.motorfans.common.utils.DoubleExtKt;

import java.io.Serializable;

/**
 * The coupon of a third-party goods: amount (yuan, as text) and its validity (ms).
 */
public class CouponInfo implements Serializable {
    public String couponAmount;
    public Long couponStartTime;
    public Long couponEndTime;

    public String strCouponAmount() {
        // A null amount counts as 0 and non-numeric text gives "0"; otherwise the amount goes
        // through decimalPointAccuracy with 0.
        try {
            return DoubleExtKt.decimalPointAccuracy(couponAmount == null ? 0 : Double.parseDouble(couponAmount), 0);
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
