package com.ralrarix.motorfans.modules.carbarn.vo;

import android.text.TextUtils;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A model row of a brand's model lists, grouped by series. */
public class MotorInfoVoImpl extends MotorModelEntity implements DataSet.Data {
    public String seriesName;
    public String motorAliasName = "";
    /** 1: newly on the market. */
    public int newOnMarket;

    public String getBrandId() {
        return brandId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public boolean isNewOnMarket() {
        return newOnMarket == 1;
    }

    public String getBrandAndMotorName() {
        return TextUtils.isEmpty(brandName) ? goodName : brandName + " " + goodName;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
