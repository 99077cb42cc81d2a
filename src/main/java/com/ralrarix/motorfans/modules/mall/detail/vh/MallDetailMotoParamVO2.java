/*
 * Row model pairing one SimpleAttributeItem with an id string, both fixed at construction.
 * setToViewHolder passes the holder the model itself, and the holder reads the item and the id
 * through the getters.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The robot model's main parameter on a robot goods; tapping opens its configuration.
 */
public interface MallDetailMotoParamVO2 extends DataSet.Data {
    SimpleAttributeItem getItem();

    String getId();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailMotoParamVO2 {
        private final SimpleAttributeItem item;
        /**
         * Passed through as given; nothing here checks it for null or empty.
         */
        private final String id;

        public Impl(SimpleAttributeItem item, String id) {
            this.item = item;
            this.id = id;
        }

        @Override
        public SimpleAttributeItem getItem() {
            return item;
        }

        @Override
        public String getId() {
            return id;
        }
    }
}
