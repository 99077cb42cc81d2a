/*
 * Plain holder of three lists with no logic. Any of them may be null, since nothing sets defaults.
 */
package com.ralrarix.motorfans.api.mall.dto;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;

import java.util.List;

/**
 * The top blocks of a mall tab other than the all-navigation one: banner, king grid and brands.
 */
public class MallOtherSubMergeEntity {
    public List<AdInfoBean> bannerList;
    public List<MallHomeKingEntity> kingList;
    public List<MallBrandEntity> brandList;
}
