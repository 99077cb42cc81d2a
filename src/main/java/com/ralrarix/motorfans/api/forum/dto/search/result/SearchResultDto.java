/*
 * Plain serializable holder for one search answer, with public fields and no logic. Each section
 * is read on its own, so a caller has to null-check every field before use, the two nested types
 * included.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result;

import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity;
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean;
import com.ralrarix.motorfans.search.entity.VehicleModelBean;

import java.io.Serializable;
import java.util.List;

/** The all-results tab of a search: a section per kind of content, null when nothing matched. */
public class SearchResultDto implements Serializable {
    public List<String> promoteTextList;
    public SearchBrand brand;
    public List<MotorModelEntity> homeRecommendGoodsVOS;
    public List<IndexDTO> momentList;
    public List<IndexDTO> pgcList;
    public List<IndexDTO> essayList;
    public List<HomeShopBean> hoopList;
    public List<ItemEntity2> homeShopList;
    public MotorModelNewEntity goods;
    public MotorModelNewEntity goodsInfoNew;
    public VehicleModelBean vehicleModelBean;
    public List<ItemEntity2> secondHandCarList;
    public GoodHoop goodHoopVO;
    public ScoreCommentItemBean goodScore;

    /**
     * Summary of a matched brand: its id, name, logo and how many goods it has.
     */
    public static class SearchBrand implements Serializable {
        public int brandId;
        public String brandName;
        public String brandLogo;
        public int goodsCount;
    }

    /**
     * Pairs a hoop with its own list of moments. Either may be null, since nothing sets defaults.
     */
    public static class GoodHoop implements Serializable {
        public HomeShopBean hoop;
        public List<IndexDTO> hoopMomentVOS;
    }
}
