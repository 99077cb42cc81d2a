/*
 * Loads the zones allowed for one activity id and passes them to the view, picking the state view
 * from the result. On success the list is passed on even when it is null or empty, after the empty
 * view has been shown. On failure only the error view is shown and no list is passed.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

/** Loads the zones a ugc activity lets its posts go to; none shows the empty view. */
class PublishChooseZonePresenter(view: ZoneContract.View) : BasePresenter<ZoneContract.View>(view) {

    fun fetchZoneData(actId: String) {
        view?.showLoadingView()
        addDisposable(ZoneApi.Factory.getApi().getUgcActivityZones(actId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
                override fun onSuccess(data: List<ZoneEntity>?) {
                    if (data.isNullOrEmpty()) view?.showEmptyView() else view?.dismissStateView()
                    view?.displayHoopInfo(data)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.showErrorView()
                }
            }))
    }
}
