package com.ralrarix.motorfans.modules.zone.manage.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A zone management row: a user found when choosing a zone manager. */
public interface UserZoneMangerSearchVO2 extends DataSet.Data {
}
