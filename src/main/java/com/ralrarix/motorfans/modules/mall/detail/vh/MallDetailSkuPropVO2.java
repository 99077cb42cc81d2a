/*
 * Row model holding the goods bean and an optional SKU result for one detail-list row. The
 * one-argument constructor leaves the SKU result null, so readers of getSkuResult must handle a
 * row built before any SKU result exists.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The goods detail row of its services, coupons, energy and delivery.
 */
public interface MallDetailSkuPropVO2 extends DataSet.Data {
    GoodDetailBean getGoodBean();

    SkuResultEntity getSkuResult();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailSkuPropVO2 {
        private final GoodDetailBean goodBean;
        private final SkuResultEntity skuResult;

        public Impl(GoodDetailBean goodBean) {
            this(goodBean, null);
        }

        /**
         * Both values are stored as given and never replaced, so a new SKU result needs a new row
         * model.
         */
        public Impl(GoodDetailBean goodBean, SkuResultEntity skuResult) {
            this.goodBean = goodBean;
            this.skuResult = skuResult;
        }

        @Override
        public GoodDetailBean getGoodBean() {
            return goodBean;
        }

        @Override
        public SkuResultEntity getSkuResult() {
            return skuResult;
        }
    }
}
