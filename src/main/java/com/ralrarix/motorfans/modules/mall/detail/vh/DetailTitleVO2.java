/*
 * A section-title row whose text is fixed when the item is made; binding hands the item to the
 * view holder. It takes part in reactive data as its type requires, but its hooks do nothing
 * because the title never changes.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * A section title in a goods detail ("商品详情").
 */
public interface DetailTitleVO2 extends DataSet.Data, ReactiveData<DetailTitleVO2> {
    String getTitle();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * No holder is kept, so nothing needs unbinding later.
     */
    @Override
    default void bindReactiveVh(IReactiveViewHolder<DetailTitleVO2> reactiveVh) {
    }

    @Override
    default void unbindReactiveVh() {
    }

    class Impl implements DetailTitleVO2 {
        private final String title;

        public Impl(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
