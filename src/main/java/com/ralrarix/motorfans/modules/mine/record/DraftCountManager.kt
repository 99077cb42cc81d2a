/*
 * Counts the drafts waiting to be published. The local drafts are read synchronously, and the
 * server's count is fetched for the current uid; the callback gets the sum, or the local count
 * alone when the request fails. All requests go into one shared composite, and onDestroy cancels
 * them.
 */
package com.ralrarix.motorfans.modules.mine.record

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Counts the drafts waiting to be published: the local ones plus those saved on the server. */
object DraftCountManager {
    private val disposables = CompositeDisposable()

    /** The local count, plus the server's when it answers; the callback runs on the main thread. */
    fun getLocalAndNetCount(callback: (Int) -> Unit): Disposable {
        // Read once, when called, so drafts saved while the request is pending are not counted.
        val local = DraftUtil.readAll().size
        val d = EssayApi.Factory.getApi().getDraftCount(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                override fun needInterceptFailureMsg(code: Int) = true

                override fun onSuccess(data: Int?) {
                    // Example: 2 local drafts and a server answer of 3 give 5; a null answer
                    // counts as 0.
                    callback(local + (data ?: 0))
                }

                override fun onFailure(e: com.zenderen.android.http.RetrofitException?) {
                    // On failure the callback still fires, with the local count alone.
                    callback(local)
                }
            })
        // The caller may also dispose the returned request on its own; the composite only adds a
        // way to cancel all at once.
        disposables.add(d)
        return d
    }

    /**
     * clear cancels every pending request while leaving the composite usable for later calls.
     */
    fun onDestroy() = disposables.clear()
}
