/*
 * Single text field, so callers parse it themselves before any arithmetic.
 */
package com.ralrarix.motorfans.entity.coupon;

/**
 * The number of the user's coupons not used yet, as text.
 */
public class CouponCountEntity {
    public String unUseCnt;
}
