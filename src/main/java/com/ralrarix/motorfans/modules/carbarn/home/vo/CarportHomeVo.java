/*
 * Gathers the parts of the new-energy home in one holder. hotBrandListVo starts as an empty list,
 * and rfhTabListVO is final and always present. The other parts start null until they are filled,
 * and a null part is left out of the screen. RecommendListVo wraps the recommended cards as a
 * separate list, which may itself be null.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrowsingHistoryVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.CollectedMotorSectionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVO;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** What the new-energy home shows, part by part; null parts are left out. */
public class CarportHomeVo {
    public PickConditionVO conditionVO;
    public BrandListVo hotBrandListVo = new BrandListVo();
    public AdBannerListVO2.Impl bannerVo;
    /**
     * Final, so the selected tab index it holds lasts as long as this object.
     */
    public final RFHTabListVO rfhTabListVO = new RFHTabListVO();
    public RecommendListVo recommendListVo;
    public BrowsingHistoryVO historyVo;
    public CollectedMotorSectionVO collectionListVo;
    public List<DataSet.Data> allBrandsListVo;

    /** The recommended models shown. */
    public static class RecommendListVo {
        public List<MotorCardVO> list;
    }
}
