/*
 * Holds a section title of the score form, fixed at construction; setToViewHolder hands the row
 * itself to its holder. KtScoreCommitActivity adds two of these: 总体评分 and 细节评分.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A section title of the score form (细节评分 draws a divider). */
public interface StarTitleVO2 extends DataSet.Data {
    String getTitle();

    class Impl implements StarTitleVO2 {
        public final String title;

        public Impl(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
