/*
 * Row model that carries the whole list of EquipmentShareEntity posts for one detail-list cell.
 * The list reference is stored as given, not copied, so later changes the caller makes to that
 * list show through getList.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The posts of users showing the goods in use.
 */
public interface EquipmentShareVO2 extends DataSet.Data {
    List<EquipmentShareEntity> getList();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements EquipmentShareVO2 {
        private final List<EquipmentShareEntity> list;

        public Impl(List<EquipmentShareEntity> list) {
            this.list = list;
        }

        @Override
        public List<EquipmentShareEntity> getList() {
            return list;
        }
    }
}
