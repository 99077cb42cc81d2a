package com.ralrarix.motorfans.cars.grade.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A section title of the score form (细节评分 draws a divider). */
public interface StarTitleVO2 extends DataSet.Data {
    String getTitle();
}
