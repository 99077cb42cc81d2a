/*
 * Marks the title row above replacement recommendations; it has no data of its own, so binding
 * passes the item itself to the view holder.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The title above the goods recommended instead of one taken off the shelves.
 */
public interface DetailUnShelvesTitleSectionVO2 extends DataSet.Data {
    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements DetailUnShelvesTitleSectionVO2 {
    }
}
