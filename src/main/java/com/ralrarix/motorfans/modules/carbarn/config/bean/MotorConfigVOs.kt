/*
 * Row objects for the configuration list. Each one hands itself to whatever holder the data set
 * gives it, so the holder alone decides how it is drawn. Group rows get their name and icon after
 * construction.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean

import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A group title of a configuration list (its tag and how its items are shown). */
class MotorConfigGroupVOImpl(val groupTag: String?, val displayMode: Int) : DataSet.Data {
    var groupName: String? = null
    var iconUrl: String? = null

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}

/** A parameter line: name, value (and unit). */
class MotorConfigItemVOImpl(override val name: String?, override val id: Int, override var value: String?,
                            val displayMode: Int, val unit: String?) : MotorConfigItemVO2 {
    /**
     * value is a var so an edit can overwrite it; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
