/*
 * Wraps one BrandInfo as a list item that binds itself to its holder.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2

import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A related brand of a brand page. */
interface RelationBrandVO2 : DataSet.Data {
    val brand: BrandInfo

    /**
     * With a null holder nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val brand: BrandInfo) : RelationBrandVO2
}
