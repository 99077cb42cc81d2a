package com.ralrarix.motorfans.cars.grade.vovh;

import com.ralrarix.motorfans.entity.base.CarScoreTag;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** A scored aspect of the 口碑 form: its name, its score (0-5 stars) and the labels shown once it is scored. */
public interface ScoreStarVO2 extends DataSet.Data {
    String getName();

    int getScore();

    void setScore(int score);

    List<CarScoreTag> getLabels();

    boolean isDisplay();

    void setDisplay(boolean display);
}
