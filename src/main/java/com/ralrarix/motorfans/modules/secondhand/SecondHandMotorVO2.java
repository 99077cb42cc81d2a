package com.ralrarix.motorfans.modules.secondhand;

import osp.leobert.android.pandora.rv.DataSet;

/** A second-hand motor row of a store's list (SecondHandMotorItemInteract opens its brand's motors). */
public interface SecondHandMotorVO2 extends DataSet.Data {
}
