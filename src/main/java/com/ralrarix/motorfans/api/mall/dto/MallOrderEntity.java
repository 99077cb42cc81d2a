/*
 * Holds one mall order and derives its status label and subsidy hint from two separate status
 * fields.
 */
package com.ralrarix.motorfans.api.mall.dto;

/**
 * 商城订单 (a third-party order the user placed through the mall): displaySettleStatus 1 paid,
 * 2 settled, 3 invalid; the subsidy (returnAmount) is settled once the order is received.
 */
public class MallOrderEntity {
    public Long id;
    public String orderNum = "";
    public Integer displaySettleStatus;
    public String firstImg;
    public String goodsName;
    public String goodsPrice;
    public String paymentAmount;
    public Integer buyCount;
    public String sourceType;
    public String linkUrl;
    public String paymentTime;
    public String receiveTime;
    public String returnAmount = "0";
    public int refundTag;
    public int settlementStatus;
    public double settlementAmountFloat;

    /**
     * Checks null first, since comparing a null Integer with 3 would unbox it and throw.
     */
    public boolean isInvalid() {
        return displaySettleStatus != null && displaySettleStatus == 3;
    }

    public String strStatusInfo() {
        if (displaySettleStatus == null) return "";
        // Only 1, 2 and 3 have labels. Any other value, like null above, gives an empty string.
        switch (displaySettleStatus) {
            case 1: return "已付款";
            case 2: return "已结算";
            case 3: return "已失效";
            default: return "";
        }
    }

    public String strHintInfo() {
        if (isInvalid()) return "订单已失效，不发放补贴";
        // Invalid wins: status 3 shows no subsidy even with settlementStatus 1. Otherwise only
        // settlementStatus 1 counts as paid out.
        return settlementStatus == 1 ? "补贴已发放到钱包" : "确认收货后发放补贴";
    }
}
