/*
 * Bean for one style of a model, extending the model fields with carId, the style name and the
 * style's own price. It converts to a post's link card, falling back to the model's name and
 * prices when no style was picked. It also builds the ask-price extras for either the model or the
 * style.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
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

    /**
     * Style price as an int through the base toInt: "8999" gives 8999, and blank gives 0.
     */
    public int intGoodPrice() {
        return toInt(goodPrice);
    }

    public int intDiscount() {
        return toInt(discount);
    }

    /** Model and style name. */
    public String getDisplayName() {
        // Model M with style S gives "M S"; a null or empty style gives "M".
        return TextUtils.isEmpty(goodsCarName) ? goodName : goodName + " " + goodsCarName;
    }

    /** The style as the link card of a post (a model picked without a style: the model's name and prices). */
    public ContentBean toContentBean() {
        ContentBean c = new ContentBean();
        // The card id is the style, and relatedId is the model it belongs to.
        c.id = String.valueOf(carId);
        c.relatedId = String.valueOf(goodId);
        c.img = goodPic;
        c.content = TextUtils.isEmpty(goodsCarName) ? goodName : goodsCarName;
        c.contentDesc = goodPrice;
        c.relationType = "car_detail";
        // With no style price the card shows the model's range; with one, both ends are the style
        // price, e.g. "8999" to "8999".
        c.minPrice = TextUtils.isEmpty(goodPrice) ? minPrice : goodPrice;
        c.maxPrice = TextUtils.isEmpty(goodPrice) ? maxPrice : goodPrice;
        c.brandId = brandId;
        return c;
    }

    public String getCarPrice() {
        return goodPrice;
    }

    /** The ask-price form's extras for this style's model (scene 0, by goodId). */
    public AskExtraConfig paras2AskExtraConfig() {
        AskExtraConfig config = new AskExtraConfig();
        config.goodId = String.valueOf(goodId);
        config.scene = 0;
        return config;
    }

    /** The ask-price form's extras for this style (scene 1, by carId). */
    public AskExtraConfig paras2StyleAskExtraConfig() {
        AskExtraConfig config = new AskExtraConfig();
        config.carId = String.valueOf(carId);
        config.scene = 1;
        return config;
    }
}
