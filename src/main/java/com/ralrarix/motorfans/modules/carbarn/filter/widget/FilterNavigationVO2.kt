/*
 * Describes a side-nav entry that binds itself to a view holder. Impl works out selected on every
 * read from the shared NavWindow field, so it changes as soon as that field is replaced.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.ObservableField
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A group's entry in the filter screen's side nav. */
interface FilterNavigationVO2 : DataSet.Data {
    val groupIndex: Int
    val title: String
    val selected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val groupIndex: Int, override val title: String, val navWindow: ObservableField<NavWindow>) :
        FilterNavigationVO2 {
        override val selected: Boolean
            get() = navWindow.get()?.groupIndex == groupIndex
    }
}
