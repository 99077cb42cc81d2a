/*
 * Holds a recommended model as getRecommendMotors returns it and serves it both to the
 * RecommendMotorVO2 view holder and, as DataSet.Data, to a Pandora data set. The getters expose
 * the good fields under car names.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RecommendMotorVO2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A recommended model of a brand page (an ad when adId is set). */
public class RecommendMotorVOImpl implements RecommendMotorVO2, DataSet.Data {
    public String goodId;
    public String goodName;
    public String goodPic;
    public String brandName;
    public String adId;
    public String extAdvertId;

    @Override
    public String getCarId() {
        return goodId;
    }

    @Override
    public String getCarName() {
        return goodName;
    }

    @Override
    public String getCarPic() {
        return goodPic;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public boolean isAdInfo() {
        // A null or empty adId means an ordinary recommended model rather than an ad.
        return adId != null && !adId.isEmpty();
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public String getExtAdvertId() {
        return extAdvertId;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The holder receives this object itself.
        holder.setData(this);
    }
}
