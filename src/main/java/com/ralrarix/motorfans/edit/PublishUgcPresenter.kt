/*
 * Asks the forum API for what one ugc activity links to and passes a non-null result on to the
 * view.
 */
package com.ralrarix.motorfans.edit

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/** Loads the models and zones a ugc activity links its posts to. */
class PublishUgcPresenter(view: PublishChooseZoneContract.View) : BasePresenter<PublishChooseZoneContract.View>(view) {

    fun fetchZoneData(ugcActivityId: String?) {
        // With no activity id, nothing is requested and the view is never called.
        if (ugcActivityId.isNullOrEmpty()) return
        addDisposable(ForumApi.Factory.getApi().getPublishHoopList(mapOf("activityId" to ugcActivityId))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UgcActRelationsBean>() {
                override fun onSuccess(data: UgcActRelationsBean?) {
                    // A null body, or a view that is already gone, is ignored.
                    data?.let { view?.displayUgc(it) }
                }
            }))
    }
}
