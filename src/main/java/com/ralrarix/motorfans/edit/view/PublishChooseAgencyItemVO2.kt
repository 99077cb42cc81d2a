/*
 * A row model for the dealer chooser that binds by handing itself to the holder's setData; Impl
 * just wraps an Agency.
 */
package com.ralrarix.motorfans.edit.view

import com.ralrarix.motorfans.cars.vo.Agency
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A dealer row of the editors' dealer chooser. */
interface PublishChooseAgencyItemVO2 : DataSet.Data {
    val agency: Agency

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    class Impl(override val agency: Agency) : PublishChooseAgencyItemVO2
}
