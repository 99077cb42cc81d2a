/*
 * A list item carrying one ad bean. The default setToViewHolder hands the item to its holder, so
 * implementations only have to supply the bean.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * An ad picture in a detail's description.
 */
public interface AdDetailInfoImgItemVO2 extends DataSet.Data {
    AdInfoBean getAdInfoBean();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // The holder receives the item itself and reads the bean from it.
        holder.setData(this);
    }

    class Impl implements AdDetailInfoImgItemVO2 {
        private final AdInfoBean adInfoBean;

        public Impl(AdInfoBean adInfoBean) {
            this.adInfoBean = adInfoBean;
        }

        @Override
        public AdInfoBean getAdInfoBean() {
            return adInfoBean;
        }
    }
}
