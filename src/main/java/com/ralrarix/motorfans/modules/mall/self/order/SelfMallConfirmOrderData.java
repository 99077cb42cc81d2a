/*
 * Holds the server's pricing of an order that has not been placed yet, and turns parts of it into
 * display text and the confirm request's line list. Every amount arrives as a string. parse turns
 * it into a double, using 0 for null or text that is not a number, and decimalPointAccuracy is
 * then asked for 2 decimals. getSkuInfoToCommit reads only skuInfo, so lines in invalidSkuInfo are
 * never sent.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.entity.coupon.CouponListEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;
import com.zenderen.android.util.GsonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An order priced by the server before it is placed: its lines (skuInfo; invalidSkuInfo can't be
 * bought), coupons, energy discount and the price to pay (yuan, as text).
 */
public class SelfMallConfirmOrderData {
    public List<SkuInfoEntity> skuInfo;
    public List<SkuInfoEntity> invalidSkuInfo;
    public List<CouponListEntity> previewCouponList;
    public String selectedCouponCode;
    public String couponPrice;
    public String totalPrice;
    public String finalPrice;
    public String freight;
    public String availableEnergy;
    public String accountAvailableEnergy;
    public String availableEnergyPrice;
    public String energyDiscountPrice;
    public String totalReturnEnergyCnt;
    public String firstOrderReturnEnergyMsg;
    public String saleMode;
    public String preSalePrice;
    public String lastPayPrice;
    public String logisticInfo;
    public String deliveryTime;
    public String goodsType;

    /**
     * True only when goodsType is exactly "2". Calling equals on the literal makes a null
     * goodsType give false instead of throwing.
     */
    public boolean isMoto() {
        return "2".equals(goodsType);
    }

    /**
     * A null finalPrice gives an empty string. Text that is present but not a number is shown as
     * 0.
     */
    public String getFinalPriceStr() {
        return finalPrice == null ? "" : DoubleExtKt.decimalPointAccuracy(parse(finalPrice), 2);
    }

    /**
     * Reads energyDiscountPrice. A null or non-numeric value still shows the prefix "-￥" followed
     * by 0.
     */
    public String getAvailableEnergyPriceStr() {
        return "-￥" + DoubleExtKt.decimalPointAccuracy(parse(energyDiscountPrice), 2);
    }

    /** The lines to order, as the confirm request sends them: [{"skuId":..,"buyCount":..}]. */
    public String getSkuInfoToCommit() {
        List<Map<String, Object>> lines = new ArrayList<>();
        // A null skuInfo sends the empty array "[]".
        if (skuInfo != null) for (SkuInfoEntity s : skuInfo) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("skuId", s.skuId);
            // A line with no buyCount is ordered once. The LinkedHashMap keeps skuId before
            // buyCount in the JSON.
            line.put("buyCount", s.buyCount == null ? 1 : s.buyCount);
            lines.add(line);
        }
        return GsonUtil.toJson(lines);
    }

    /**
     * Both failure cases give 0, so the display getters never throw on bad amounts.
     */
    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
