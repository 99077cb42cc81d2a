/*
 * Row model wrapping one EquipmentShareEntity for the detail list. setToViewHolder passes the
 * holder the model itself, and the holder reads the entity through the getter. The entity is fixed
 * at construction and is whatever the caller passed, null included.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One post showing the goods in use.
 */
public interface EquipmentShareChildVO2 extends DataSet.Data {
    EquipmentShareEntity getEquipmentShareEntity();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements EquipmentShareChildVO2 {
        private final EquipmentShareEntity equipmentShareEntity;

        public Impl(EquipmentShareEntity equipmentShareEntity) {
            this.equipmentShareEntity = equipmentShareEntity;
        }

        @Override
        public EquipmentShareEntity getEquipmentShareEntity() {
            return equipmentShareEntity;
        }
    }
}
