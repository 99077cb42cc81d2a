/*
 * Adds list and search fields to the base model bean. It also provides int views of the activity
 * prices, the sale-state label mapping reused by CarUtil, and conversion to a post's link card.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

/** A model (车型) as lists and searches send it. */
public class MotorModelEntity extends BaseMotorInfoEntity {
    public String motorName;
    public String aliasName;
    public String showSaleStatusStr;
    public int cityShopsNum;
    public String discount;
    public String totalScore;
    public String minActivityPrice;
    public String maxActivityPrice;
    /** 1: the price shown is the pre-sale price. */
    public int usePreSellPrice;
    public String subsidy;
    public String counp;

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public void setCounp(String counp) {
        this.counp = counp;
    }

    /**
     * Uses the same string-to-int rule as the base prices: blank or unparsable text gives 0.
     */
    public int intMinActivityPrice() {
        return toInt(minActivityPrice);
    }

    public int intMaxActivityPrice() {
        return toInt(maxActivityPrice);
    }

    /**
     * Only 1 means pre-sale; any other value, including the default 0, does not.
     */
    public boolean isSupportPreSellPrice() {
        return usePreSellPrice == 1;
    }

    public String getFirstPic() {
        return goodPic;
    }

    /** The label of a sale state: 即将上市 (2), 停售 (3), 未上市 (0, 5, 6), else 在售. */
    public String getSaleStatus1(int saleStatus) {
        switch (saleStatus) {
            case 2:
                return "即将上市";
            case 3:
                return "停售";
            case 0:
            case 5:
            case 6:
                return "未上市";
            default:
                return "在售";
        }
    }

    /** The model as the link card of a post. */
    public ContentBean toContentBean() {
        ContentBean c = new ContentBean();
        c.id = String.valueOf(goodId);
        c.relatedId = String.valueOf(goodId);
        c.img = goodPic;
        // Brand and model are joined by a space, or the model stands alone when the brand is
        // empty: B and M give "B M".
        c.content = (TextUtils.isEmpty(brandName) ? "" : brandName + " ") + goodName;
        // The card's description is the lowest price as sent, and the discount is copied too.
        c.contentDesc = minPrice;
        c.relationType = "car_detail";
        c.minPrice = minPrice;
        c.maxPrice = maxPrice;
        c.brandId = brandId;
        c.discount = discount;
        return c;
    }
}
