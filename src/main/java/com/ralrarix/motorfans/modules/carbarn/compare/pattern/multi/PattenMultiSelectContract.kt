/*
 * Splits the multi style pick into a view and a presenter. The presenter drives the title, list,
 * submit state and empty view, and processSelectSubmitAction ends in setResultAndFinish.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import com.zenderen.android.mvp.ICommonView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** The multi style pick. */
interface PattenMultiSelectContract {
    interface View : ICommonView {
        fun obtainConfigJsonStr(): String

        fun bindRVAdapter(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun bindTitleStr(brandName: String?, typeName: String?)

        /**
         * The view only shows the state; whether submitting is allowed is decided by the
         * presenter.
         */
        fun setSubmitEnable(enable: Boolean)

        /**
         * Lets the presenter ask for the empty state.
         */
        fun showEmptyViewBySelf()

        /** Hands back the picked styles' JSON ("": all) and closes. */
        fun setResultAndFinish(json: String)
    }

    interface Presenter {
        fun onCreate()

        fun processSelectSubmitAction()
    }
}
