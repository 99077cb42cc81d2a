/*
 * Rows of this type can be keyed for corrections: the presenter uses name, or id as text when name
 * is null.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh

import osp.leobert.android.pandora.rv.DataSet

/** A parameter of a configuration: its name and value, editable in the correction screen. */
interface MotorConfigItemVO2 : DataSet.Data {
    val name: String?
    val id: Int
    var value: String?
}
