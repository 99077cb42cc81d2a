/*
 * Supplies the filter screen's nav items and, as a pair, its group rows and bottom rows.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.factory

import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import osp.leobert.android.pandora.rv.DataSet

/** Builds the filter screen: its side nav and its groups (the groups and a bottom part). */
interface IMCarportFilterDataFactory {
    fun createNavData(): ArrayList<FilterNavigationVO2.Impl>

    fun createRightData(): Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>>
}
