/*
 * Holds one scored aspect: a fixed name, a mutable score and display flag, and a list of
 * CarScoreTag labels. The score form reads getScore at submit time and treats 0 as unscored. An
 * overall score of 0 blocks submitting, and detail rows at 0 are left out of details.
 * setToViewHolder passes the row itself to its holder.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import com.ralrarix.motorfans.entity.base.CarScoreTag;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A scored aspect of the 口碑 form: its name, its score (0-5 stars) and the labels shown once it is scored. */
public interface ScoreStarVO2 extends DataSet.Data {
    String getName();

    int getScore();

    void setScore(int score);

    List<CarScoreTag> getLabels();

    boolean isDisplay();

    void setDisplay(boolean display);

    class Impl implements ScoreStarVO2 {
        public final String name;
        /**
         * Created empty and returned as is by getLabels, so callers fill or change it in place.
         */
        public final List<CarScoreTag> labels = new ArrayList<>();
        /**
         * Defaults to 0, the unscored state; setScore stores any value without a range check.
         */
        public int score;
        /**
         * Defaults to false and is only stored and returned here.
         */
        public boolean display;

        public Impl(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public void setScore(int score) {
            this.score = score;
        }

        @Override
        public List<CarScoreTag> getLabels() {
            return labels;
        }

        @Override
        public boolean isDisplay() {
            return display;
        }

        @Override
        public void setDisplay(boolean display) {
            this.display = display;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
