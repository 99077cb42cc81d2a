package com.ralrarix.motorfans.cars.grade.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A tip line of the score form, with or without its divider. */
public interface StartTipVO2 extends DataSet.Data {
    String getTip();

    boolean isIgnoreDisplayDivider();
}
