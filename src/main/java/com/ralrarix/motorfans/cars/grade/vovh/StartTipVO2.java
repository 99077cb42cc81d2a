/*
 * Holds a tip line and a divider flag, both fixed at construction, and setToViewHolder hands the
 * row itself to its holder. The score form adds one tip with the flag set.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A tip line of the score form, with or without its divider. */
public interface StartTipVO2 extends DataSet.Data {
    String getTip();

    boolean isIgnoreDisplayDivider();

    class Impl implements StartTipVO2 {
        public final String tip;
        /**
         * Stored as given and returned by isIgnoreDisplayDivider.
         */
        public final boolean ignoreDivider;

        public Impl(String tip, boolean ignoreDivider) {
            this.tip = tip;
            this.ignoreDivider = ignoreDivider;
        }

        @Override
        public String getTip() {
            return tip;
        }

        @Override
        public boolean isIgnoreDisplayDivider() {
            return ignoreDivider;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
