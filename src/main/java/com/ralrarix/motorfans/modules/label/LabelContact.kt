/*
 * What the label feed presenter needs from its screen: the data set and ad loader, plus callbacks
 * for a loaded page and for a failed request.
 */
package com.ralrarix.motorfans.modules.label

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** The feed of a label (a model's news, videos, reviews). */
interface LabelContact {
    interface View : ICommonView {
        fun getDataSet(): PandoraRealRvDataSet<DataSet.Data>
        fun getListAdLoader(): ListAdLoader?
        fun showLabelList(list: List<@JvmSuppressWildcards DataSet.Data>)
        fun showHttpErrorView()
    }
}
