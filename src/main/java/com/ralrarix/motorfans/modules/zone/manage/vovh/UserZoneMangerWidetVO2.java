package com.ralrarix.motorfans.modules.zone.manage.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A zone management row: a zone manager's tool entry. */
public interface UserZoneMangerWidetVO2 extends DataSet.Data {
}
