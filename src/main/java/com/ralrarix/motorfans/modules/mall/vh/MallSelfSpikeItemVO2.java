/*
 * Wraps one goods of the self-run / seckill entry and exposes the picture and formatted price that
 * the item layout's data binding reads.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.common.utils.StringExtKt;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A goods in the self-run / seckill entry: its picture and price.
 */
public interface MallSelfSpikeItemVO2 extends DataSet.Data {
    MallItemEntity getItem();

    default String getGoodImage() {
        // Reads through getItem, so a null item throws here.
        return getItem().firstImg;
    }

    default CharSequence getGoodPrice() {
        // Rebuilt on every call from the item's current discounted price, so nothing is cached.
        return StringExtKt.floatValueScaleAfterPoint(getItem().strDiscountsPrice(), "¥", 0.7f);
    }

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallSelfSpikeItemVO2 {
        private final MallItemEntity item;

        public Impl(MallItemEntity item) {
            this.item = item;
        }

        @Override
        public MallItemEntity getItem() {
            return item;
        }
    }
}
