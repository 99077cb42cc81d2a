/*
 * Search result header: the matched models, each possibly paired with an ad, and how many models
 * matched.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;
import java.util.List;

/** The models matching a search (the first few), with their total; showAdvert "1" lets ads in. */
public class MotorModelNewEntity implements Serializable {
    public String goodsModelCnt;
    public String showAdvert;
    public List<MotorModelNewItemEntity> goodsModelList;

    public int intGoodsModelCnt() {
        try {
            return Integer.parseInt(goodsModelCnt);
        } catch (RuntimeException e) {
            // A missing or non-numeric count falls back to the list size: null, or "abc" with 3
            // items, gives 3, and no list gives 0.
            return goodsModelList == null ? 0 : goodsModelList.size();
        }
    }

    public static class MotorModelNewItemEntity implements Serializable {
        public MotorModelEntity rpcGoodsModelDTO;
        public AdInfoBean adInfoBean;
    }
}
