package com.ralrarix.motorfans.cars.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A thumbnail to pick on a model's pictures. */
public interface CarImageSmallSelectorVO2 extends DataSet.Data {
}
