/*
 * Bundles the tab's top blocks into one object, set once in the constructor and read through
 * getters. The king and brand lists are copied, while the banners and spike are kept as passed.
 */
package com.ralrarix.motorfans.api.mall.dto;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall tab's top blocks loaded together: top banner, king grid, brands, self-run spike and the new banner.
 */
public class MallSubMergeEntity {
    private final List<AdInfoBean> bannerList;
    private final List<MallHomeKingEntity> kingList;
    /**
     * Starts empty, so getBrandList never returns null, even when the constructor gets null.
     */
    private final ArrayList<MallBrandEntity> brandList = new ArrayList<>();
    private final MallSelfSpikeEntity selfSpikeEntity;
    private final List<AdInfoBean> bannerNewList;

    public MallSubMergeEntity(List<AdInfoBean> bannerList, List<MallHomeKingEntity> kingList, List<MallBrandEntity> brandList,
                              MallSelfSpikeEntity selfSpikeEntity, List<AdInfoBean> bannerNewList) {
        this.bannerList = bannerList;
        // A copy, so later changes to the caller's list do not show here. Null stays null.
        this.kingList = kingList == null ? null : new ArrayList<>(kingList);
        // Skips null entries: [a, null, b] becomes [a, b].
        if (brandList != null) for (MallBrandEntity b : brandList) if (b != null) this.brandList.add(b);
        this.selfSpikeEntity = selfSpikeEntity;
        this.bannerNewList = bannerNewList;
    }

    public List<AdInfoBean> getBannerList() { return bannerList; }
    public List<MallHomeKingEntity> getKingList() { return kingList; }
    public ArrayList<MallBrandEntity> getBrandList() { return brandList; }
    public MallSelfSpikeEntity getSelfSpikeEntity() { return selfSpikeEntity; }
    public List<AdInfoBean> getBannerNewList() { return bannerNewList; }
}
