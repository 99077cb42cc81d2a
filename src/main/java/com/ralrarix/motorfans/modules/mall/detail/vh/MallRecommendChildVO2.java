/*
 * Row model wrapping one MallItemEntity for a single recommended-goods cell. MallRecommendVO2
 * carries a whole list; this carries one entity, fixed at construction.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One goods recommended with a self-run goods.
 */
public interface MallRecommendChildVO2 extends DataSet.Data {
    MallItemEntity getMallItemEntity();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallRecommendChildVO2 {
        private final MallItemEntity mallItemEntity;

        public Impl(MallItemEntity mallItemEntity) {
            this.mallItemEntity = mallItemEntity;
        }

        @Override
        public MallItemEntity getMallItemEntity() {
            return mallItemEntity;
        }
    }
}
