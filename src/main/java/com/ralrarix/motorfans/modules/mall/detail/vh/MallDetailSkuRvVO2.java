/*
 * Row model for one property's row: the property entity and the value models shown in it. The row
 * keeps the list by reference, so a selection set on one of its MallDetailSkuItemVO2.Impl items
 * changes the same object the row shows.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity;

import java.util.ArrayList;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A row of the goods detail list with the values of one property.
 */
public interface MallDetailSkuRvVO2 extends DataSet.Data {
    PropInfoEntity getPropInfoEntity();

    ArrayList<MallDetailSkuItemVO2.Impl> getItemList();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailSkuRvVO2 {
        private final PropInfoEntity propInfoEntity;
        /**
         * Not copied: the caller's list and this field are the same object, so later adds or
         * removals by the caller also change this row.
         */
        private final ArrayList<MallDetailSkuItemVO2.Impl> itemList;

        public Impl(PropInfoEntity propInfoEntity, ArrayList<MallDetailSkuItemVO2.Impl> itemList) {
            this.propInfoEntity = propInfoEntity;
            this.itemList = itemList;
        }

        @Override public PropInfoEntity getPropInfoEntity() { return propInfoEntity; }
        @Override public ArrayList<MallDetailSkuItemVO2.Impl> getItemList() { return itemList; }
    }
}
