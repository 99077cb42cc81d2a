/*
 * Bean with one public field, the coupon code.
 */
package com.ralrarix.motorfans.modules.mall.coupon;

/**
 * The coupon given to the user before buying (the best one that applies), or an empty code.
 */
public class GetCouponData {
    public String couponCode;
}
