package com.ralrarix.motorfans.modules.zone.manage.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A zone management row: a zone manager, with pin and remove actions. */
public interface UserZoneTopManagerAuthorVO2 extends DataSet.Data {
}
