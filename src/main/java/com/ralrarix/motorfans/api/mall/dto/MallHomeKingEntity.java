/*
 * Holds one grid entry and turns it into a click-tracking record.
 */
package com.ralrarix.motorfans.api.mall.dto;

import com.halo.libdataanalysis.ctr.CtrBuilder;

import java.io.Serializable;

/**
 * 商城金刚位：icon and name; a tap opens linkUrl, or the search filtered by chooseProductDepotIds when it has none.
 */
public class MallHomeKingEntity implements Serializable {
    public String id;
    public String name;
    public String icon;
    public String linkUrl;
    public String chooseProductDepotIds;

    /**
     * Sets the fixed reality type "king", this entry's id and name, the caller's tab as tag and
     * position as location. For example, position 3 and tab "all" give location 3 and tag "all".
     */
    public CtrBuilder convert2CtrBuilder(int position, String tab) {
        return new CtrBuilder().setRealityType("king").setRealityId(id).setRealityName(name).setTag(tab).setLocation(position);
    }
}
