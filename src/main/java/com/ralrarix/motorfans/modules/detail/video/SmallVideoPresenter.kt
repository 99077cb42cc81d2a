/*
 * Fetches the opened video's detail, then further pages of 10 videos through EssayApi, and hands
 * the results to the pager view. The ids of every delivered video go into one set, so later pages
 * drop videos already shown. A single loading flag keeps one page request in flight, and the page
 * number advances only when a page comes back with items. Each request is passed to addDisposable.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean

/**
 * Loads the pager's videos: the opened one's detail, then pages of more videos (all, a zone's, an
 * author's or a column's), skipping ones already shown; one page request at a time.
 */
class SmallVideoPresenter(view: SmallVideoContract.View) : BasePresenter<SmallVideoContract.View>(view) {
    /**
     * Ids of the videos already given to the view, in insertion order; add returns false for a
     * repeat, which the page filter relies on.
     */
    private val shown = LinkedHashSet<String>()
    private var nextPage = 1
    private var loading = false

    fun getVideoDetail(id: String, context: String, position: Int) {
        // An empty id sends no request, and autherid is added only for a logged-in user.
        if (id.isEmpty()) return
        val params = hashMapOf("id" to id, "context" to context)
        if (IUserInfoHolder.userInfo.hasLogin()) params["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        addDisposable(EssayApi.Factory.getApi().querySmallVideoDetail(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SmallVideoDetailBean>() {
                    override fun onSuccess(data: SmallVideoDetailBean?) {
                        data ?: return
                        data.id?.let { shown.add(it) }
                        view?.getVideoDetail(data, position)
                    }
                }))
    }

    fun reportVideoView(id: String) {
        if (id.isEmpty()) return
        addDisposable(EssayApi.Factory.getApi().reportSmallVideoView(id).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // Returns true for every failure code; no success handler is set, so the
                    // response is not used.
                    override fun needInterceptFailureMsg(code: Int) = true
                }))
    }

    fun getVideoDetailAllList() = loadList("all", "", true)

    fun getVideoHoopDetailAllList() = loadList("hoop", "", true)

    fun queryAuthorVideo(next: Boolean, authorId: String) = loadList("author", authorId, next)

    fun queryColumnVideo(next: Boolean, columnId: String) = loadList("column", columnId, next)

    /** Earlier pages are not kept apart from the opened video, so only "next" requests load. */
    private fun loadList(scope: String, ownerId: String, next: Boolean) {
        // Calls with next false, or calls made while a page is loading, do nothing.
        if (!next || loading) return
        loading = true
        val params = hashMapOf("scope" to scope, "ownerId" to ownerId, "page" to nextPage.toString(), "rows" to "10")
        addDisposable(EssayApi.Factory.getApi().querySmallVideoList(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SmallVideoDetailBean>>() {
                    override fun onSuccess(data: List<SmallVideoDetailBean>?) {
                        loading = false
                        // An empty or null page leaves nextPage unchanged, so the next call asks
                        // for the same page again.
                        if (data.isNullOrEmpty()) return
                        nextPage++
                        val fresh = data.filter { it.id != null && shown.add(it.id!!) }
                        if (fresh.isNotEmpty()) view?.getVideoDetailList(fresh, true)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // The flag is cleared before the default failure handling, so a later call
                        // can ask for the same page again.
                        loading = false
                        super.onFailure(e)
                    }
                }))
    }
}
