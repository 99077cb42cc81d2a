package com.ralrarix.motorfans.modules.zone.manage.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A zone management row: a request to join a zone, for its managers to accept or refuse. */
public interface UserZoneApplyJoinWidgetVO2 extends DataSet.Data {
}
