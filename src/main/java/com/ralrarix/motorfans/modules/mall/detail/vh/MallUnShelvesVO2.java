/*
 * Row model with no data at all: only its type tells the list what to show, so one Impl instance
 * is enough.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The notice that a goods was taken off the shelves.
 */
public interface MallUnShelvesVO2 extends DataSet.Data {
    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallUnShelvesVO2 {
    }
}
