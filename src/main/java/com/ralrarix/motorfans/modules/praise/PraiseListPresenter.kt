/*
 * Owns a Pandora data set that it mounts on the view at construction. It fetches pages of 20 from
 * ForumApi and adds each author wrapped in PraisedUserVO2.Impl. Page 1 shows the loading view
 * first and clears the set, and an empty first page shows the empty view.
 */
package com.ralrarix.motorfans.modules.praise

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** Pages through the users who praised a post; page 1 replaces the list, a failed first page shows the error view. */
class PraiseListPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        view.onDataSetMounted(dataSet)
    }

    override fun fetchPraiseList(essayId: String, page: Int, listener: OnRetryClickListener) {
        if (page == 1) view?.showLoadingView()
        addDisposable(ForumApi.Factory.getApi().fetchPraiseUsers(essayId, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AuthorEntity>>() {
                    override fun onSuccess(data: List<AuthorEntity>?) {
                        // If the view has gone, the response is dropped without touching the data
                        // set.
                        val v = view ?: return
                        v.dismissStateView()
                        // The transaction groups the clear and the adds into one change for the
                        // list.
                        dataSet.startTransaction()
                        if (page == 1) dataSet.clearAllData()
                        data?.forEach { dataSet.add(PraisedUserVO2.Impl(it)) }
                        dataSet.endTransaction()
                        // Only an empty first page counts as empty; an empty later page just ends
                        // the list.
                        if (page == 1 && data.isNullOrEmpty()) v.showEmptyView()
                        v.onDataLoaded(page, data)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The failed page is stored on the listener so that a retry asks for that
                        // same page.
                        listener.setPage(page)
                        if (page == 1) view?.showErrorView { listener.onRetryClick() } else view?.onLoadMoreError(listener)
                    }
                }))
    }
}
