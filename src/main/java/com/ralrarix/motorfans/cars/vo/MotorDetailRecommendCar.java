/*
 * Holds one recommended model for display and turns its price bounds into the shown price text.
 */
package com.ralrarix.motorfans.cars.vo;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

/** A model recommended beside a model/style (related or competing), maybe placed by an ad. */
public class MotorDetailRecommendCar implements Serializable {
    public String goodId;
    public String goodName;
    public String goodPic;
    public String brandName;
    public int minPrice;
    public int maxPrice;
    public boolean isAdInfo;
    /** Its ad exposure has been sent. */
    public transient boolean isShow;
    public AdInfoBean adInfoBean;
    public String adId;

    /**
     * No price when minPrice is 0 or less; a range only when max exceeds min, so 12999 and 15999
     * give ¥12999-15999, while equal bounds give ¥12999.
     */
    public String priceText() {
        if (minPrice <= 0) return "暂无报价";
        return maxPrice > minPrice ? "¥" + minPrice + "-" + maxPrice : "¥" + minPrice;
    }
}
