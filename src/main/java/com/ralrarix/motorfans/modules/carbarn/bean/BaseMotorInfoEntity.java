/*
 * Shared base of the model and style beans: brand, model and price fields as the server sends
 * them, plus int views of the prices. Prices stay strings. intMinPrice, intMaxPrice and the
 * subclasses' int price getters all go through toInt.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import java.io.Serializable;

/** What every model/style bean of the model database has: brand, model and its price range. */
public class BaseMotorInfoEntity implements Serializable {
    public String brandId;
    public String brandName;
    public String brandLogo;
    public int goodId;
    public String goodName;
    public String goodPic;
    /**
     * Prices as sent, possibly blank; read them as numbers through the int methods.
     */
    public String minPrice;
    public String maxPrice;
    /** 1 on sale, 2 coming soon, 3 off sale, 0/5/6 other states. */
    public int saleStatus;
    /** An eVTOL model's tags: 构型, 驱动方式, 行驶里程, 运送方式. */
    public String constructShape;
    public String driveMode;
    public String driveMileage;
    public String transportationType;

    static int toInt(String s) {
        try {
            // Trims, parses as a double and truncates: " 12999.9" gives 12999, while null or text
            // that is not a number gives 0.
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int intMinPrice() {
        return toInt(minPrice);
    }

    public int intMaxPrice() {
        return toInt(maxPrice);
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public int getSaleStatus() {
        return saleStatus;
    }
}
