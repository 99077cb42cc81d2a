/*
 * A plain Serializable record of one zone, filled field by field, with counts as ints and the join
 * state as an int code.
 */
package com.ralrarix.motorfans.modules.zone.bean;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

/**
 * A zone (圈子): id, name, logo, introduction (labelDesc), its robot brand and model, member and post counts, and whether the
 * user has joined it (joinStatus, a ZoneJoinStatus); an ad may stand in for it in a list.
 */
public class ZoneEntity implements Serializable {
    public String hoopId;
    public String name;
    public String logo;
    public String labelDesc;
    public String brandId;
    public String brandName;
    public String goodsId;
    public int memberCnt;
    public int momentNum;
    public int joinStatus;
    /**
     * Transient, so the ad is not written when the entity is serialized and comes back null after
     * the entity is read in.
     */
    public transient AdInfoBean adInfo;

    public void setAdInfo(AdInfoBean adInfo) {
        this.adInfo = adInfo;
    }
}
