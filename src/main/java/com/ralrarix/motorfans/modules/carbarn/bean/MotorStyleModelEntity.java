package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

/** A style (款型) of a model: carId, its name and price. */
public class MotorStyleModelEntity extends BaseMotorInfoEntity {
    public int carId;
    public String goodsCarName;
    public String goodPrice;
    public String discount;
    public String goodVolume;
    public String energyType;

    public String getGoodsCarName() {
        return goodsCarName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public int intGoodPrice() {
        return toInt(goodPrice);
    }

    public int intDiscount() {
        return toInt(discount);
    }

    /** Model and style name. */
    public String getDisplayName() {
        return TextUtils.isEmpty(goodsCarName) ? goodName : goodName + " " + goodsCarName;
    }

    /** The style as the link card of a post. */
    public ContentBean toContentBean() {
        ContentBean c = new ContentBean();
        c.id = String.valueOf(carId);
        c.relatedId = String.valueOf(goodId);
        c.img = goodPic;
        c.content = goodsCarName;
        c.contentDesc = goodPrice;
        c.relationType = "car_detail";
        c.minPrice = goodPrice;
        c.maxPrice = goodPrice;
        c.brandId = brandId;
        return c;
    }
}
