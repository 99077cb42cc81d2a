package com.ralrarix.motorfans.cars.grade.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A field of the score form (the model, purchase date, price…): its name, value or hint, and whether it is required. */
public interface ScoreMotorVO2 extends DataSet.Data {
    boolean isNecessary();

    String getName();

    String getHint();

    String getValue();
}
