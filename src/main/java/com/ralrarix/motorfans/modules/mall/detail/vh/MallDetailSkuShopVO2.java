/*
 * Row model that carries only the goods bean, fixed at construction, for the shop cell of the
 * detail list. The holder reads everything it shows from that bean through getGoodBean.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The shop of a goods, in its detail.
 */
public interface MallDetailSkuShopVO2 extends DataSet.Data {
    GoodDetailBean getGoodBean();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailSkuShopVO2 {
        private final GoodDetailBean goodBean;

        public Impl(GoodDetailBean goodBean) {
            this.goodBean = goodBean;
        }

        @Override
        public GoodDetailBean getGoodBean() {
            return goodBean;
        }
    }
}
