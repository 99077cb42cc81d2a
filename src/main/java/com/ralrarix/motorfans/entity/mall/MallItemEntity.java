/*
 * Holds a mall goods as the list sends it and derives display values from its text fields: source
 * checks, prices parsed to numbers and shown with two decimals or as whole yuan, and the drawable
 * that marks a goods' source. The static icon helpers take the source type and, optionally, a
 * carport id or a flag; the moto mark wins over any source, and every type other than "2", "3" and
 * "4" falls back to the taobao mark.
 */
package com.ralrarix.motorfans.entity.mall;

import androidx.annotation.StringDef;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商城商品 in a list: sourceType "0" 淘宝, "1" 天猫, "2"/"3" 京东, "4" 自营; prices in yuan, as text.
 */
public class MallItemEntity implements Serializable {

    /**
     * StringDef with SOURCE retention only checks calls at compile time; data the server sends is
     * not checked, so other texts can still appear in sourceType.
     */
    @StringDef({"0", "1", "2", "3", "4"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {
    }

    public String id;
    public String goodsName;
    public String firstImg;
    public ImageInfo firstImage;
    public String otherTagImg;
    public String sellPrice;
    public String discountsPrice;
    public String couponAmount;
    public String remitAmount;
    public String sellCount;
    @SourceType
    public String sourceType;
    public String carportId;
    public String context;
    /**
     * Starts as "1", so goods whose status is absent count as on the shelves; isOnShelves treats
     * everything but "0" as on.
     */
    public String onShelves = "1";

    public boolean isJD() {
        return "2".equals(sourceType) || "3".equals(sourceType);
    }

    public boolean isSelf() {
        return "4".equals(sourceType);
    }

    public boolean isMoto() {
        return carportId != null && !carportId.isEmpty();
    }

    public boolean isOnShelves() {
        return !"0".equals(onShelves);
    }

    /**
     * Falls back to sellPrice when there is no discount price; with both absent, parse gives 0 and
     * that is what gets formatted.
     */
    public String strDiscountsPrice() {
        return DoubleExtKt.decimalPointAccuracy(parse(discountsPrice != null ? discountsPrice : sellPrice), 2);
    }

    /**
     * The int cast truncates toward zero, so a coupon of 9.99 shows as 9, not 10.
     */
    public int intCouponAmount() {
        return (int) parse(couponAmount);
    }

    public int intRemitAmount() {
        return (int) parse(remitAmount);
    }

    public String strRemitAmount() {
        return DoubleExtKt.decimalPointAccuracy(parse(remitAmount), 2);
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The small source mark put before a goods name in lists. */
    public static int getItemSourceIcon(String sourceType) {
        return getDetailSourceIcon(sourceType);
    }

    /** The source mark before a goods name on the detail page. */
    public static int getDetailSourceIcon(String sourceType) {
        if ("2".equals(sourceType) || "3".equals(sourceType)) return R.drawable.app_jd_icon;
        if ("4".equals(sourceType)) return R.drawable.app_self_icon;
        return R.drawable.app_taobao_icon;
    }

    public static int getDetailSourceIcon(String sourceType, boolean isMoto) {
        return isMoto ? R.drawable.app_moto_icon : getDetailSourceIcon(sourceType);
    }

    public static int getDetailSourceIcon(String sourceType, String carportId) {
        return getDetailSourceIcon(sourceType, carportId != null && !carportId.isEmpty());
    }
}
