/*
 * The brand row's item. It holds the brand items as the list reference it was given, with no copy,
 * and its default setToViewHolder passes the whole row to its holder.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The mall's brand row.
 */
public interface MallBrandNewVO2 extends DataSet.Data {
    List<MallBrandNewItemVO2.Impl> getList();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallBrandNewVO2 {
        private final List<MallBrandNewItemVO2.Impl> list;

        public Impl(List<MallBrandNewItemVO2.Impl> list) {
            this.list = list;
        }

        @Override
        public List<MallBrandNewItemVO2.Impl> getList() {
            return list;
        }
    }
}
