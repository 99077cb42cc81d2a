/*
 * Base for presenters of the all-zones list: subclasses implement the two fetches into the shared
 * wrapper data set and fill alphaSectionMap, which the page reads when a side-bar letter is
 * touched.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.mvp.BasePresenter
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * A page of all zones: its sections in one wrapper data set, and where each side-bar letter's
 * section starts in it.
 */
abstract class AllZoneSubPresenter(view: Contract.View) : BasePresenter<Contract.View>(view) {
    val dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    val alphaSectionMap: MutableMap<String, Int> = HashMap()

    abstract fun fetchZoneList()

    abstract fun fetchRecommendList()
}
