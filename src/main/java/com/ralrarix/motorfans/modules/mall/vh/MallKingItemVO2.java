/*
 * Wraps one king grid entry so the nested grid's data set can hold it; MallKingVHCreator shows its
 * icon and name and reports it on tap together with its grid position.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One entry of the mall's king grid.
 */
public interface MallKingItemVO2 extends DataSet.Data {
    MallHomeKingEntity getEntity();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallKingItemVO2 {
        private final MallHomeKingEntity entity;

        public Impl(MallHomeKingEntity entity) {
            this.entity = entity;
        }

        @Override
        public MallHomeKingEntity getEntity() {
            return entity;
        }
    }
}
