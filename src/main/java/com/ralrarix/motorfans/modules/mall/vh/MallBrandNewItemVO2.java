/*
 * One brand in the brand row. The default setToViewHolder passes the item to its holder, and Impl
 * just keeps the MallBrandEntity it was given, unchanged and without copying it.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.entity.mall.MallBrandEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One brand of the mall's brand row; a brand without an id is the "more" entry.
 */
public interface MallBrandNewItemVO2 extends DataSet.Data {
    MallBrandEntity getItem();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallBrandNewItemVO2 {
        private final MallBrandEntity item;

        public Impl(MallBrandEntity item) {
            this.item = item;
        }

        @Override
        public MallBrandEntity getItem() {
            return item;
        }
    }
}
