/*
 * Holds the king grid's entries as Impl items, the very class MallKingVHCreator registers its
 * entry creator for in the nested grid.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The mall's king grid (金刚位) row.
 */
public interface MallKingVO2 extends DataSet.Data {
    List<MallKingItemVO2.Impl> getList();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallKingVO2 {
        private final List<MallKingItemVO2.Impl> list;

        public Impl(List<MallKingItemVO2.Impl> list) {
            this.list = list;
        }

        @Override
        public List<MallKingItemVO2.Impl> getList() {
            return list;
        }
    }
}
