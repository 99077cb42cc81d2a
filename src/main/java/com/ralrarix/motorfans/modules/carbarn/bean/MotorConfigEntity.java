/*
 * Header of a style's configuration, with helpers that join brand, model and style names for
 * display.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import android.text.TextUtils;

import java.io.Serializable;

/** A style's configuration head: which model and style, and its price. */
public class MotorConfigEntity implements Serializable {
    public int goodId;
    public String goodName;
    public String brandName;
    public Integer carId;
    public String goodsCarName;
    public int goodPrice;

    /** "brand model style", the parts that are known. */
    public String getMotorNameWithBrandAndGoodsCarName() {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{brandName, goodName, goodsCarName}) {
            // Skips null or empty parts and puts one space between the rest: brand B, no model and
            // style S give "B S".
            if (!TextUtils.isEmpty(s)) sb.append(sb.length() == 0 ? "" : " ").append(s);
        }
        return sb.toString();
    }

    /** "brand model". */
    public String getMotorName() {
        // A null part is left out: no brand and model M give "M".
        return (brandName == null ? "" : brandName + " ") + (goodName == null ? "" : goodName);
    }
}
