/*
 * Row model holding one fixed title string for a property heading in the SKU sheet. The holder
 * reads it through getTitle after setToViewHolder passes it the model.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A property's name above its value chips in the SKU sheet.
 */
public interface SkuTitleVO2 extends DataSet.Data {
    String getTitle();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements SkuTitleVO2 {
        private final String title;

        public Impl(String title) {
            this.title = title;
        }

        @Override public String getTitle() { return title; }
    }
}
