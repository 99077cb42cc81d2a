/*
 * Holds the zone row's fields for MotorMomentSectionNewVH2, which reads the public fields
 * directly, and hands itself to whatever holder the Pandora data set gives it; the accessors only
 * read and write those same fields.
 */
package com.ralrarix.motorfans.cars.vo;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** The zone (圈子) row of a model's page: its id, name, logo and a line of its member and post counts. */
public class MotorMomentSectionVoImpl implements DataSet.Data {
    public String shortTopicId;
    public String topicName;
    public String logo;
    public String hintInfo;

    public String getShortTopicId() {
        return shortTopicId;
    }

    public void setShortTopicId(String shortTopicId) {
        this.shortTopicId = shortTopicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getHintInfo() {
        return hintInfo;
    }

    public void setHintInfo(String hintInfo) {
        this.hintInfo = hintInfo;
    }

    /**
     * Binding is the holder's job: this only passes the item to setData, where
     * MotorMomentSectionNewVH2 copies name, hint and logo into its views.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        ((IViewHolder) holder).setData(this);
    }
}
