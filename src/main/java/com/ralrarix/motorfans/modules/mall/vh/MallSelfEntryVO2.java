/*
 * Wraps the one ad behind the self-run entry banner; MallSelfEntryVHCreator shows its first image
 * and passes the ad itself to the tap callback.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The self-run entry banner of the mall.
 */
public interface MallSelfEntryVO2 extends DataSet.Data {
    AdInfoBean getBanner();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallSelfEntryVO2 {
        private final AdInfoBean banner;

        public Impl(AdInfoBean banner) {
            this.banner = banner;
        }

        @Override
        public AdInfoBean getBanner() {
            return banner;
        }
    }
}
