/*
 * Read-only view of one model that list rows and tap callbacks share: ids and names, picture,
 * prices as int bounds, sale state, the subsidy text and whether a trial can be booked.
 */
package com.ralrarix.motorfans.modules.carbarn.vo;

/** A model row of the model lists (brand page, pick, type select). */
public interface MotorInfoVo {
    int getGoodId();

    String getGoodName();

    String getGoodPic();

    String getBrandName();

    int intMinPrice();

    int intMaxPrice();

    int getSaleStatus();

    /** The trade-in subsidy, "" when none. */
    String strSubsidy();

    /** The model can be booked for a trial. */
    boolean canTrial();
}
