/*
 * A row model wrapping a CreateActivityBean, whose choose flag drives the tick; it binds by
 * handing itself to the holder.
 */
package com.ralrarix.motorfans.edit.vo

import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A creation activity to pick for a post; the one joined already is ticked. */
interface SwitchCreateItemVO2 : DataSet.Data {
    val createActivityBean: CreateActivityBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Impl only wraps the bean and adds no state.
     */
    class Impl(override val createActivityBean: CreateActivityBean) : SwitchCreateItemVO2
}
