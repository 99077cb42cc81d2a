/*
 * Holds a titled list of options whose picked state lives on the BaseCondition objects themselves.
 * toggle, applyConditions, clearData and selected all read or write those flags. multi decides
 * whether a toggle leaves the other options picked.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A group of the filter screen: its options, picked one or several at a time. */
abstract class ConditionGroupVO(val groupIndex: Int, val title: String, val options: List<BaseCondition>,
                                val multi: Boolean) : DataSet.Data, IBaseFilterData {

    /** Picks or drops an option; a single-choice group drops the others. */
    fun toggle(option: BaseCondition) {
        // Read before the reset below, so clicking a picked single-choice option turns it off
        // instead of back on.
        val now = !option.hasSelected()
        if (!multi) options.forEach { it.setSelected(false) }
        option.setSelected(now)
    }

    /** Marks the options found among the conditions. */
    fun applyConditions(conditions: Collection<BaseCondition>) {
        // An option is picked only if a condition matches both its group index and its key, so an
        // empty collection unpicks all.
        options.forEach { o -> o.setSelected(conditions.any { it.groupIndex == o.groupIndex && it.key == o.key }) }
    }

    fun selected(): List<BaseCondition> = options.filter { it.hasSelected() }

    override fun clearData() = options.forEach { it.setSelected(false) }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
