package com.ralrarix.motorfans.modules.zone.manage.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A zone management row: an entry of a zone's manager log. */
public interface UserZoneAdminLogVO2 extends DataSet.Data {
}
