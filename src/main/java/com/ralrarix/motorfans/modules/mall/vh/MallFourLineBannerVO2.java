/*
 * Carries the ad rows of the mall home: each inner list is one row of ads, drawn by
 * MallFourLineBannerVHCreator as one line of equal-width pictures.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The mall's ad rows, one row per ad position.
 */
public interface MallFourLineBannerVO2 extends DataSet.Data {
    List<List<AdInfoBean>> getAdList();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallFourLineBannerVO2 {
        /**
         * Kept as given with no copy, so changes to the caller's lists show at the next bind.
         */
        private final List<List<AdInfoBean>> adList;

        public Impl(List<List<AdInfoBean>> adList) {
            this.adList = adList;
        }

        @Override
        public List<List<AdInfoBean>> getAdList() {
            return adList;
        }
    }
}
