/*
 * Holds one list item as the server sends it and binds itself to a Pandora view holder:
 * setToViewHolder hands the whole entity to the holder, so the holder reads the public fields
 * directly.
 */
package com.ralrarix.motorfans.entity.base;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * An item of a recommended or searched list (a post, a dealer, ...) that may carry an ad;
 * ctrLocation is its position for click-rate reports.
 */
public class ItemEntity2 implements Serializable, DataSet.Data {
    public String id;
    public String type;
    public String title;
    public String img;
    public String content;
    public String province;
    public String city;
    public String address;
    /**
     * Latitude and longitude start at 0.0 and stay there unless set, so a missing position reads
     * as 0.0, 0.0.
     */
    public double latitude;
    public double longitude;
    public String distance;
    public int ctrLocation;
    /** search results: the score of the item, the paging cursor of the next page */
    public String lastScore;
    public AdInfoBean adInfoBean;

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
