package com.ralrarix.motorfans.modules.zone.manage.vovh;

import osp.leobert.android.pandora.rv.DataSet;

/** A zone management row: a muted member, to unmute. */
public interface UserZoneJinRemoveVO2 extends DataSet.Data {
}
