/*
 * Holds ride totals as display strings and binds itself to an AbsVH through the older adapter's
 * DataSet, typed so that only AbsVH subclasses can show it.
 */
package com.ralrarix.motorfans.modules.home.center.bean;

import android.text.TextUtils;
import android.view.View;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;

/** A rider's ride totals (all time and this week) and weekly ranking. */
public class RidingDetailEntity implements DataSet.Data<RidingDetailEntity, RidingDetailEntity.AbsVH> {
    public String sumDistance;
    public String counts;
    public String sumTime;
    public String avrSpeed;
    public String maxDistance;
    public String maxSpeed;
    public String weekDistance;
    public String weekCounts;
    public String weekTime;
    public String weekRankInfo;

    /** The placeholder before any totals are known: all zero. */
    public static RidingDetailEntity getNullRidingDetail() {
        // Only the all-time distance, count, time and longest distance get zero text; the other
        // fields stay null.
        RidingDetailEntity e = new RidingDetailEntity();
        e.sumDistance = "0.0";
        e.counts = "0";
        e.sumTime = "00:00:00";
        e.maxDistance = "0.0";
        return e;
    }

    public static String getDisplayTotalDistance(RidingDetailEntity data) {
        // Falls back to "0.0" for a null entity or an empty distance, so callers need no null
        // checks.
        return data == null || TextUtils.isEmpty(data.sumDistance) ? "0.0" : data.sumDistance;
    }

    @Override
    public void setToViewHolder(AbsVH vh) {
        vh.setData(this);
    }

    /**
     * Concrete holders subclass this to match the type that setToViewHolder expects.
     */
    public abstract static class AbsVH extends AbsViewHolder<RidingDetailEntity> {
        public AbsVH(View itemView) {
            super(itemView);
        }
    }
}
