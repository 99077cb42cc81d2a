/*
 * Requests one page of dealers for a model, city and brand and hands that page to the view. A
 * failed request hands null instead, so the view can tell a failure from an empty page. The
 * request is kept with the presenter's disposables.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/** Pages through the dealers in the buyer's city that sell the model's brand. */
class PublishChooseAgencyPresenter(view: Contract.View) : BasePresenter<Contract.View>(view) {

    fun fetchAgencyDates(page: Int, pageSize: Int, carId: String, city: String, brandId: String) {
        // Pages count from 1, and only page 1 shows the loading view.
        if (page == 1) view?.showLoadingView()
        addDisposable(ForumApi.Factory.getApi().getPublishAgencyList(carId, city, brandId, page, pageSize)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
                override fun onSuccess(data: List<Agency>?) {
                    view?.dismissStateView()
                    view?.displayAgencyInfo(data)
                }

                // The base subscriber's own failure handling runs first, and the state view is
                // dismissed on both paths.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissStateView()
                    view?.displayAgencyInfo(null)
                }
            }))
    }
}
