/*
 * The banner row's item. The default setToViewHolder passes it to its holder, and Impl keeps the
 * ad list reference it was given, without copying it, so later changes to that list are what the
 * holder sees.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The mall's new banner row: ads paged one by one.
 */
public interface MallBannerNewVO2 extends DataSet.Data {
    List<AdInfoBean> getAdList();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallBannerNewVO2 {
        private final List<AdInfoBean> adList;

        public Impl(List<AdInfoBean> adList) {
            this.adList = adList;
        }

        @Override
        public List<AdInfoBean> getAdList() {
            return adList;
        }
    }
}
