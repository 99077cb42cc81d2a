/*
 * Splits the single model pick into a view and a presenter. The view supplies the activity id and
 * shows the presenter's list. It returns the picked model through finishActivity, where "" means
 * none.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect

import com.zenderen.android.mvp.ICommonView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** Picks one of the models a publishing activity (UGC) is about. */
interface SimpleSelectCarTypeContract {
    interface View : ICommonView {
        fun obtainUGCActivityId(): String

        fun bindRVAdapter(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        /** Hands back the model's JSON ("" none) and closes. */
        fun finishActivity(json: String)
    }

    interface Presenter {
        fun onCreate()

        /**
         * refresh tells a reload from the first page apart from fetching the next one.
         */
        fun processRefreshOrLoadMoreAction(refresh: Boolean)
    }
}
