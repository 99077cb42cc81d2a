/*
 * Holds one labelled form row. Name, hint and the required flag are fixed at construction. Only
 * value can change; the score form sets it once a model is known and then redraws the list.
 * setToViewHolder hands the row itself to its view holder.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A field of the score form (the model, purchase date, price…): its name, value or hint, and whether it is required. */
public interface ScoreMotorVO2 extends DataSet.Data {
    boolean isNecessary();

    String getName();

    String getHint();

    String getValue();

    class Impl implements ScoreMotorVO2 {
        public final String name, hint;
        public final boolean necessary;
        /**
         * Null until assigned, while hint supplies the text for the empty state.
         */
        public String value;

        public Impl(String name, String hint, boolean necessary) {
            this.name = name;
            this.hint = hint;
            this.necessary = necessary;
        }

        @Override
        public boolean isNecessary() {
            return necessary;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getHint() {
            return hint;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
