package com.ralrarix.motorfans.modules.zone.member.widget;

import osp.leobert.android.pandora.rv.DataSet;

/** A row of a zone's member list. */
public interface ZoneMemberVO2 extends DataSet.Data {
}
