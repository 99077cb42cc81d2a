/*
 * LitePal row for the browsing history, filled from either a model detail or an eVTOL model
 * detail. Both constructors copy brand, model, price and sale state, and only the eVTOL one also
 * fills the four tags. Neither sets time, which the caller stamps before saving.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/** A model the user looked at (浏览历史), kept in the local database; time is when. */
public class MotorHistoryPO extends LitePalSupport implements Serializable {
    public int goodId;
    public String goodName;
    public String goodPic;
    public String brandName;
    public String minPrice;
    public String maxPrice;
    public int saleStatus;
    public String constructShape;
    public String driveMode;
    public String driveMileage;
    public String transportationType;
    public long time;

    /**
     * No-argument constructor for LitePal to build the rows it reads back.
     */
    public MotorHistoryPO() {
    }

    public MotorHistoryPO(CarDetailEntity detail) {
        goodId = detail.goodId;
        goodName = detail.getMotorName();
        goodPic = detail.goodPic;
        // A detail without brandInfo stores a null brand.
        brandName = detail.brandInfo == null ? null : detail.brandInfo.brandName;
        minPrice = detail.minPrice;
        maxPrice = detail.maxPrice;
        saleStatus = detail.saleStatus;
    }

    /** An eVTOL model the user looked at, with its tags. */
    public MotorHistoryPO(com.ralrarix.motorfans.modules.evtol.EvtolModelDetail detail) {
        // The id and sale state pass through CommonUtil.toInt to fit the int columns.
        goodId = com.zenderen.android.util.CommonUtil.toInt(detail.getGoodId());
        goodName = detail.getGoodName();
        goodPic = detail.getGoodPic();
        brandName = detail.obtainBrandName();
        minPrice = detail.getMinPrice();
        maxPrice = detail.getMaxPrice();
        saleStatus = com.zenderen.android.util.CommonUtil.toInt(detail.getSaleStatus());
        constructShape = detail.getConstructShape();
        driveMode = detail.getDriveMode();
        driveMileage = detail.getDriveMileage();
        transportationType = detail.getTransportationType();
    }
}
