/*
 * Row model for one property value in the detail list's SKU rows. It holds the value, its property
 * id and name, and a mutable selected flag. The flag changes only through setSelect, so the tap
 * handling must set and clear it across a row's items itself.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo;
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One property value in a SKU row of the goods detail list.
 */
public interface MallDetailSkuItemVO2 extends BaseSkuItemVo, DataSet.Data {

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailSkuItemVO2 {
        private final PropInfoEntity.Value value;
        private final String propId;
        private final String propName;
        /**
         * False until setSelect is called. Selecting one value here does not clear the other
         * values of the same property.
         */
        private boolean select;

        public Impl(PropInfoEntity.Value value, String propId, String propName) {
            this.value = value;
            this.propId = propId;
            this.propName = propName;
        }

        @Override public PropInfoEntity.Value getPropInfoValue() { return value; }
        @Override public String getPropId() { return propId; }
        @Override public String getPropName() { return propName; }
        @Override public boolean isSelect() { return select; }
        @Override public void setSelect(boolean select) { this.select = select; }
    }
}
