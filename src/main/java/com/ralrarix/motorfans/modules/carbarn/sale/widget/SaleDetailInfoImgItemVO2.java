/*
 * A list item carrying one picture URL. The default setToViewHolder passes the item to its holder,
 * so Impl only stores the URL.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A description picture of a goods or a sale.
 */
public interface SaleDetailInfoImgItemVO2 extends DataSet.Data {
    String getImgUrl();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements SaleDetailInfoImgItemVO2 {
        private final String imgUrl;

        public Impl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public String getImgUrl() {
            return imgUrl;
        }
    }
}
