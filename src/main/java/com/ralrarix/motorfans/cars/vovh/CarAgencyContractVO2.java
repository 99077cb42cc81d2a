package com.ralrarix.motorfans.cars.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A dealer contact row (phone, WeChat) of the model pages. */
public interface CarAgencyContractVO2 extends DataSet.Data {
}
