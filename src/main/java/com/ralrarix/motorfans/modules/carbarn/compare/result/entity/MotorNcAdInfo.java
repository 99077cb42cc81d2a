/*
 * Holds one style's coupon offer as raw server strings keyed by carId; there is no logic here, so
 * callers parse the amounts and the remaining count themselves.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

import java.io.Serializable;

/** A style's new-car coupon offer: coupon price and subsidy, the final prices, how many are left. */
public class MotorNcAdInfo implements Serializable {
    public String carId;
    public String couponPrice;
    public String couponSubsidy;
    public String finalCarPrice;
    public String finalPrice;
    public String remainNum;
}
