/*
 * Holds the SKU sheet's quantity row state. The Impl starts at a count of 1 with add usable and
 * reduce not; each setter of the three shown values stores it and then runs onChanged, which
 * MallSelfAddVHCreator points at its redraw, so the row follows every change. maxCount is only
 * stored and read back, and setting it runs no hook.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The quantity row of the SKU sheet: the count and whether it can go up or down.
 */
public interface MallSelfAddVO2 extends DataSet.Data {
    int getGoodCount();

    boolean getAddEnable();

    boolean getReduceEnable();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallSelfAddVO2 {
        private int goodCount = 1;
        private int maxCount;
        private boolean addEnable = true;
        private boolean reduceEnable;
        /** The row showing this, told of each change. */
        public Runnable onChanged;

        @Override public int getGoodCount() { return goodCount; }
        @Override public boolean getAddEnable() { return addEnable; }
        @Override public boolean getReduceEnable() { return reduceEnable; }
        public int getMaxCount() { return maxCount; }

        public void setGoodCount(int goodCount) { this.goodCount = goodCount; changed(); }
        public void setAddEnable(boolean addEnable) { this.addEnable = addEnable; changed(); }
        public void setReduceEnable(boolean reduceEnable) { this.reduceEnable = reduceEnable; changed(); }
        public void setMaxCount(int maxCount) { this.maxCount = maxCount; }

        private void changed() {
            // A null hook, as before the row is bound, makes changes silent.
            if (onChanged != null) onChanged.run();
        }
    }
}
