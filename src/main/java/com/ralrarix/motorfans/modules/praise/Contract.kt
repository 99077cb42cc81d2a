/*
 * Declares the praise-list view and presenter. The presenter hands its data set to the view once
 * through onDataSetMounted, then reports each page through onDataLoaded. When a later page fails,
 * it passes the retry listener back through onLoadMoreError.
 */
package com.ralrarix.motorfans.modules.praise

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 点赞用户列表 */
interface Contract {
    interface View : ICommonView {
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)
        fun onDataLoaded(pageIndex: Int, data: List<AuthorEntity>?)
        fun onLoadMoreError(listener: OnRetryClickListener?)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchPraiseList(essayId: String, page: Int, listener: OnRetryClickListener)
    }
}
