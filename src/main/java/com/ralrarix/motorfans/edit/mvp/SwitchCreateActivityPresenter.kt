/*
 * Fetches the creation activities for the current user's uid and hands them to the view as a
 * mutable list. requestCreateList shows the loading state and queries ForumApi through the IO
 * scheduler transformer. On success it picks the empty or normal state and then delivers the list;
 * on failure it shows the error view. The subscription is registered through addDisposable.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.SwitchCreateActivityActivity
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * Loads the creation activities open to the user: to browse (show), or to pick one for a video ("1")
 * or article ("0") post, with "不参与创作活动" first to leave them all.
 */
class SwitchCreateActivityPresenter(view: SwitchCreateActivityContract.IView) : BasePresenter<SwitchCreateActivityContract.IView>(view) {

    fun requestCreateList(show: Boolean, videoOrArticle: String) {
        view?.showLoadingView()
        addDisposable(ForumApi.Factory.getApi().fetchCreateActivityList(videoOrArticle, IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<CreateActivityBean>>() {
                override fun onSuccess(data: List<CreateActivityBean>?) {
                    // A null response becomes an empty list, and the copy is mutable so the
                    // placeholder row can be inserted.
                    val list = data.orEmpty().toMutableList()
                    // The empty view is shown only when browsing; in picking mode the state view
                    // is dismissed even for an empty response, because the placeholder row
                    // follows.
                    if (list.isEmpty() && show) view?.showEmptyView() else view?.dismissStateView()
                    // In picking mode the placeholder with id 0 always sits first, e.g. two
                    // activities returned give a list of three.
                    if (!show) list.add(0, CreateActivityBean(0, SwitchCreateActivityActivity.NOT_CHOOSE_TITLE))
                    view?.displayList(list)
                }

                override fun onFailure(e: RetrofitException?) {
                    // The base subscriber's handling runs first, then the error view replaces the
                    // loading state.
                    super.onFailure(e)
                    view?.showErrorView()
                }
            }))
    }
}
