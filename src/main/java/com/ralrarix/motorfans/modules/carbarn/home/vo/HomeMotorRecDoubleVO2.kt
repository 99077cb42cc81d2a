/*
 * Pairs two recommend cards for the two-card row, which hands itself to its holder. A null right
 * leaves that holder's second cell invisible, while the left still takes only half the width.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** Two recommended model cards side by side; right is absent at an odd end. */
interface HomeMotorRecDoubleVO2 : DataSet.Data {
    val left: HomeMotorRecVO2
    val right: HomeMotorRecVO2?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val left: HomeMotorRecVO2, override val right: HomeMotorRecVO2?) : HomeMotorRecDoubleVO2
}
