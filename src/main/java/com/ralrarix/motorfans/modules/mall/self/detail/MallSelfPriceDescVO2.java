/*
 * Item type for the price explanation row. It holds no data and its reactive hooks do nothing, so
 * a bound holder gets no updates.
 */
package com.ralrarix.motorfans.modules.mall.self.detail;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * The price explanation at the end of a self-run goods detail.
 */
public interface MallSelfPriceDescVO2 extends DataSet.Data, ReactiveData<MallSelfPriceDescVO2> {
    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    default void bindReactiveVh(IReactiveViewHolder<MallSelfPriceDescVO2> reactiveVh) {
    }

    @Override
    default void unbindReactiveVh() {
    }

    /**
     * Adds nothing; all its behaviour comes from the interface's defaults.
     */
    class Impl implements MallSelfPriceDescVO2 {
    }
}
