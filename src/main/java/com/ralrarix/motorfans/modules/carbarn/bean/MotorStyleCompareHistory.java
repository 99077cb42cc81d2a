/*
 * LitePal row for one style in the compare pool; it is built from a style bean, and time is left
 * to the caller.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/** A style in the PK (compare) pool, kept in the local database; time is when it was added. */
public class MotorStyleCompareHistory extends LitePalSupport implements Serializable {
    public int carId;
    public int goodId;
    public String goodName;
    public String goodsCarName;
    public String goodPic;
    public String brandName;
    public String goodPrice;
    public String constructShape;
    public String driveMode;
    public String driveMileage;
    public String transportationType;
    public long time;

    public MotorStyleCompareHistory() {
    }

    /**
     * Copies ids, names, picture, brand and price only; the four eVTOL tags stay null and time
     * stays 0 until the caller sets it.
     */
    public MotorStyleCompareHistory(MotorStyleModelEntity style) {
        carId = style.carId;
        goodId = style.goodId;
        goodName = style.goodName;
        goodsCarName = style.goodsCarName;
        goodPic = style.goodPic;
        brandName = style.brandName;
        goodPrice = style.goodPrice;
    }
}
