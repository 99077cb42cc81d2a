package com.ralrarix.motorfans.cars.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A colour to pick on a model's pictures. */
public interface CarImageColorVO2 extends DataSet.Data {
}
