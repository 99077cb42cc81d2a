package com.ralrarix.motorfans.entity.base;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

/**
 * An item of a recommended or searched list (a post, a dealer, ...) that may carry an ad;
 * ctrLocation is its position for click-rate reports.
 */
public class ItemEntity2 implements Serializable {
    public String id;
    public String type;
    public String title;
    public String img;
    public String content;
    public String province;
    public String city;
    public String address;
    public double latitude;
    public double longitude;
    public String distance;
    public int ctrLocation;
    public AdInfoBean adInfoBean;
}
