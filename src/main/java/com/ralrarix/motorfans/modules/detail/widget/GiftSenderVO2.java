package com.ralrarix.motorfans.modules.detail.widget;

import osp.leobert.android.pandora.rv.DataSet;

/** A user who sent gifts to a post, as its row shows it. */
public interface GiftSenderVO2 extends DataSet.Data {
}
