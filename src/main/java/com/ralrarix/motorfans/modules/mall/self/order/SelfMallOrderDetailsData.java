/*
 * The number, payment state and price of a placed order. statusText maps a payStatus of exactly
 * "paid" to 已支付, and anything else, null included, to 待支付.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

/**
 * A placed self-run order: its number, payment state ("unpaid", "paid") and price.
 */
public class SelfMallOrderDetailsData {
    public String orderNum;
    public String payStatus;
    public String totalPrice;

    public String statusText() {
        return "paid".equals(payStatus) ? "已支付" : "待支付";
    }
}
