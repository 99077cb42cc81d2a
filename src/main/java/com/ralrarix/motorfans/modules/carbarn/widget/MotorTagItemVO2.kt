/*
 * Row data for one tag, a type plus optional text, that passes itself to its holder through
 * setToViewHolder; a null text leaves the tag's TextView empty.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A tag under a model's name: its brand ("brand", opens the brand) or a plain label. */
interface MotorTagItemVO2 : DataSet.Data {
    val type: String
    val text: String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val type: String, override val text: String?) : MotorTagItemVO2
}
