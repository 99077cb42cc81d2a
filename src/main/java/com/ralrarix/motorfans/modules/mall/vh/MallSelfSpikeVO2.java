/*
 * Holds the self-run / seckill entry's entity and a countdown text. setCountDownStr stores the
 * text and then runs onCountDownChanged, which MallSelfSpikeVHCreator points at the countdown
 * view, so each change shows at once.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The mall's self-run / seckill entry; countDownStr is the time left of the seckill, shown as it
 * changes.
 */
public interface MallSelfSpikeVO2 extends DataSet.Data {
    MallSelfSpikeEntity getEntity();

    String getCountDownStr();

    void setCountDownStr(String countDownStr);

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallSelfSpikeVO2 {
        private final MallSelfSpikeEntity entity;
        /**
         * Starts empty, so a bound holder shows no countdown until the first set.
         */
        private String countDownStr = "";
        /** The view showing the countdown, told of each change. */
        public Runnable onCountDownChanged;

        public Impl(MallSelfSpikeEntity entity) {
            this.entity = entity;
        }

        @Override
        public MallSelfSpikeEntity getEntity() {
            return entity;
        }

        @Override
        public String getCountDownStr() {
            return countDownStr;
        }

        @Override
        public void setCountDownStr(String countDownStr) {
            this.countDownStr = countDownStr;
            // The hook runs after the store, so it reads the new text.
            if (onCountDownChanged != null) onCountDownChanged.run();
        }
    }
}
