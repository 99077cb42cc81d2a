/*
 * Row data for one model, extending the MotorModelEntity fields with list-only extras and turning
 * them into display strings. Price text comes from priceRange, fed with the activity bounds when
 * either is above zero and with the list bounds otherwise. The Pandora data set hands each row to
 * its holder through setToViewHolder.
 */
package com.ralrarix.motorfans.modules.carbarn.vo;

import android.text.TextUtils;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A model as the model lists send it: its series, prices, score and the styles that match. */
public class MotorInfoVoImpl extends MotorModelEntity implements MotorInfoVo, DataSet.Data {
    public String seriesName = "";
    private String motorAliasName;
    public String carLableDesc;
    public String hotNum;
    public String tryRide;
    /** 1: newly on the market. */
    public int newOnMarket;
    public int saleCarCount;
    public List<Object> saleCarList;

    public String getSeriesName() {
        return seriesName == null ? "" : seriesName;
    }

    public String getMotorAliasName() {
        return motorAliasName == null ? "" : motorAliasName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandAndMotorName() {
        // Example: brand "A" and model "X" give "A X"; an empty brand gives just "X".
        return TextUtils.isEmpty(brandName) ? goodName : brandName + " " + goodName;
    }

    public boolean isNewOnMarket() {
        return newOnMarket == 1;
    }

    public boolean isSupportActPrice() {
        return intMinActivityPrice() > 0 || intMaxActivityPrice() > 0;
    }

    public String getActPriceString() {
        return priceRange(intMinActivityPrice(), intMaxActivityPrice());
    }

    public String getPriceString() {
        // Both bounds zero means no price is known, so a text replaces "¥0"; getNormalPriceStr has
        // no such check.
        return intMinPrice() == 0 && intMaxPrice() == 0 ? "暂无报价" : priceRange(intMinPrice(), intMaxPrice());
    }

    public String getNormalPriceStr() {
        return priceRange(intMinPrice(), intMaxPrice());
    }

    /** "热度 N · 口碑 S", the parts that are known; null when neither is. */
    public String strHotAndScore() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(hotNum)) sb.append("热度 ").append(hotNum);
        // The separator is added only when the heat part came first: hot "120" and score "4.5"
        // give "热度 120 · 口碑 4.5", score alone gives "口碑 4.5".
        if (!TextUtils.isEmpty(totalScore)) sb.append(sb.length() > 0 ? " · " : "").append("口碑 ").append(totalScore);
        return sb.length() == 0 ? null : sb.toString();
    }

    @Override
    public String strSubsidy() {
        return subsidy == null || "0".equals(subsidy) ? "" : subsidy;
    }

    @Override
    public boolean canTrial() {
        return "1".equals(tryRide);
    }

    /** "¥a-b" (one price when equal). */
    public static String priceRange(int min, int max) {
        // Examples: (8000, 9500) gives "¥8000-9500"; (9500, 9500) gives "¥9500"; (0, 9500) gives
        // "¥9500"; (0, 0) gives "¥0".
        if (max <= min || min == 0) return "¥" + Math.max(min, max);
        return "¥" + min + "-" + max;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
