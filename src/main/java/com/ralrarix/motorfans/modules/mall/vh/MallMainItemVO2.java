/*
 * Wraps one goods entity for a goods card; MallMainItemVHCreator draws it and hands this wrapper,
 * not the entity, to the tap callback.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A goods card of a two-column goods grid.
 */
public interface MallMainItemVO2 extends DataSet.Data {
    MallItemEntity getItem();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallMainItemVO2 {
        /**
         * Kept as given; getItem returns this same object.
         */
        private final MallItemEntity item;

        public Impl(MallItemEntity item) {
            this.item = item;
        }

        @Override
        public MallItemEntity getItem() {
            return item;
        }
    }
}
