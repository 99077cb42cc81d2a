/*
 * Builds the label feed query from a LabelRequestEntity and a page number, then fetches it on the
 * IO scheduler. Each returned entry's display item goes to the view. The subscription is kept with
 * the presenter's disposables, and a failure runs the common handling before the view's error
 * state.
 */
package com.ralrarix.motorfans.modules.label

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

/** Loads a label's feed a page at a time, as feed items. */
class LabelPresent(view: LabelContact.View, private val from: Int) : BasePresenter<LabelContact.View>(view) {

    fun httpGetLabelList(request: LabelRequestEntity?, page: Int) {
        // A null request sends nothing and leaves the view as it is.
        request ?: return
        // Each type becomes an object in a JSON array that is then URL-encoded as UTF-8: one type
        // "1" with limit 5 gives [{"type":"1","limit":5}].
        val types = JSONArray()
        request.type?.forEach { types.put(JSONObject().put("type", it.type).put("limit", it.limit)) }
        val params = hashMapOf("itemId" to request.itemid, "labelType" to request.labelType, "page" to page.toString(),
                "type" to URLEncoder.encode(types.toString(), "UTF-8"))
        addDisposable(LabelApi.Factory.getInstance().getLabelList(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                    override fun onSuccess(data: List<IndexDTO>?) {
                        // A null body shows an empty page rather than an error.
                        view?.showLabelList(data?.map { it.indexFollowItemVoRule } ?: emptyList())
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.showHttpErrorView()
                    }
                }))
    }
}
